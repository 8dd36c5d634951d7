/*
 * Builds the app's shared network and image-loading objects: Gson, a disk cache, an OkHttp client,
 * Retrofit over those, Glide's request manager and the session object that supplies the token.
 * Each provide method takes its inputs as parameters, so factories such as CacheFactory and
 * RetrofitFactory call them in dependency order. The cache and session come before the client, and
 * Gson and the client come before Retrofit.
 */
package co.brivedex.azhmanteb.Injection;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.keetcars.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppModule {
    /**
     * The system property that points the app at another backend; unset, the URL below is used.
     */
    public static final String BASE_URL_SETTING = "keetcars.baseUrl";

    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The policy applies both ways: a field named lastName is read from, and written as,
        // last_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    Cache provideCache(Application application) {
        // Caps the cache at 10 × 1024 × 1024 = 10,485,760 bytes inside the app's cache directory.
        return new Cache(
                application.getCacheDir(),
                10 * 1024 * 1024
        ); // 10 MiB
    }

    OkHttpClient provideOkHttpClient(Cache cache, CurrencyProvider session) {
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        // Requests and answers carry the user's data, so they are logged only by a debuggable
        // build.
        loggingInterceptor.setLevel((App.getInstance().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Each timeout is 60 seconds, and the read timeout applies to each wait for data, not to
        // the whole call.
        client.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        client.readTimeout(60000L, TimeUnit.MILLISECONDS);
        client.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        // Added before the header interceptor, so the request it logs is the one seen before
        // Authorization and the other headers are attached.
        client.addInterceptor(loggingInterceptor); //log for debug
        // adds the auth token and client headers to every request
        client.addInterceptor(chain -> {
            Request.Builder ongoing = chain.request().newBuilder();
            // session.getToken() runs on every request, not once when the client is built.
            ongoing.addHeader("Authorization", "Bearer " + session.getToken());
            // Application interceptors run ahead of OkHttp's cache, so the cache already sees
            // no-cache and checks with the network before using a stored response.
            ongoing.addHeader("Cache-control", "no-cache");
            ongoing.addHeader("Language", "fa");
            ongoing.addHeader("Device", "android");
            ongoing.addHeader("AppName", "customer");
            ongoing.addHeader("Version", "0.0.7");
            Response response = chain.proceed(ongoing.build());
            response.isSuccessful();

            return response;
        });
        client.cache(cache);
        client.retryOnConnectionFailure(true);
        return client.build();
    }

    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Converter order matters: Retrofit uses the first factory that accepts a type, and Gson
        // accepts every type, so scalars must come first to handle String and primitive bodies.
        // The base URL, whether the default or the property's value, must end in a slash, or
        // Retrofit throws while building.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty(BASE_URL_SETTING, "https://backend.example/imis/api/"))
                .client(okHttpClient)
                .build();
    }

    RequestManager provideGlideRequestManager(Application application, RequestOptions options) {
        // Bound to the application context, so image loads are not paused or cleared along with
        // any one screen.
        RequestManager requestManager = Glide.with(application);
        requestManager.applyDefaultRequestOptions(options);

        return requestManager;
    }

    RequestOptions provideRequestOptions() {
        return new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder);
    }

    CurrencyProvider provideSessionManager(Application application) {
        return new CurrencyProvider(application);
    }

}
