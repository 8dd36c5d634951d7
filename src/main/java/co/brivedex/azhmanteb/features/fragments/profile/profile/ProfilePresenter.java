/*
 * Loads the app menu response for the profile tab and passes the result to ProfileView. The
 * request runs on the io scheduler, is retried on error and reports on the main thread; its
 * subscription goes into a CompositeDisposable that dispose() clears. A response with success 1 is
 * handed to showProfile, and any other code shows the server's message.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProfilePresenter implements ProfileFragmentPresenter {

    private final ProfileView view;
    private final AppMenuRepository repository;
    private final CompositeDisposable disposables;

    public ProfilePresenter(ProfileView view, AppMenuRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view, which is how ProfileFragment's presenter field gets set.
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear() disposes pending requests but keeps the container usable, so loadAppMenu still
        // works after it, as on the next resume.
        disposables.clear();
    }

    @Override
    public void loadAppMenu() {
        repository.getAppMenu()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppMenuResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(AppMenuResponse response) {
                        // Only code 1 reaches showProfile, which also replaces the cached user
                        // info in the fragment's userSession.
                        if (response.getSuccess() == 1) {
                            view.showProfile(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }
                });
    }
}
