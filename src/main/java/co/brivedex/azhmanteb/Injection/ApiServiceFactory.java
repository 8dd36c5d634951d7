/*
 * Creates the ApiInterface implementation from an already configured Retrofit instance.
 */
package co.brivedex.azhmanteb.Injection;

import retrofit2.Retrofit;

public class ApiServiceFactory {

    ApiInterface create(Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }
}
