package co.brivedex.azhmanteb.features.fragments.selectTime;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

public final class SelectTimeInjector {
    /**
     * Sets the package-private presenter field directly, so this class must stay in the fragment's
     * package.
     */
    public static void injectPresenter(SelectTimeFragment fragment, CurrencyProvider presenter) {
        fragment.presenter = presenter;
    }
}
