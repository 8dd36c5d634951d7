/*
 * Callbacks the presenter drives on the servitor screen: loading indicators, error and text
 * messages, the fetched servitor list, and the result of a service request. setPresenter comes
 * from BaseView.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface ServitorsView
        extends BaseView<ServitorPresenter> {

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void showServitors(ServiceSequenceModel servitors);

    void openOrderDetail(RequestService services);

}
