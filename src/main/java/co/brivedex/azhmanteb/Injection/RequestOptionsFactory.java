/*
 * Supplies the RequestOptions from AppModule.provideRequestOptions through the Factory interface,
 * checking for null on every get. The result has the type GlideRequestManagerFactory takes from
 * its options provider.
 */
package co.brivedex.azhmanteb.Injection;

import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestOptionsFactory implements Factory<RequestOptions> {
  private final AppModule module;

  public RequestOptionsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestOptions get() {
    return provideRequestOptions(module);
  }

  public static RequestOptionsFactory create(AppModule module) {
    return new RequestOptionsFactory(module);
  }

  public static RequestOptions provideRequestOptions(AppModule instance) {
    RequestOptions value = instance.provideRequestOptions();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
