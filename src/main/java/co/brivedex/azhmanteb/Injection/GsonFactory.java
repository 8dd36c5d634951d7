/*
 * Has no inputs beyond the module, so each get() builds another Gson with the underscore naming
 * policy.
 */
package co.brivedex.azhmanteb.Injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts AppModule.provideGson for the component. The result goes through Preconditions.checkNotNull with a message
 * forbidding null.
 */
public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    Gson gson = instance.provideGson();
    // checkNotNull throws NullPointerException, so a null never reaches whoever asked for the
    // Gson.
    Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
