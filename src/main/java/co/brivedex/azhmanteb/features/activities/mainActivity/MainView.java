/*
 * Lists what the presenter can ask of the main screen: two kinds of error display, plus showing
 * the loaded menu and the rating result.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface MainView extends BaseView<MainPresenter> {
    void showServerError();

    void showError(String message);

    void showAppMenu(AppMenuResponse response);

    void showRate(HaveRateResponse haveRateResponse);


}
