/*
 * Data source for the order detail screen: each call returns an Observable of the server response
 * for one order id.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.Observable;

public interface OrderDetailRepository {
    Observable<DetailOrder> getDetailOrder(int result_id);

    Observable<BaseResponse> rejectOrder(int result_id);
}
