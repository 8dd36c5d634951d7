package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import j.a.a;

public final class CacheFactory implements h.a.b<k.d_2> {
  private final AppModule module;

  private final a<Application> applicationProvider;

  public CacheFactory(AppModule module, a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the application provider only when get() runs. Each call builds a new cache through
   * the module, so sharing one instance is up to the caller.
   */
  @Override
  public k.d_2 get() {
    return provideCache(module, applicationProvider.get());
  }

  public static CacheFactory create(AppModule module, a<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  public static k.d_2 provideCache(AppModule instance, Application application) {
    k.d_2 cache = instance.provideCache(application);
    h.a.d_2.c(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
