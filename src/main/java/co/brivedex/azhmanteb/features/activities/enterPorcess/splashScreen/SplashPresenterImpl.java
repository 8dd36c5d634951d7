/*
 * Asks the server, through checkVersionAuthorization, whether the app may start. It then sends the
 * view to sign-in or to the main screen, depending on the token kept by currencyProvider. The call
 * runs on the io scheduler, is retried up to RetryConfig.RETRY_COUNT more times and is observed on
 * the main thread. Its subscription goes into a CompositeDisposable that dispose clears.
 * checkVersion may be called again after a failure, and each call starts a new request.
 */
package co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Once the server accepts the start, a saved token leads to the main screen and no token to
 * sign-in.
 */
public class SplashPresenterImpl implements SplashPresenter {
    private final SplashView view;
    private final ApiInterface apiInterface;
    private final CurrencyProvider currencyProvider;
    /**
     * Holds the checkVersion subscriptions; clearing it in dispose cancels a request still in
     * flight, so its callbacks stop reaching the view.
     */
    private final CompositeDisposable disposables;

    public SplashPresenterImpl(SplashView view, ApiInterface apiInterface, CurrencyProvider currencyProvider) {
        this.view = view;
        this.apiInterface = apiInterface;
        this.currencyProvider = currencyProvider;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void checkVersion() {
        apiInterface.checkVersionAuthorization()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CheckVersionAuthorizationResponse>() {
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
                    protected void onSuccess(CheckVersionAuthorizationResponse model) {
                        // The token is looked at only once the server accepts the start with
                        // success 1. Any other value shows the server's user_message and leaves
                        // the view where it is.
                        if (model.getSuccess() == 1) {
                            // An empty saved token means there is no session yet, so the user goes
                            // to sign-in. Any other token leads to the main screen without being
                            // checked here.
                            if (PriceFormatter.isEmpty(currencyProvider.getToken())) {
                                view.openLogin();
                            } else {
                                view.openMain();
                            }
                        } else {
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
