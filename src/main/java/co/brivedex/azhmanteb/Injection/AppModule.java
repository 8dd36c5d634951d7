package co.brivedex.azhmanteb.Injection;

import android.app.Application;

import co.brivedex.azhmanteb.utils.session.CurrencyProvider;
import co.brivedex.keetcars.R;

import java.util.concurrent.TimeUnit;

import k.c0;
import k.e0;
import k.g0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the networking and image-loading objects. Each method creates a new instance on every
 * call.
 */
public class AppModule {

    g.b.d.f_2 provideGson() {
        g.b.d.g_2 gsonBuilder = new g.b.d.g_2();
        gsonBuilder.c(g.b.d.d_2.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.b();
    }

    /**
     * The cache lives in the app cache directory, which Android may clear when storage runs low.
     * The size is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    k.d_2 provideCache(Application application) {
        return new k.d_2(
                application.getCacheDir(),
                10 * 1024 * 1024
        ); // 10 MiB
    }

    c0 provideOkHttpClient(k.d_2 cache, CurrencyProvider session) {
        k.l0.a loggingInterceptor =
                new k.l0.a();
        loggingInterceptor.d(k.l0.a.a_2.BODY);

        c0.a client = new c0.a();
        // Three 60,000 ms limits, that is 60 seconds each.
        client.d(60000L, TimeUnit.MILLISECONDS);
        client.I(60000L, TimeUnit.MILLISECONDS);
        client.K(60000L, TimeUnit.MILLISECONDS);
        client.a(loggingInterceptor); //log for debug
        // adds the auth token and client headers to every request
        client.a(chain -> {
            e0.a ongoing = chain.request().i();
            // The token is read from the session on each request, so a token saved after login is
            // used without rebuilding the client.
            ongoing.c("Authorization", "Bearer " + session.getToken());
            ongoing.c("Cache-control", "no-cache");
            ongoing.c("Language", "fa");
            ongoing.c("Device", "android");
            ongoing.c("AppName", "customer");
            // Version is a fixed string here, not read from the build, so it changes only when
            // edited.
            ongoing.c("Version", "0.0.7");
            g0 response = chain.a(ongoing.b());
            response.y();

            return response;
        });
        client.c(cache);
        client.J(true);
        return client.b();
    }

    Retrofit provideRetrofit(g.b.d.f_2 gson, c0 okHttpClient) {
        // Retrofit requires the base URL to end with "/", as this one does. Converter factories
        // are tried in the order they were added.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://backend.example/imis/api/")
                .client(okHttpClient)
                .build();
    }

    com.bumptech.glide.j_2 provideGlideRequestManager(Application application, com.bumptech.glide.q.h_2 options) {
        com.bumptech.glide.j_2 requestManager = com.bumptech.glide.b.t(application);
        requestManager.b(options);

        return requestManager;
    }

    com.bumptech.glide.q.h_2 provideRequestOptions() {
        return new com.bumptech.glide.q.h_2()
                .g(com.bumptech.glide.load.o.j_2.a_4)
                .i(R.drawable.placeholder);
    }

    CurrencyProvider provideSessionManager(Application application) {
        return new CurrencyProvider(application);
    }

}
