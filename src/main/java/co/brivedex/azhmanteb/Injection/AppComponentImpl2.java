package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import co.brivedex.azhmanteb.utils.session.CurrencyProvider;

import j.a.a;

import k.c0;

import retrofit2.Retrofit;

/**
 * Holds one provider per dependency and hands them to each other in initialize. Only the Glide
 * request manager, Retrofit and the session object are exposed.
 */
public final class AppComponentImpl2 implements AppComponent {
  private a<Application> applicationProvider;

  private a<k.d_2> cacheProvider;

  private a<CurrencyProvider> sessionManagerProvider;

  private a<c0> okHttpClientProvider;

  private a<Retrofit> retrofitProvider;

  private a<com.bumptech.glide.q.h_2> requestOptionsProvider;

  private a<com.bumptech.glide.j_2> glideRequestManagerProvider;

  private a<g.b.d.f_2> gson;

  /**
   * Private, so instances come only from Builder.build.
   */
  private AppComponentImpl2(ApplicationModule builderParam, AppModule builderParam2) {
    initialize(builderParam, builderParam2);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule builderParam, final AppModule builderParam2) {
    this.gson = h.a.a.a(GsonFactory.create(builderParam2));
    this.applicationProvider = h.a.a.a(ApplicationFactory.create(builderParam));
    this.cacheProvider =
        h.a.a.a(CacheFactory.create(builderParam2, applicationProvider));
    this.sessionManagerProvider =
        h.a.a.a(SessionManagerFactory.create(builderParam2, applicationProvider));
    this.okHttpClientProvider =
        h.a.a.a(
            OkHttpClientFactory.create(
                builderParam2, cacheProvider, sessionManagerProvider));
    this.retrofitProvider =
        h.a.a.a(
            RetrofitFactory.create(
                builderParam2, gson, okHttpClientProvider));
    this.requestOptionsProvider =
        h.a.a.a(RequestOptionsFactory.create(builderParam2));
    this.glideRequestManagerProvider =
        h.a.a.a(
            GlideRequestManagerFactory.create(
                builderParam2, applicationProvider, requestOptionsProvider));
  }

  @Override
  public com.bumptech.glide.j_2 getGlideRequestManager() {
    // Each getter goes through its provider on every call.
    return glideRequestManagerProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public CurrencyProvider getSessionManager() {
    return sessionManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private ApplicationModule applicationModule;

    private Builder() {}

    public Builder setAppModule(AppModule appModule) {
      h.a.d_2.b(appModule);
      this.appModule = appModule;
      return this;
    }

    public Builder setApplicationModule(ApplicationModule applicationModule) {
      h.a.d_2.b(applicationModule);
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * applicationModule is passed to a check together with its class. appModule is optional and
     * defaults to a new AppModule.
     */
    public AppComponent build() {
      h.a.d_2.a(applicationModule, ApplicationModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new AppComponentImpl2(applicationModule, appModule);
    }
  }
}
