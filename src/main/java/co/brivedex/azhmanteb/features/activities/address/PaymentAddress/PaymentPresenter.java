/*
 * Operations the payment screen asks of its presenter: apply a gift code, load payment options,
 * submit payment.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import co.brivedex.azhmanteb.common.base.BasePresenter;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;

public interface PaymentPresenter extends BasePresenter {

    void applyGiftCode(int orderId, String code);

    void loadPaymentOptions();

    void submitPayment(int orderId, PaymentRequest paymentRequest);

}
