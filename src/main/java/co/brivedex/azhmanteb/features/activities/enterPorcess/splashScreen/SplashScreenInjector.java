package co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Static setters for the screen's package-private fields. Both must be set before the presenter
 * is built in initDependencies.
 */
public final class SplashScreenInjector {

    public static void setApiInterface(SplashScreen instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setCurrencyProvider(SplashScreen instance, CurrencyProvider currencyProvider) {
        instance.currencyProvider = currencyProvider;
    }
}
