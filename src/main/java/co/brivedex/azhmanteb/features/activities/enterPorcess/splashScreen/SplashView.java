package co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen;

import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * The launcher as its presenter drives it: it goes on to the main screen or to sign-in once the
 * server accepts the start, and otherwise shows why it stays.
 */
public interface SplashView extends BaseView<SplashPresenter> {
    void showLoading();

    void hideLoading();

    void showServerError();

    void showMessage(String message);

    void openMain();

    void openLogin();
}
