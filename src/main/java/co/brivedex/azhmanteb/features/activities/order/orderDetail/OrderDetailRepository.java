package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import i.b.l_2;

/**
 * Order detail calls, each keyed by the order's result_id.
 */
public interface OrderDetailRepository {
    l_2<DetailOrder> getDetailOrder(int result_id);

    l_2<BaseResponse> rejectOrder(int result_id);
}
