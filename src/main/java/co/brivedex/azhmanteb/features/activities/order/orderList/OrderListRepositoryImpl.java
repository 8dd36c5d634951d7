/*
 * Lazily created single instance that forwards both list calls to an ApiInterface kept in a static
 * field.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;

import io.reactivex.Observable;

public class OrderListRepositoryImpl implements OrderListRepository {

    private static OrderListRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private OrderListRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface. Later calls return that instance and ignore
     * their argument.
     */
    public static OrderListRepositoryImpl getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new OrderListRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<StatusOrder> getStatuses() {
        return apiInterface.getStatuses();
    }

    @Override
    public Observable<Order> getOrderList(String status_codes) {
        return apiInterface.getOrderList(status_codes);
    }
}
