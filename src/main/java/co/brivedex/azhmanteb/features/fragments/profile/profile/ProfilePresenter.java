package co.brivedex.azhmanteb.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import i.b.y.a;
import i.b.y.b;

/**
 * Loads the app menu for ProfileView. The constructor registers itself with the view through
 * setPresenter.
 */
public class ProfilePresenter implements ProfileFragmentPresenter {

    private final ProfileView view;
    private final AppMenuRepository repository;
    private final a disposables;

    public ProfilePresenter(ProfileView view, AppMenuRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new a();
        view.setPresenter(this);
    }

    @Override
    public void loadAppMenu() {
        repository.getAppMenu()
                .subscribeOn(i.b.f0.a.b())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(i.b.x.b.a.a())
                .subscribe(new ApiObserver<AppMenuResponse>() {
                    @Override
                    public void onSubscribe(b d) {
                        // Each request is handed to disposables as soon as it subscribes.
                        disposables.c(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(AppMenuResponse response) {
                        // Only getSuccess() == 1 shows the profile. Other values show the user
                        // message, and a null message prints as "null".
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
}
