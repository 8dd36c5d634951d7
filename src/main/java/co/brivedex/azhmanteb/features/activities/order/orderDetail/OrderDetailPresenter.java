/*
 * Contract for loading one order's detail and for rejecting that order, both by id.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter {
    void rejectOrder(int result_id);

    void loadOrderDetail(int result_id);
}
