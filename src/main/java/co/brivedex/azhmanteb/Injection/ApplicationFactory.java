/*
 * Supplies the Application held by an ApplicationModule through the Factory interface. get
 * delegates to the static provideApplication, which asks the module on every call, caches nothing,
 * and turns a null result into a NullPointerException.
 */
package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }

  /**
   * A null from the module throws here, so get never returns null.
   */
  public static Application provideApplication(ApplicationModule instance) {
    Application value = instance.provideApplication();
    Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
