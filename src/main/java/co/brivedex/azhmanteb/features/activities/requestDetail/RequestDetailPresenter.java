/*
 * Requests the detail screen makes of its presenter: load an order and reject one with a reason.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface RequestDetailPresenter extends BasePresenter {

    void loadOrder(int orderId);
    void rejectOrder(int orderId, String reason);


}
