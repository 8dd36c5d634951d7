/*
 * Presenter contract for the authentication screen: submit the four form parts as request bodies,
 * or load the current profile.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.common.base.BasePresenter;

import okhttp3.RequestBody;

public interface AuthenticationPresenter extends BasePresenter {

    void submitAuthentication(RequestBody first_name, RequestBody last_name, RequestBody national_code, RequestBody user_type);

    void loadProfile();


}
