/*
 * Asks the server, through apiInterface.sendOtp, to send a one-time code to a mobile number, then
 * tells the login view where to go next. The request runs on the io scheduler, is retried up to
 * RetryConfig.RETRY_COUNT more times on error, and its result is delivered on the main thread.
 * There the ApiObserver hooks drive the view's loading, error and navigation calls. Each
 * subscription is kept in one CompositeDisposable so dispose can cancel a request still running.
 */
package co.brivedex.azhmanteb.features.activities.enterPorcess.login;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.otp.SendOtpResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenterImpl implements LoginPresenter {
    private final LoginView view;
    private final ApiInterface apiInterface;
    private final CompositeDisposable disposables;

    public LoginPresenterImpl(LoginView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        // Cleared in dispose; clear, unlike disposing the composite itself, still lets later
        // sendOtp calls add their subscriptions.
        disposables = new CompositeDisposable();
        // Registers this presenter with the view as soon as it is built, so the view gets it back
        // through setPresenter.
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void sendOtp(String mobile) {
        apiInterface.sendOtp(mobile)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SendOtpResponse>() {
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
                        // An error reaches here only once the retries are used up. The view shows
                        // a generic server error, and the exception's message goes only to the
                        // debug log.
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(SendOtpResponse model) {
                        // Any success value other than 1 shows the server's user_message and does
                        // not open the code screen.
                        if (model.getSuccess() == 1) {
                            // Without results the number is taken as not registered, so the user
                            // can still sign up.
                            boolean registered = model.getResults() != null && model.getResults().isRegistered();
                            view.openOtp(mobile, registered);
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
