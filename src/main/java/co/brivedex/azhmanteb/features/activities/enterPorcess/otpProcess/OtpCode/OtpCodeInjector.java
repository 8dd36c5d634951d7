package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import retrofit2.Retrofit;

/**
 * Static setters for the screen's package-private fields. All three must be set before the
 * presenter is built in initDependencies.
 */
public final class OtpCodeInjector {

    public static void setApiInterface(OtpCode instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setCurrencyProvider(OtpCode instance, CurrencyProvider currencyProvider) {
        instance.currencyProvider = currencyProvider;
    }

    public static void setRetrofit(OtpCode instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
