/*
 * Loads one request's detail and cancels the request on behalf of RequestDetailView, through a
 * RequestDetailService. Each call runs on the io scheduler, is retried RetryConfig.RETRY_COUNT
 * times on error, and reports back on the main thread. Its subscription joins the shared
 * CompositeDisposable that dispose clears. A reply is passed on as data only when its success is
 * 1; otherwise its user_message is shown.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one request's detail and cancels it.
 */
public class RequestDetailPresenterImpl implements RequestDetailPresenter {
    private final RequestDetailView view;
    /**
     * Any RequestDetailService will do; RequestDetailModel is one that forwards to ApiInterface.
     */
    private final RequestDetailService repository;
    private final CompositeDisposable disposables;

    public RequestDetailPresenterImpl(RequestDetailView view, RequestDetailService repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    /**
     * No work at start; loading happens only through loadOrder.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        // clear cancels pending calls yet lets the container accept new ones.
        disposables.clear();
    }

    @Override
    public void loadOrder(int orderId) {
        repository.fetchOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DetailOrder>() {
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
                    protected void onSuccess(DetailOrder model) {
                        // success 1 shows the detail. For example, success 0 shows user_message,
                        // or "null" when that field is null.
                        if (model.getSuccess() == 1) {
                            view.showOrderDetail(model);
                        } else {
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added on subscribe, so dispose also cancels a detail request still in
                        // flight.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void rejectOrder(int orderId, String reason) {
        // reason is handed on as given, but RequestDetailModel leaves it out of the request it
        // sends.
        repository.rejectOrder(orderId, reason)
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
                        // Logged only after the retries are used up; the view shows the generic
                        // server error, not the exception text.
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(BaseResponse model) {
                        if (model.getSuccess() == 1) {
                            // onRejectResult gets the whole response, and only when the cancel was
                            // accepted with success 1.
                            view.onRejectResult(model);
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
