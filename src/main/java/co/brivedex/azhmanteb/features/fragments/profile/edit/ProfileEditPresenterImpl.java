/*
 * Runs the profile-edit screen's two server calls, loading the profile and submitting changes, and
 * reports each outcome to ProfileEditView. Both calls go through ProfileEditRepository, do their
 * network work on the io scheduler and deliver results on the Android main thread, so every view
 * call happens on the UI thread. Every subscription is added to one CompositeDisposable, which
 * dispose() clears when the screen is torn down. A response counts as successful only when
 * getSuccess() returns 1; for any other value the server's user message is shown instead.
 */
package co.brivedex.azhmanteb.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.azhmanteb.Models.profile.Profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import co.brivedex.azhmanteb.common.base.ApiObserver;

public class ProfileEditPresenterImpl implements ProfileEditPresenter {

    /**
     * The screen this presenter drives; the constructor registers the presenter with it through
     * setPresenter, so constructing the presenter is enough to connect the two.
     */
    private final ProfileEditView view;
    private final ProfileEditRepository repository;
    /**
     * Holds every in-flight request so they can be cancelled together.
     */
    private final CompositeDisposable disposables;

    public ProfileEditPresenterImpl(ProfileEditView view, ProfileEditRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // clear() disposes each held request but leaves the container usable, so the presenter can
        // start new requests afterwards.
        disposables.clear();
    }

    @Override
    public void loadProfile() {
        repository.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Profile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request is handed to disposables as soon as it subscribes, so
                        // dispose() can reach it when the views go.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile response) {
                        // Only success 1 shows the profile; for any other code, such as 0,
                        // showProfile is not called and the server's message is shown.
                        if (response.getSuccess() == 1) {
                            view.showProfile(response);
                        } else {
                            // Concatenating with an empty string turns the message into text even
                            // when the getter returns null, which shows as the word null.
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Errors from the request arrive here instead of onSuccess; the user sees
                        // a generic server error and only the exception message is logged.
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void updateProfile(RequestBody first_name, RequestBody last_name, RequestBody email, RequestBody tel,
                              RequestBody birth_date, RequestBody delete_avatar, RequestBody gender,
                              RequestBody region_id, RequestBody city_id, RequestBody province_id, RequestBody user_groups,
                              RequestBody sheba, RequestBody account_number, MultipartBody.Part avatar, MultipartBody.Part img_accepted_rules) {
        // All fifteen parts are passed to the repository in the order they arrive; the caller
        // builds each RequestBody and MultipartBody.Part, and this method adds no checks of its
        // own.
        repository.updateProfile(first_name, last_name, email, tel, birth_date, delete_avatar,
                gender, region_id, city_id, province_id, user_groups, sheba, account_number, avatar, img_accepted_rules)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Profile>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile response) {
                        // The server's message is shown either way; only success == 1 counts
                        // as the update done.
                        view.showMessage("" + response.getUser_message());
                        if (response.getSuccess() == 1) {
                            view.onProfileUpdated();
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
