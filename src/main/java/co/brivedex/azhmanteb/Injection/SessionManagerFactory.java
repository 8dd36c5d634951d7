/*
 * Supplies a CurrencyProvider made by AppModule.provideSessionManager from the Application. get
 * fetches the Application from its provider, hands it to the module, and throws
 * NullPointerException if the module returns null. AppComponent exposes a CurrencyProvider of this
 * same type, which ViewInjectorImpl passes to many screens.
 */
package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<CurrencyProvider> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public SessionManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrencyProvider get() {
    // The Application is fetched from its provider on every get rather than held by this factory.
    return provideSessionManager(module, applicationProvider.get());
  }

  public static SessionManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new SessionManagerFactory(module, applicationProvider);
  }

  public static CurrencyProvider provideSessionManager(AppModule instance, Application application) {
    CurrencyProvider value = instance.provideSessionManager(application);
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
