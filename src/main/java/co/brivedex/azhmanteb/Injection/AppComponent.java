package co.brivedex.azhmanteb.Injection;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

import retrofit2.Retrofit;

/**
 * The app-wide objects that ViewInjectorImpl hands on to the screens.
 */
public interface AppComponent {
    RequestManager requestManager();

    Retrofit retrofit();

    CurrencyProvider currencyProvider();
}
