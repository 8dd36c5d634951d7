package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.core.mvp.BasePresenter;

import k.f0;

/**
 * Submits the four request parts, and loads the current profile for the view.
 */
public interface AuthenticationPresenter extends BasePresenter {

    void submitAuthentication(f0 first_name, f0 last_name, f0 national_code, f0 user_type);

    void loadProfile();


}
