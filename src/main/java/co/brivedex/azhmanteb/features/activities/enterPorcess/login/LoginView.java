package co.brivedex.azhmanteb.features.activities.enterPorcess.login;

import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * openOtp receives only numbers the server sent a code to; registered tells whether the number
 * already belongs to a user.
 */
public interface LoginView extends BaseView<LoginPresenter> {
    void showLoading();

    void hideLoading();

    void showServerError();

    void showMessage(String message);

    void openOtp(String mobile, boolean registered);
}
