package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import retrofit2.Retrofit;

/**
 * Static setters for the screen's package-private fields. All three must be set before the
 * presenter is built in initDependencies.
 */
public final class OtpCodeWithRegisterInjector {

    public static void setApiInterface(OtpCodeWithRegister instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setCurrencyProvider(OtpCodeWithRegister instance, CurrencyProvider currencyProvider) {
        instance.currencyProvider = currencyProvider;
    }

    public static void setRetrofit(OtpCodeWithRegister instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
