/*
 * Contract for the two remote calls of the authentication screen, each returning an Observable
 * that emits the server's Profile reply.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface AuthenticationDataSource {

    Observable<Profile> updateAuthentication(RequestBody first_name, RequestBody last_name, RequestBody national_code, RequestBody user_type);
    Observable<Profile> getProfile();
}
