package co.brivedex.azhmanteb.features.fragments.detailServices;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface DetailServicePresenter extends BasePresenter {

    /**
     * Loads the detail of the given service and reports the outcome to the view.
     */
    void loadDetail(int serviceId);
}
