package co.brivedex.azhmanteb.features.activities.requestDetail;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import i.b.l_2;

/**
 * Server calls for one order, both keyed by order id.
 */
public interface RequestDetailService {


    l_2<DetailOrder> fetchOrderDetail(int orderId);

    /**
     * The activity always passes an empty reason.
     */
    l_2<BaseResponse> rejectOrder(int orderId, String reject_reason);

}
