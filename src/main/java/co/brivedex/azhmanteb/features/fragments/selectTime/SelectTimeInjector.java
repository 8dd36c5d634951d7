package co.brivedex.azhmanteb.features.fragments.selectTime;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

public final class SelectTimeInjector {
    /**
     * Sets the package-private field directly, so this class must stay in the fragment's
     * package.
     */
    public static void injectCurrencyProvider(SelectTimeFragment fragment, CurrencyProvider currencyProvider) {
        fragment.currencyProvider = currencyProvider;
    }
}
