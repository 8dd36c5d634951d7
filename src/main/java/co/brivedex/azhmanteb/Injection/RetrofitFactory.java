package co.brivedex.azhmanteb.Injection;

import j.a.a;

import k.c0;

import retrofit2.Retrofit;

public final class RetrofitFactory implements h.a.b<Retrofit> {
  private final AppModule module;

  private final a<g.b.d.f_2> gsonProvider;

  private final a<c0> okHttpClientProvider;

  public RetrofitFactory(AppModule module, a<g.b.d.f_2> gsonProvider,
      a<c0> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each get() builds a new Retrofit from the current gson and client values. Whether one instance
   * is reused is decided where the component wraps this factory.
   */
  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(AppModule module, a<g.b.d.f_2> gsonProvider,
      a<c0> okHttpClientProvider) {
    return new RetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, g.b.d.f_2 gson,
      c0 okHttpClient) {
    Retrofit retrofit = instance.provideRetrofit(gson, okHttpClient);
    h.a.d_2.c(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
