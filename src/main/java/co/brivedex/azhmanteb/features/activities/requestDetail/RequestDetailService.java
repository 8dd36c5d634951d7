/*
 * Network calls behind the screen, each returning an RxJava Observable: one fetches an order's
 * details by id, the other sends a rejection with its reason.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.Observable;

public interface RequestDetailService {


    Observable<DetailOrder> fetchOrderDetail(int orderId);

    Observable<BaseResponse> rejectOrder(int orderId, String reject_reason);

}
