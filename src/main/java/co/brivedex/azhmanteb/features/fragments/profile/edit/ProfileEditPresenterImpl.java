package co.brivedex.azhmanteb.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.azhmanteb.Models.profile.Profile;

import i.b.y.a;
import i.b.y.b;

import k.b0;
import k.f0;

import co.brivedex.azhmanteb.common.base.ApiObserver;

/**
 * Runs profile requests for ProfileEditView. The constructor registers itself with the view
 * through setPresenter.
 */
public class ProfileEditPresenterImpl implements ProfileEditPresenter {

    private final ProfileEditView view;
    private final ProfileEditRepository repository;
    private final a disposables;

    public ProfileEditPresenterImpl(ProfileEditView view, ProfileEditRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new a();
        view.setPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Every subscription added in onSubscribe is reached from here, so this must run when the
        // view goes away.
        disposables.d();
    }

    @Override
    public void loadProfile() {
        repository.getProfile()
                .subscribeOn(i.b.f0.a.b())
                .observeOn(i.b.x.b.a.a())
                .subscribe(new ApiObserver<Profile>() {
                    @Override
                    public void onSubscribe(b d) {
                        // Each request is handed to disposables as soon as it subscribes, so
                        // onDestroy can reach it.
                        disposables.c(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile response) {
                        // Only getSuccess() == 1 counts as success; any other value shows the
                        // server's user message. Prefixing "" turns a null message into the text
                        // "null".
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
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void updateProfile(f0 macAddress, f0 deviceId, f0 latitude, f0 longitude,
                              f0 payPrice, f0 payRefNumber, f0 payStatus,
                              f0 payDecs, f0 email, f0 password, f0 firstName,
                              f0 lastName, f0 mobile, b0.c_2 avatar, b0.c_2 IdCardPic) {
        repository.updateProfile(macAddress, deviceId, latitude, longitude, payPrice, payRefNumber,
                payStatus, payDecs, email, password, firstName, lastName, mobile, avatar, IdCardPic)
                .subscribeOn(i.b.f0.a.b())
                .observeOn(i.b.x.b.a.a())
                .subscribe(new ApiObserver<Profile>() {
                    @Override
                    public void onSubscribe(b d) {
                        disposables.c(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile response) {
                        // Unlike loadProfile, the message is shown only on success.
                        // onProfileUpdated runs whatever getSuccess() returns.
                        if (response.getSuccess() == 1) {
                            view.showMessage("" + response.getUser_message());
                        }
                        view.onProfileUpdated();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }
                });
    }
}
