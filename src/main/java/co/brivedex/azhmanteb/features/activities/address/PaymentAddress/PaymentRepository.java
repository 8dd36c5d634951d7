package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;

import i.b.l_2;

/**
 * Calls the payment screen needs: apply a gift code to an order, fetch the menu data carrying the
 * wallet balance, and submit a payment.
 */
public interface PaymentRepository {
    l_2<DiscountResponse> setDiscount(int orderId, String code);

    l_2<AppMenuResponse> getAppMenu();

    l_2<PaymentResponse> setPaymentRequest(int orderId, PaymentRequest paymentRequest);
}
