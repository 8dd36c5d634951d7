/*
 * Drives the order detail screen. Each request takes the repository's Observable, subscribes on an
 * io thread, retries on error and moves results to the main thread, then ends in an ApiObserver
 * whose hooks call back into the view. Responses whose success field is 1 reach showOrderDetail or
 * onOrderRejected, and any other response shows the server's user_message. An error that outlasts
 * the retries shows a server error. Every subscription goes into one CompositeDisposable, which
 * dispose() clears.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailPresenterImpl implements OrderDetailPresenter {
    private final OrderDetailView view;
    private final CompositeDisposable disposables;
    private final OrderDetailRepository repository;


    public OrderDetailPresenterImpl(OrderDetailView view,

                                    OrderDetailRepository repository
    ) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Registers this presenter with the view during construction, so the view must already
        // accept setPresenter when the presenter is built.
        this.view.setPresenter(this);
    }

    /**
     * Does nothing; requests start only through rejectOrder and loadOrderDetail.
     */
    @Override
    public void onStart() {

    }

    /**
     * Calls clear() on the container that every onSubscribe below fills through add(d).
     */
    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void rejectOrder(int result_id) {
        // retry(RETRY_COUNT) resubscribes to the repository call after each error and so sends the
        // request again. With a count of 2, a rejection is tried up to three times before the
        // error reaches the observer. observeOn comes after the retry, so results reach the view
        // on the main thread.
        repository.rejectOrder(result_id)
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
                    protected void onSuccess(BaseResponse response) {
                        // Only a success value of exactly 1 counts as a rejection. Any other value
                        // shows the server message, and string concatenation turns a null message
                        // into the text null.
                        if (response.getSuccess() == 1) {
                            view.onOrderRejected(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding each subscription here lets dispose() cancel a request that is
                        // still running when the screen is released.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadOrderDetail(int orderId) {
        // Same chain as rejectOrder, with the id passed to the repository unchanged.
        repository.getDetailOrder(orderId)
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
                        if (model.getSuccess() == 1) {
                            view.showOrderDetail(model);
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
