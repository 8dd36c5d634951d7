/*
 * Makes three independent server calls for the payment screen: the app menu, which carries the
 * wallet balance, a gift code against an order, and the payment request itself. Each runs through
 * the repository on the io scheduler with retries, comes back on the main thread, and is tracked
 * in one CompositeDisposable that dispose clears. The gift code has its own discount loading
 * callbacks, while the menu and payment calls share showLoading and hideLoading. A response is
 * acted on only when its success field is 1; otherwise its user_message goes to showError.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DiscountResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.PaymentRequest;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.PaymentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the wallet balance, applies a gift code and sends the payment of one order.
 */
public class PaymentPresenterImpl implements PaymentPresenter {
    private final PaymentView view;
    private final PaymentRepository repository;
    private final CompositeDisposable disposables;

    public PaymentPresenterImpl(PaymentView view, PaymentRepository repository) {
        this.view = view;
        this.repository = repository;
        // Holds all three kinds of subscription, so one clear in dispose stops whichever requests
        // are still in flight. clear leaves the composite reusable for later calls.
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    /**
     * Empty: nothing loads here until loadPaymentOptions is called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void applyGiftCode(int orderId, String code) {
        repository.setDiscount(orderId, code)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DiscountResponse>() {
                    @Override
                    protected void onStart() {
                        view.showDiscountLoading();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideDiscountLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        // showServerError also shows the loading layout; the screen has loaded
                        // already, so it is put back.
                        view.hideLoading();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(DiscountResponse model) {
                        // A refused code, with success other than 1, does not call showDiscount.
                        // It only reports the server's message.
                        if (model.getSuccess() == 1) {
                            view.showDiscount(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * The payment options depend on the wallet balance, which comes with the app menu.
     */
    @Override
    public void loadPaymentOptions() {
        repository.getAppMenu()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppMenuResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(AppMenuResponse model) {
                        // Both checks are needed. A response with success 1 but no data would
                        // leave showWalletBalance nothing to show, so it is treated like a refusal
                        // and its message is shown.
                        if (model.getSuccess() == 1 && model.getData() != null) {
                            view.showWalletBalance(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * An accepted payment goes to onPaymentAccepted, which opens the gateway for an online payment
     * and otherwise shows the server's message and returns home; a refused one shows the message.
     */
    @Override
    public void submitPayment(int orderId, PaymentRequest paymentRequest) {
        repository.setPaymentRequest(orderId, paymentRequest)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaymentResponse>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(PaymentResponse model) {
                        // Only success 1 hands the response to onPaymentAccepted. Any other value
                        // shows user_message, and the string concatenation turns a null message
                        // into the text "null".
                        if (model.getSuccess() == 1) {
                            view.onPaymentAccepted(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
