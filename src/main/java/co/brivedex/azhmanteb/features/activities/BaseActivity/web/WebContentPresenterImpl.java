/*
 * Fetches one named page through apiInterface on the io scheduler, retries it on error, and hands
 * the result to the view on the main thread. The constructor registers itself with the view,
 * loadPage drives the view's loading, page, message and error callbacks, and each subscription is
 * kept in one CompositeDisposable that dispose clears.
 */
package co.brivedex.azhmanteb.features.activities.BaseActivity.web;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.web.WebContentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one static page for WebActivity.
 */
public class WebContentPresenterImpl implements WebContentPresenter {
    private final WebContentView view;
    private final ApiInterface apiInterface;
    private final CompositeDisposable disposables;

    public WebContentPresenterImpl(WebContentView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        // Lets dispose cancel requests still running when the screen goes away. clear, unlike
        // dispose on the composite, leaves it usable, so a later loadPage still works.
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadPage(String page) {
        apiInterface.getApiWebContent(page)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WebContentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                    protected void onSuccess(WebContentResponse response) {
                        // Only success 1 counts as a page. Any other value, 0 included, sends the
                        // server's user_message to showMessage instead.
                        if (response.getSuccess() == 1)
                            view.showPage(response);
                        else
                            view.showMessage("" + response.getUser_message());
                    }
                });
    }
}
