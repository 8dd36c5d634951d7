/*
 * Wraps AppModule.provideCache as a Dagger Factory. get() asks the application provider for the
 * Application on every call and passes it to the module, and the static provideCache throws
 * NullPointerException if the module returns null.
 */
package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public CacheFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, applicationProvider.get());
  }

  public static CacheFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new CacheFactory(module, applicationProvider);
  }

  public static Cache provideCache(AppModule instance, Application application) {
    // Builds a new Cache on each call, so keeping a single instance is left to whatever holds this
    // factory.
    Cache cache = instance.provideCache(application);
    Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable @Provides method");
    return cache;
  }
}
