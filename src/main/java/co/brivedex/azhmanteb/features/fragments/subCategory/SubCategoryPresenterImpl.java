/*
 * Fetches a category's children from ApiInterface.getCategories and turns the answer into calls on
 * SubCategoryView. Every subscription goes into one CompositeDisposable, which dispose clears when
 * the fragment's view goes.
 */
package co.brivedex.azhmanteb.features.fragments.subCategory;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the sub-categories of one category for SubCategoryFragment.
 */
public class SubCategoryPresenterImpl implements SubCategoryPresenter {
    private final SubCategoryView view;
    private final ApiInterface apiInterface;
    private final CompositeDisposable disposables;

    public SubCategoryPresenterImpl(SubCategoryView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear disposes of the held subscriptions but leaves the container usable, so
        // loadCategories still works after dispose.
        disposables.clear();
    }

    @Override
    public void loadCategories(int parentId) {
        // The request runs on the IO scheduler and the callbacks on the main thread, where the
        // view can touch widgets. retry resubscribes after an error up to RETRY_COUNT times, so
        // the request is sent at most RETRY_COUNT + 1 times before onFailure.
        apiInterface.getCategories(parentId)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Category>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable is what lets dispose cancel a request still in
                        // flight.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onSuccess(Category model) {
                        // Only success 1 reaches showCategories. Any other value shows the
                        // server's user_message, and the empty-string concatenation turns a null
                        // message into the text null.
                        if (model.getSuccess() == 1)
                            view.showCategories(model);
                        else
                            view.showMessage("" + model.getUser_message());
                    }
                });
    }
}
