/*
 * Contract for loading orders for a status code string and for loading the status filters.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface OrderListPresenter extends BasePresenter {
    void loadOrders(String status_codes);

    void loadStatuses();
}
