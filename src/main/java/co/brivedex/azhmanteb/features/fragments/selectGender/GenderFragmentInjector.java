package co.brivedex.azhmanteb.features.fragments.selectGender;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Writes the package-private presenter field directly.
 */
public final class GenderFragmentInjector  {

    public static void setPresenter(SelectGenderFragment fragment,
                                    CurrencyProvider presenter) {
        fragment.presenter = presenter;
    }
}
