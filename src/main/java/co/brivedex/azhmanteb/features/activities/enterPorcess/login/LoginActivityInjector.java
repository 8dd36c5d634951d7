package co.brivedex.azhmanteb.features.activities.enterPorcess.login;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Static setters for the screen's package-private fields. apiInterface must be set before the
 * presenter is built in initDependencies.
 */
public final class LoginActivityInjector {

    public static void setApiInterface(LoginActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setCurrencyProvider(LoginActivity instance, CurrencyProvider currencyProvider) {
        instance.currencyProvider = currencyProvider;
    }
}
