package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.profile.Profile;

import i.b.l_2;

import k.f0;

public class AuthenticationDataSourceImpl implements AuthenticationDataSource {

    /**
     * Static, so one API is shared process-wide. It is set only while instance is still null.
     */
    private static ApiInterface apiInterface;
    private static AuthenticationDataSourceImpl instance;

    /**
     * Private, so instances come only from getInstance.
     */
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
    public l_2<Profile> updateAuthentication(f0 first_name, f0 last_name, f0 national_code, f0 user_type) {
        return apiInterface.updateAuthentication(first_name, last_name, national_code, user_type);
    }

    @Override
    public l_2<Profile> getProfile() {
        return apiInterface.getProfile();
    }
}
