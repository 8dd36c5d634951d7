package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess;

import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * A code screen (OtpCode or OtpCodeWithRegister) as the presenter drives it. openMain runs once
 * the session holds the new token.
 */
public interface OtpView extends BaseView<OtpPresenter> {
    void showLoading();

    void hideLoading();

    void showServerError();

    void showMessage(String message);

    void openMain();
}
