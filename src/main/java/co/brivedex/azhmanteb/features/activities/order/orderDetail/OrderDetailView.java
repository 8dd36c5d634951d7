/*
 * Callbacks the order detail presenter drives: the loading indicator on and off, a server error or
 * a message, the loaded detail, and the result of a rejection.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface OrderDetailView extends BaseView<OrderDetailPresenter> {
    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void showOrderDetail(DetailOrder body);

    void onOrderRejected(BaseResponse response);
}
