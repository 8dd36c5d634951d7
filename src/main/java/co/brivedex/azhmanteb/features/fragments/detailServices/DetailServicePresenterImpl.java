/*
 * Fetches one service's details and turns the response into calls on the view. loadDetail runs the
 * request off the main thread and delivers results on the main thread. Each subscription is added
 * to a shared CompositeDisposable, which dispose() clears. The response's success flag decides
 * between showDetail and showMessage.
 */
package co.brivedex.azhmanteb.features.fragments.detailServices;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.base.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailServicePresenterImpl implements DetailServicePresenter {
    private final DetailServiceView view;
    private final DetailServiceApi service;
    private final CompositeDisposable disposables;

    public DetailServicePresenterImpl(DetailServiceView view,DetailServiceApi service) {
        this.view = view;
        this.service = service;
        disposables = new CompositeDisposable();
        // The presenter registers itself with the view during construction, so the view holds it
        // before any load starts.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // Unlike dispose(), clear() leaves the container usable, so loadDetail still works after
        // this call.
        disposables.clear();
    }

    @Override
    public void loadDetail(int id) {
        // On error the request is retried up to RetryConfig.RETRY_COUNT times before onFailure runs.
        service.getDetailService(id)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DetailService>() {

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
                        view.showError();
                        Log.d("onError", ": "+e.getMessage());
                    }

                    @Override
                    protected void onSuccess(DetailService detailService) {
                        // Only a success value of 1 shows the details. Otherwise the user message
                        // is shown, and a null message becomes the text "null" through the string
                        // concatenation.
                        if (detailService.getSuccess()==1)
                            view.showDetail(detailService);
                        else
                            view.showMessage(""+detailService.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking each subscription lets dispose() cancel a request that is still
                        // running.
                        disposables.add(d);
                    }
                });
    }
}
