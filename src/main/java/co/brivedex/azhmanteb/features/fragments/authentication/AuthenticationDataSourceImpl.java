/*
 * Implements the authentication data source as a process-wide singleton that hands each call
 * straight to the ApiInterface kept in a static field. It adds no caching, threading or mapping,
 * so callers choose the schedulers themselves.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AuthenticationDataSourceImpl implements AuthenticationDataSource {

    private static ApiInterface apiInterface;
    private static AuthenticationDataSourceImpl instance;

    private AuthenticationDataSourceImpl() {
    }

    // The API is only taken from the first call that creates the instance.
    public static AuthenticationDataSourceImpl getInstance(ApiInterface _apiInterface) {
        if (instance == null) {
            apiInterface = _apiInterface;
            instance = new AuthenticationDataSourceImpl();
        }
        return instance;
    }

    @Override
    public Observable<Profile> updateAuthentication(RequestBody first_name, RequestBody last_name, RequestBody national_code, RequestBody user_type) {
        // The observable from ApiInterface is returned as is, so no request runs until the
        // presenter subscribes to it.
        return apiInterface.updateAuthentication(first_name, last_name, national_code, user_type);
    }

    @Override
    public Observable<Profile> getProfile() {
        return apiInterface.getProfile();
    }
}
