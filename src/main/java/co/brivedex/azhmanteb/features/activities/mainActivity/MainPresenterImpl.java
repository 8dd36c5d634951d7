/*
 * Runs the menu and rating requests off the main thread and turns each reply into a call on
 * MainView. A reply whose success value is 1 goes to showAppMenu or showRate. Any other reply
 * shows its user message, and a failed request shows the server error. Every subscription is held
 * in one CompositeDisposable that dispose empties.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import android.util.Log;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;
import co.brivedex.azhmanteb.common.base.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainPresenterImpl implements MainPresenter {
    private final MainView view;
    private final MainRepository repository;
    private final CompositeDisposable disposables;

    public MainPresenterImpl(MainView view, MainRepository repository) {
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Registers itself on the view inside the constructor, so the view holds this presenter as
        // soon as it is built.
        view.setPresenter(this);
    }

    @Override
    public void loadAppMenu() {

        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // touching views is allowed.
        repository.fetchAppMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppMenuResponse>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage() + "+3+3+3");
                    }

                    @Override
                    protected void onSuccess(AppMenuResponse response) {
                        // Any success value other than 1 counts as an error; the string
                        // concatenation turns a null user message into the text "null".
                        if (response.getSuccess() == 1)
                            view.showAppMenu(response);

                        else
                            view.showError("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription is collected here and ended by dispose when the
                        // screen is destroyed; pause and resume leave them untouched.
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }


                });

    }

    @Override
    public void loadRate() {

        // Follows the same threading and success rule as loadAppMenu, but passes the reply to
        // showRate.
        repository.fetchRate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HaveRateResponse>() {
                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage() + "+3+3+3");
                    }

                    @Override
                    protected void onSuccess(HaveRateResponse response) {
                        if (response.getSuccess() == 1)
                            view.showRate(response);

                        else
                            view.showError("" + response.getUser_message());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }


                });

    }


    @Override
    public void dispose() {
        // clear disposes every held subscription but leaves the container usable, so later loads
        // can still add to it.
        disposables.clear();
    }

    /**
     * Left empty, so MainActivity's onResume call triggers nothing here.
     */
    @Override
    public void onStart() {

    }
}
