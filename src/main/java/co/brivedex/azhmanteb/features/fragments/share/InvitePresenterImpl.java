/*
 * Fetches invitation data through InviteRepository and passes the outcome to InviteView. The
 * constructor registers itself on the view. load runs the request on an io thread and delivers
 * results on the main thread. Each subscription is kept in a CompositeDisposable, which dispose
 * clears.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import android.util.Log;

import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.models.InviteFriendResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenterImpl implements InvitePresenter {

    private final InviteView view;
    private final InviteRepository repository;
    private final CompositeDisposable disposables;

    public InvitePresenterImpl(InviteView view, InviteRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear disposes the current subscriptions but leaves the container usable, so load can be
        // called again after dispose.
        disposables.clear();
    }


    @Override
    public void load() {
        // A failing request is retried RetryConfig.RETRY_COUNT times before onFailure runs.
        repository.fetchInvite()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<InviteFriendResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets dispose cancel a request that is still in
                        // flight.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Reached once every retry has failed; the error message is logged under
                        // the tag onError.
                        view.hideLoading();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onSuccess(InviteFriendResponse inviteFriendResponse) {
                        // Only a success value of 1 counts as success. Any other value goes to
                        // showError with the server's user message. The message is prefixed with
                        // an empty string, so a null message becomes the text "null".
                        if (inviteFriendResponse.getSuccess() == 1) {
                            view.showInvite(inviteFriendResponse);
                        } else
                            view.showError("" + inviteFriendResponse.getUser_message());
                    }
                });
    }
}
