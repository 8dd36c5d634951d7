/*
 * Callbacks the order list presenter drives: loading on and off, a server error or a message, the
 * loaded orders, and the status filters.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface OrderListView extends BaseView<OrderListPresenter> {
    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void showOrders(Order body);

    void showStatuses(StatusOrder body);
}
