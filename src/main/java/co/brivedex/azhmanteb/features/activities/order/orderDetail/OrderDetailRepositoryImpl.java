/*
 * Lazily created single instance that forwards both order detail calls to an ApiInterface kept in
 * a static field.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.Observable;

public class OrderDetailRepositoryImpl implements OrderDetailRepository {

    private static OrderDetailRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private OrderDetailRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface. Later calls return the same instance and ignore
     * their argument, so the first caller must pass a usable interface.
     */
    public static OrderDetailRepositoryImpl getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new OrderDetailRepositoryImpl();
        }
        return instance;
    }

    /**
     * Returns the API's Observable as it is; threading and retries are added by the presenter.
     */
    @Override
    public Observable<DetailOrder> getDetailOrder(int result_id) {
        return apiInterface.getDetailOrder(result_id);
    }

    @Override
    public Observable<BaseResponse> rejectOrder(int result_id) {
        return apiInterface.rejectOrder(result_id);
    }
}
