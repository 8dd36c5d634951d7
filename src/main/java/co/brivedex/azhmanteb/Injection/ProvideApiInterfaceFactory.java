/*
 * Builds the ApiInterface by passing a Retrofit from retrofitProvider to ApiServiceFactory.create,
 * and throws NullPointerException if create returns null. The factory itself caches nothing.
 * ViewInjectorImpl wraps it in DoubleCheck, so there create runs once.
 */
package co.brivedex.azhmanteb.Injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  private final ApiServiceFactory module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideApiInterfaceFactory(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // retrofitProvider.get runs before create, so a Retrofit is fetched only when an ApiInterface
    // is actually requested.
    return provideApiInterface(module, retrofitProvider.get());
  }

  public static ProvideApiInterfaceFactory create(ApiServiceFactory module, Provider<Retrofit> retrofitProvider) {
    return new ProvideApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface provideApiInterface(ApiServiceFactory instance, Retrofit retrofit) {
    ApiInterface value = instance.create(retrofit);
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
