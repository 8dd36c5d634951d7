/*
 * Shared data source that passes each call straight to ApiInterface and returns its Observable
 * unchanged. The ApiInterface is stored in a static field by the first getInstance call. Every
 * later getInstance returns that same object, ignoring its argument. It adds no caching, threading
 * or error handling of its own.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;

import io.reactivex.Observable;

public class PaymentRepositoryImpl implements PaymentRepository {
    private static ApiInterface apiInterface;
    private static PaymentRepositoryImpl instance;

    private PaymentRepositoryImpl() {
    }

    /**
     * The repository and its ApiInterface are created together only on the first call.
     */
    public static PaymentRepositoryImpl getInstance(ApiInterface iApiService) {
        if (instance == null) {
            instance = new PaymentRepositoryImpl();
            apiInterface = iApiService;
        }
        return instance;
    }

    @Override
    public Observable<DiscountResponse> setDiscount(int orderId, String code) {
        return apiInterface.setDiscount(orderId, code);
    }

    @Override
    public Observable<AppMenuResponse> getAppMenu() {
        return apiInterface.getAppMenu();
    }

    @Override
    public Observable<PaymentResponse> setPaymentRequest(int orderId, PaymentRequest paymentRequest) {
        return apiInterface.setPaymentRequest(orderId, paymentRequest);
    }

}
