package co.brivedex.azhmanteb.features.fragments.service;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.core.base.ApiObserver;
import co.brivedex.azhmanteb.core.network.RetryConfig;

public class ServicePresenterImpl implements ServicePresenter {

    private final ServiceView view;
    private final ServiceRepository repository;
    private final i.b.y.a disposables;

    /**
     * Registers itself with the view during construction, so the view's presenter is set before
     * this constructor returns.
     */
    public ServicePresenterImpl(ServiceView view, ServiceRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new i.b.y.a();
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void dispose() {
        disposables.d();
    }

    @Override
    public void loadServices(int category_id) {

        // On error, the request is resubscribed up to RetryConfig.retryCount times before
        // onFailure runs.
        repository.getServices(category_id)
                .subscribeOn(i.b.f0.a.b())
                .retry(RetryConfig.retryCount)
                .observeOn(i.b.x.b.a.a())
                .subscribe(new ApiObserver<Services>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(i.b.y.b d) {
                        // Each subscription is added to the collection that dispose acts on.
                        disposables.c(d);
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
                    protected void onResult(Services services) {
                        // Only a success value of exactly 1 shows the list. Any other value shows
                        // the server's message, and a null message appears as the text "null".
                        if ((services.getSuccess()) == 1)
                            view.showServices(services);

                        else {
                            view.showMessage("" + services.getUser_message());
                        }

                    }
                });
    }
}
