/*
 * Each load subscribes to a repository Observable on the io scheduler, retries on error, switches
 * to the main thread, and routes the result through ApiObserver hooks to the view. Both loads
 * share one CompositeDisposable, which dispose clears, and both drive the same loading calls on
 * the view.
 */
package co.brivedex.azhmanteb.features.activities.wallet;

import android.util.Log;

import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the wallet balance and the wallet's transactions.
 */
public class WalletPresenterImpl implements WalletPresenter {
    private final WalletView view;
    private final WalletRepository repository;
    /**
     * Every subscription handle from both loads is added here, so one dispose call cancels
     * whatever is still pending.
     */
    private final CompositeDisposable disposables;

    public WalletPresenterImpl(WalletView view, WalletRepository repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Runs after the fields are set, so the view never holds a presenter whose disposables are
        // missing.
        this.view.setPresenter(this);
    }

    /**
     * Intentionally empty; loading is started only by loadBalance and loadTransactions.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadBalance() {
        // retry resubscribes from the source, so each attempt runs on the io scheduler again. With
        // RETRY_COUNT of 3 there are up to 4 attempts before onFailure runs.
        repository.getAppMenu()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppMenuResponse>() {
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
                        // Only the throwable's message is logged, under the tag onError.
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(AppMenuResponse model) {
                        // Data is checked as well as the flag because showBalance reads getData()
                        // without checking it.
                        if (model.getSuccess() == 1 && model.getData() != null) {
                            view.showBalance(model);
                        } else {
                            // String concatenation turns a null user_message into the text null
                            // instead of throwing.
                            view.showMessage("" + model.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the handle is what lets dispose cancel this request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadTransactions() {
        repository.getTransactions()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<TransactionListResponse>() {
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
                    protected void onSuccess(TransactionListResponse model) {
                        // Only the success flag is checked; showTransactions hands getResults() to
                        // the adapter as it arrives.
                        if (model.getSuccess() == 1) {
                            view.showTransactions(model);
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
