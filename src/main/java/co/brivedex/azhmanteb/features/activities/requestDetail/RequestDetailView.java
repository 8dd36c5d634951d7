/*
 * Callbacks the presenter drives on the detail screen: render a loaded order, report server errors
 * and messages, toggle the loading state, and deliver a rejection's result.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface RequestDetailView extends BaseView<RequestDetailPresenter> {
    void showOrderDetail(DetailOrder order);

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void onRejectResult(BaseResponse model);
}
