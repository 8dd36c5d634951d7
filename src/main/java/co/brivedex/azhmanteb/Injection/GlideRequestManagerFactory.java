/*
 * Produces a Glide RequestManager from AppModule. get pulls the Application and the RequestOptions
 * from their providers and passes both to the static provideGlideRequestManager, which calls the
 * module and rejects a null result with a NullPointerException. The factory keeps no instance, so
 * each get asks both providers and the module again. Whether the app shares one RequestManager
 * depends on how the caller wraps this factory.
 */
package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlideRequestManagerFactory implements Factory<RequestManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<RequestOptions> requestOptionsProvider;

  public GlideRequestManagerFactory(AppModule module, Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  @Override
  public RequestManager get() {
    // The application provider is called before the options provider, and both are called on every
    // get.
    return provideGlideRequestManager(module, applicationProvider.get(), requestOptionsProvider.get());
  }

  public static GlideRequestManagerFactory create(AppModule module, Provider<Application> applicationProvider,
      Provider<RequestOptions> requestOptionsProvider) {
    return new GlideRequestManagerFactory(module, applicationProvider, requestOptionsProvider);
  }

  public static RequestManager provideGlideRequestManager(AppModule instance, Application application,
      RequestOptions options) {
    RequestManager value = instance.provideGlideRequestManager(application, options);
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
