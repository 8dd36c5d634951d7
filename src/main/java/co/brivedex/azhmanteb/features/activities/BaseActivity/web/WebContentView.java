package co.brivedex.azhmanteb.features.activities.BaseActivity.web;

import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.data.web.WebContentResponse;

/**
 * showPage receives only responses whose success is 1; other responses go to showMessage.
 */
public interface WebContentView extends BaseView<WebContentPresenter> {

    void showPage(WebContentResponse page);

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();
}
