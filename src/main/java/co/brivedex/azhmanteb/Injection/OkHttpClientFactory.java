package co.brivedex.azhmanteb.Injection;

import co.brivedex.azhmanteb.utils.session.CurrencyProvider;

import j.a.a;

import k.c0;

public final class OkHttpClientFactory implements h.a.b<c0> {
  private final AppModule module;

  private final a<k.d_2> cacheProvider;

  private final a<CurrencyProvider> sessionManagerProvider;

  /**
   * Stores the providers without resolving them. Cache and session are fetched only in get(), so
   * the component only needs the providers assigned at construction, not their values.
   */
  public OkHttpClientFactory(AppModule module, a<k.d_2> cacheProvider,
      a<CurrencyProvider> sessionManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public c0 get() {
    return provideOkHttpClient(module, cacheProvider.get(), sessionManagerProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module, a<k.d_2> cacheProvider,
      a<CurrencyProvider> sessionManagerProvider) {
    return new OkHttpClientFactory(module, cacheProvider, sessionManagerProvider);
  }

  public static c0 provideOkHttpClient(AppModule instance, k.d_2 cache,
      CurrencyProvider session) {
    c0 okHttpClient = instance.provideOkHttpClient(cache, session);
    h.a.d_2.c(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}
