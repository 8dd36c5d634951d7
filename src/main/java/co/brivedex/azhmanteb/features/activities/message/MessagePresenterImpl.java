/*
 * Fetches the user's messages and reports the outcome to MessageView. The request runs on the io
 * scheduler, is retried RetryConfig.RETRY_COUNT times on error, and its callbacks come back on the
 * main thread. Its subscription is kept in a CompositeDisposable that dispose clears.
 */
package co.brivedex.azhmanteb.features.activities.message;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.Messages.Messages;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's messages for MessageActivity.
 */
public class MessagePresenterImpl implements MessagePresenter {
    private final MessageView view;
    private final ApiInterface apiInterface;
    /**
     * Cleared rather than disposed, so the container stays usable and a later loadMessages can
     * still add its subscription.
     */
    private final CompositeDisposable disposables;

    public MessagePresenterImpl(MessageView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadMessages() {
        apiInterface.getNotifications()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Messages>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered at subscribe time, so clearing the container also cancels a
                        // request that has not answered yet.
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
                        // Reached only after the retries are used up; the list keeps whatever it
                        // showed before.
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onSuccess(Messages messages) {
                        // Only success 1 fills the list. Any other value shows user_message, and a
                        // null one shows as the text "null".
                        if (messages.getSuccess() == 1)
                            view.showMessages(messages);
                        else
                            view.showMessage("" + messages.getUser_message());
                    }
                });
    }
}
