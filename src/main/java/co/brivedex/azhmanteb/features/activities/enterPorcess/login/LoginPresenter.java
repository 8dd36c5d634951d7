package co.brivedex.azhmanteb.features.activities.enterPorcess.login;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface LoginPresenter extends BasePresenter {
    /**
     * Asks the server to send a one-time code to the mobile number.
     */
    void sendOtp(String mobile);
}
