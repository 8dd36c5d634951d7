/*
 * Data source for the payment screen: gift code discount, the app menu (which carries the wallet
 * balance) and payment submission.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;

import io.reactivex.Observable;

public interface PaymentRepository {
    Observable<DiscountResponse> setDiscount(int orderId, String code);

    Observable<AppMenuResponse> getAppMenu();

    Observable<PaymentResponse> setPaymentRequest(int orderId, PaymentRequest paymentRequest);
}
