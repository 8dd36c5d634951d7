/*
 * Fetches a category's services through the repository with RxJava and reports the outcome to a
 * ServiceView. The constructor registers the presenter with the view. loadServices runs the
 * request on the io scheduler, retries on error and delivers callbacks on the main thread. Every
 * subscription goes into one CompositeDisposable, which dispose clears.
 */
package co.brivedex.azhmanteb.features.fragments.service;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServicePresenterImpl implements ServicePresenter {

    private final ServiceView view;
    private final ServiceRepository repository;
    /**
     * Holds every in-flight request so dispose can cancel them together; clear keeps the container
     * usable for later loads.
     */
    private final CompositeDisposable disposables;

    public ServicePresenterImpl(ServiceView view, ServiceRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Hands itself to the view, so the view need not assign the presenter separately.
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadServices(int category_id) {

        // On error, the request is resubscribed up to RetryConfig.RETRY_COUNT times before
        // onFailure runs.
        repository.getServices(category_id)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Services>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onSuccess(Services services) {
                        // A success flag of 1 shows the list; any other value passes the server's
                        // user message to the view instead.
                        if ((services.getSuccess()) == 1)
                            view.showServices(services);

                        else {
                            view.showMessage("" + services.getUser_message());
                        }

                    }
                });
    }
}
