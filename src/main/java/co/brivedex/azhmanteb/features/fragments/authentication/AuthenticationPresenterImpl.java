/*
 * Runs the two authentication requests for the view. Each observable is subscribed on the io
 * scheduler and observed on the Android main thread, so the view callbacks run on the UI thread.
 * Every subscription joins one CompositeDisposable, which dispose clears to drop pending results.
 * Both requests show loading on start, hide it on finish and show a server error on failure; a
 * reply whose success field is 1 leads to onAuthenticated or showProfile, and any other value only
 * shows the server's message.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import android.util.Log;

import co.brivedex.azhmanteb.Models.profile.Profile;
import co.brivedex.azhmanteb.common.base.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AuthenticationPresenterImpl implements AuthenticationPresenter {

    private final AuthenticationDataSource dataSource;
    private final CompositeDisposable compositeDisposable;
    private final AuthenticationView view;


    public AuthenticationPresenterImpl(AuthenticationView view, AuthenticationDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        compositeDisposable = new CompositeDisposable();
        // Registers itself with the view during construction, so the view holds its presenter as
        // soon as this object exists.
        view.setPresenter(this);
    }

    @Override
    public void submitAuthentication(RequestBody first_name, RequestBody last_name, RequestBody national_code, RequestBody user_type) {
        dataSource.updateAuthentication(first_name, last_name, national_code, user_type).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<Profile>() {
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
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile baseModel) {
                        // Only success equal to 1 closes the screen; for example, 0 shows the
                        // message and keeps the form open for another try.
                        if (baseModel.getSuccess() == 1) {

                            // String concatenation turns a null user message into the text null.
                            view.showMessage("" + baseModel.getUser_message());
                            view.onAuthenticated();

                        } else
                            view.showMessage("" + baseModel.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable here is what lets dispose cut off this request if
                        // the fragment stops before the reply arrives.
                        compositeDisposable.add(d);
                    }
                });

    }

    @Override
    public void dispose() {
        // Unlike dispose on the composite, clear leaves it open for new subscriptions, so later
        // requests on this presenter are still tracked.
        compositeDisposable.clear();
    }

    @Override
    public void loadProfile() {
          dataSource.getProfile().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<Profile>() {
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
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Profile baseModel) {
                        if (baseModel.getSuccess() == 1) {

                          view.showProfile(baseModel);

                        } else
                            view.showMessage("" + baseModel.getUser_message());

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });

    }


}
