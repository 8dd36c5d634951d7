/*
 * Fetches categories from the data source on the io scheduler, retries failures and reports to the
 * view on the main thread. Loading is shown on start and hidden on finish. A response with success
 * 1 goes to showCategories, and any other code goes to showMessage. Subscriptions are collected so
 * dispose can cancel a request that is still running.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OtherServiceListPresenterImpl implements OtherServiceListPresenter {
    private final CategoryDataSource dataSource;
    private final OtherServiceListView view;
    private final CompositeDisposable disposables;

    /**
     * Registers itself with the view through setPresenter; in the fragment this reassigns the same
     * presenter it already holds.
     */
    public OtherServiceListPresenterImpl(OtherServiceListView view, CategoryDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    /**
     * Called from the fragment's releaseResources, when its views are destroyed.
     */
    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadCategories() {
        // Retried up to RetryConfig.RETRY_COUNT times before onFailure shows the server error.
        dataSource.getCategories()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Category>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription is what lets dispose cancel the request when
                        // the fragment releases its views.
                        disposables.add(d);
                    }


                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        // Runs only after retries are exhausted, because retry resubscribes on
                        // each error before the error can pass observeOn.
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Category model) {
                        if (model.getSuccess() == 1) {
                            view.showCategories(model);
                        } else {
                            // A null message still yields a String because of the empty-string
                            // concatenation.
                            view.showMessage(model.getUser_message() + "");
                        }


                    }

                });


    }


}
