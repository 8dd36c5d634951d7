/*
 * Loads orders and order statuses for the order list screen and reports them to its view. Both
 * requests subscribe to the repository Observable on an io thread, retry on error, switch to the
 * main thread and end in an ApiObserver. That observer toggles the view's loading state, shows a
 * server error on failure, and passes responses with success 1 to showOrders or showStatuses, or
 * else shows the server's user_message. Every subscription joins one CompositeDisposable, which
 * dispose() clears.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenterImpl implements OrderListPresenter {
    private final OrderListView view;
    private final CompositeDisposable disposables;
    private final OrderListRepository repository;


    public OrderListPresenterImpl(OrderListView view,

                                  OrderListRepository repository
    ) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Hands this presenter to the view during construction; OrderListActivity stores it in its
        // presenter field.
        this.view.setPresenter(this);
    }

    /**
     * Empty, although OrderListActivity's onResume calls it.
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
    public void loadOrders(String status_codes) {
        // status_codes goes to the repository as given, for example "0" from onRefresh or "3" from
        // a status pick. retry(RETRY_COUNT) resubscribes after each error, so with a count of 2
        // the request is sent up to three times before the error reaches the observer.
        repository.getOrderList(status_codes)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Order>() {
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
                    protected void onSuccess(Order model) {
                        // Only success 1 reaches showOrders. Otherwise a null user_message shows
                        // as the text null.
                        if (model.getSuccess() == 1) {
                            view.showOrders(model);
                        } else {
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that dispose() cancels a request still running when the
                        // activity is released.
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void loadStatuses() {
        // onRefresh starts this together with loadOrders, and both drive the same indicator through
        // showLoading and hideLoading.
        repository.getStatuses()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<StatusOrder>() {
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
                    protected void onSuccess(StatusOrder model) {
                        // The status list is shown only when success is 1; otherwise the filter
                        // strip keeps what it had.
                        if (model.getSuccess() == 1) {
                            view.showStatuses(model);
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
