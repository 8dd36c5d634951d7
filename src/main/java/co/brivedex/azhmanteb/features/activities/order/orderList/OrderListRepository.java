package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;

import i.b.l_2;

public interface OrderListRepository {
    /**
     * The screen passes "0" on refresh; otherwise it passes one status code as text.
     */
    l_2<Order> getOrderList(String status_codes);

    l_2<StatusOrder> getStatuses();
}
