package co.brivedex.azhmanteb.features.fragments.detailServices;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * showDetail receives only responses whose success is 1; other responses go to showMessage.
 */
public interface DetailServiceView extends BaseView<DetailServicePresenter> {

    void showDetail(DetailService detailService);

    void showError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();
}
