/*
 * Static setters that write MainActivity's package-private dependency fields, so they must live in
 * the same package. apiInterface has to be set before MainActivity.initDependencies hands it to
 * the repository.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

public final class MainActivityInjector {

    public static void setRequestManager(MainActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void setRetrofit(MainActivity instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void setApiInterface(MainActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setPreferences(MainActivity instance, CurrencyProvider preferences) {
        instance.preferences = preferences;
    }
}
