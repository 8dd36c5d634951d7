/*
 * Builds the app's object graph: the Builder collects two modules, the constructor wires a chain
 * of providers once, and the three public accessors hand out instances from that chain. Each
 * provider is wrapped by DoubleCheck, so every binding is created at most once per component on
 * its first get() and then reused, including when it is pulled in as another binding's dependency.
 */
package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Cache> cacheProvider;

  private Provider<CurrencyProvider> sessionManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RequestOptions> requestOptionsProvider;

  private Provider<RequestManager> glideRequestManagerProvider;

  private Provider<Gson> gsonProvider;

  private AppComponentImpl(ApplicationModule applicationModule, AppModule appModule) {
    initialize(applicationModule, appModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider field is read and passed to later factories at
   * call time: application must be set before cache and session, those before the HTTP client, and
   * Gson plus the client before Retrofit, otherwise the factories would receive null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModule, final AppModule appModule) {
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModule));
    this.cacheProvider =
        DoubleCheck.provider(CacheFactory.create(appModule, applicationProvider));
    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManagerFactory.create(appModule, applicationProvider));
    this.okHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                appModule, cacheProvider, sessionManagerProvider));
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                appModule, gsonProvider, okHttpClientProvider));
    this.requestOptionsProvider =
        DoubleCheck.provider(RequestOptionsFactory.create(appModule));
    this.glideRequestManagerProvider =
        DoubleCheck.provider(
            GlideRequestManagerFactory.create(
                appModule, applicationProvider, requestOptionsProvider));
  }

  @Override
  public RequestManager requestManager() {
    return glideRequestManagerProvider.get();
  }

  @Override
  public Retrofit retrofit() {
    return retrofitProvider.get();
  }

  /**
   * The currency provider comes from the field named sessionManagerProvider, which is built from
   * AppModule and the Application provider.
   */
  @Override
  public CurrencyProvider currencyProvider() {
    return sessionManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException, so a module can only be left unset, never
     * explicitly set to null.
     */
    public Builder setAppModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public Builder setApplicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Only the ApplicationModule is mandatory, and a missing one makes checkBuilderRequirement
     * throw IllegalStateException, while an unset AppModule falls back to a default instance.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponentImpl(applicationModule, appModule);
    }
  }
}
