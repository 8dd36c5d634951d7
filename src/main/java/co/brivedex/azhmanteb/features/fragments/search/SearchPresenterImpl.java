/*
 * Runs service searches for the search screen and reports each one back to its SearchView. Each
 * getService call subscribes to the source's Observable and keeps the subscription in a
 * CompositeDisposable so that dispose can cancel it. The call is made on the io scheduler, retried
 * on error and observed on the main thread.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.base.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenterImpl implements SearchPresenter {

    private final SearchView view;
    private final SearchSource service;
    private final CompositeDisposable disposables;


    public SearchPresenterImpl(SearchView view, SearchSource searchService) {
        this.view = view;
        service = searchService;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view, so the view's presenter field points at this object as
        // soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear disposes the current subscriptions but keeps the container usable, so later
        // searches can still be added.
        disposables.clear();
    }

    @Override
    public void getService(ServiceSearchRequest request) {
        // subscribeOn moves the request to the io scheduler, and observeOn delivers every callback
        // on the main thread, where the view may touch widgets.
        service.getService(request)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ServicesModel>() {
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
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ServicesModel servicesModel) {
                        // A success flag of 1 shows the results; any other value shows
                        // user_message. Because of the "" + concatenation, a null message appears
                        // as the text "null".
                        if (servicesModel.getSuccess() == 1)
                            view.showServices(servicesModel);
                        else view.showError("" + servicesModel.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Every subscription is collected, so dispose cancels searches that are
                        // still running.
                        disposables.add(disposable);
                    }
                });


    }


    @Override
    public void onStart() {

    }
}
