/*
 * Callbacks the presenter invokes on the UI thread to show loading, errors, messages and the
 * loaded profile, and to end authentication.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.Models.profile.Profile;

import co.brivedex.azhmanteb.common.base.BaseView;

public interface AuthenticationView extends BaseView<AuthenticationPresenter> {

    void showServerError();


    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void onAuthenticated();

    void showProfile(Profile profile);
}
