/*
 * Data source for the order list screen, giving as Observables the orders for a status code string
 * and the list of order statuses.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;

import io.reactivex.Observable;

public interface OrderListRepository {
    Observable<Order> getOrderList(String status_codes);

    Observable<StatusOrder> getStatuses();
}
