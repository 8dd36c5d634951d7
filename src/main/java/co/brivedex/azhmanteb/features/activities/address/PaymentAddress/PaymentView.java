/*
 * Callbacks through which the presenter updates the payment screen: loading states, wallet
 * balance, discount result, payment acceptance and errors.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;

public interface PaymentView extends BaseView<PaymentPresenter> {

    void onPaymentAccepted(PaymentResponse response);

    void hideDiscountLoading();

    void showServerError();

    void showError(String s);

    void hideLoading();

    void showLoading();

    void showWalletBalance(AppMenuResponse balance);

    void showDiscount(DiscountResponse discount);

    void showDiscountLoading();


}
