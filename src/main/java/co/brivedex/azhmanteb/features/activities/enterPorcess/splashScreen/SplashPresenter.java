package co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface SplashPresenter extends BasePresenter {
    /**
     * Asks application/start whether this app version (and the session token) may go on.
     */
    void checkVersion();
}
