/*
 * Static setter that lets code outside SelectGenderFragment assign its CurrencyProvider, which
 * works because the field has package access and this class shares that package.
 */
package co.brivedex.azhmanteb.features.fragments.selectGender;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Writes the package-private currencyProvider field directly.
 */
public final class GenderFragmentInjector  {

    public static void setCurrencyProvider(SelectGenderFragment fragment,
                                           CurrencyProvider currencyProvider) {
        fragment.currencyProvider = currencyProvider;
    }
}
