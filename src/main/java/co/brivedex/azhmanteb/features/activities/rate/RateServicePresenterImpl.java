/*
 * Runs the rating screen's two requests through RateServiceRepository. Each runs on the io
 * scheduler, with callbacks returned to the main thread and its subscription kept in one
 * CompositeDisposable. Both wrap the call in showLoading and hideLoading and send errors that
 * outlast the retries to showServerError. A reply is passed on only when its success is 1; any
 * other reply shows its user_message.
 */
package co.brivedex.azhmanteb.features.activities.rate;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.rate.RateListResponse;
import co.brivedex.azhmanteb.data.rate.RateRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the items a finished request is rated on and sends the user's rating.
 */
public class RateServicePresenterImpl implements RateServicePresenter {
    private final RateServiceView view;
    private final RateServiceRepository repository;
    private final CompositeDisposable disposables;

    public RateServicePresenterImpl(RateServiceView view, RateServiceRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Hands itself to the view, which stores it as its presenter field.
        this.view.setPresenter(this);
    }

    /**
     * Called by the activity on each onResume; it does nothing here.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        // clear cancels pending requests but keeps the container usable for later calls.
        disposables.clear();
    }

    @Override
    public void loadRates(int requestId) {
        // retry comes before observeOn, so each new subscription re-runs the request on the io
        // scheduler. The view hears of an error only after the last attempt fails.
        repository.getRateList(requestId)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RateListResponse>() {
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
                    protected void onSuccess(RateListResponse model) {
                        // Only success 1 reaches showRates. For example, success 0 with
                        // user_message "x" shows "x", and a null user_message shows "null".
                        if (model.getSuccess() == 1) {
                            view.showRates(model);
                        } else {
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added as soon as it is subscribed, so dispose also cancels a request
                        // still waiting for its answer.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void sendRate(int requestId, RateRequest rateRequest) {
        // Retried like loadRates: on an error the same requestId and RateRequest are sent again,
        // up to RetryConfig.RETRY_COUNT more times.
        repository.setRate(requestId, rateRequest)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseResponse>() {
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
                    protected void onSuccess(BaseResponse model) {
                        if (model.getSuccess() == 1) {
                            view.onRateSent(model);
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
