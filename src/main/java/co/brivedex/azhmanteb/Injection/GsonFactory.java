package co.brivedex.azhmanteb.Injection;

/**
 * Adapts AppModule.provideGson for the component. The result goes through h.a.d_2.c with a message
 * forbidding null.
 */
public final class GsonFactory implements h.a.b<g.b.d.f_2> {
  private final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public g.b.d.f_2 get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static g.b.d.f_2 provideGson(AppModule instance) {
    g.b.d.f_2 gson = instance.provideGson();
    h.a.d_2.c(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
