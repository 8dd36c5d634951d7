package co.brivedex.azhmanteb.features.activities.requestDetail;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.Observable;

/**
 * Process-wide singleton that forwards each call to ApiInterface.
 */
public class RequestDetailModel implements RequestDetailService {
    private static RequestDetailModel instance;
    private static ApiInterface apiInterface;

    private RequestDetailModel() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance.
     */
    public static RequestDetailModel getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new RequestDetailModel();
        }
        return instance;
    }

    @Override
    public Observable<DetailOrder> fetchOrderDetail(int orderId) {
        return apiInterface.getDetailOrder(orderId);
    }

    /**
     * The cancel endpoint takes no reason, so reject_reason is not sent.
     */
    @Override
    public Observable<BaseResponse> rejectOrder(int orderId, String reject_reason) {
        return apiInterface.rejectOrder(orderId);
    }
}
