package co.brivedex.azhmanteb.features.fragments.serviceLocation;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

public final class ServiceLocationFragmentInjector {
    /**
     * Assigns the field directly, so currencyProvider must stay package-visible.
     */
    public static void injectCurrencyProvider(ServiceLocationFragment target, CurrencyProvider currencyProvider) {
        target.currencyProvider = currencyProvider;
    }
}
