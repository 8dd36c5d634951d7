/*
 * Wraps AppModule.provideOkHttpClient as a Dagger Factory that receives its Cache and
 * CurrencyProvider through providers. Each get() resolves the cache provider first and then the
 * session provider, passes both to the module, and throws NullPointerException on a null client.
 */
package co.brivedex.azhmanteb.Injection;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<CurrencyProvider> sessionManagerProvider;

  public OkHttpClientFactory(AppModule module, Provider<Cache> cacheProvider,
      Provider<CurrencyProvider> sessionManagerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call returns a freshly built client with its own interceptors, so sharing one client,
    // and with it one connection pool, depends on how this factory is held.
    return provideOkHttpClient(module, cacheProvider.get(), sessionManagerProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module, Provider<Cache> cacheProvider,
      Provider<CurrencyProvider> sessionManagerProvider) {
    return new OkHttpClientFactory(module, cacheProvider, sessionManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Cache cache,
      CurrencyProvider session) {
    OkHttpClient okHttpClient = instance.provideOkHttpClient(cache, session);
    Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}
