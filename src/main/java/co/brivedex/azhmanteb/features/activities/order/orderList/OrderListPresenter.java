package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.common.base.BasePresenter;

/**
 * Both loads drive the view's loading indicator and report failures through the view.
 */
public interface OrderListPresenter extends BasePresenter {
    void loadOrders(String status_codes);

    /**
     * Loads a later page (from 2) of the list for the view to add at its end.
     */
    void loadMoreOrders(String status_codes, int page);

    void loadStatuses();
}
