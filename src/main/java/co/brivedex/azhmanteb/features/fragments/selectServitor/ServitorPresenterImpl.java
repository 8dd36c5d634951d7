/*
 * Runs the select-servitor screen's two server calls, loading servitors and placing a service
 * request, and reports each result to the view. Each call subscribes on the io scheduler and
 * observes on the Android main thread, so every view method here runs on the UI thread. Both
 * subscriptions go into one CompositeDisposable that dispose() clears. The view receives this
 * presenter from the constructor.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ProjectSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.RequestService;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServitorListRequest;
import co.brivedex.azhmanteb.common.base.ApiObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServitorPresenterImpl implements ServitorPresenter {
    private final CompositeDisposable disposables;
    private final ServitorsView view;
    private final ServitorRepository api;

    /**
     * Registers with the view through setPresenter, so building this object is how the view
     * obtains its presenter.
     */
    public ServitorPresenterImpl(ServitorsView view,ServitorRepository api ) {
        this.view = view;
        this.api = api;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }



    /**
     * Nothing happens on start; both server calls run only when the view asks for them.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        // Every subscription started below is passed to disposables in onSubscribe. The fragment's
        // releaseResources calls this when its view goes.
        disposables.clear();
    }

    @Override
    public void requestService(ProjectSequenceModel projectSequenceModel) {
        // The loading indicator is shown in onStart and hidden in onFinish. A reply whose success
        // is 1 opens the order detail, and any other value shows the server's user_message
        // instead.
        api.requestService(projectSequenceModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RequestService>() {

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Any error shows one generic server error, and the exception message only
                        // goes to the debug log.
                        view.showServerError();
                        Log.d("onError", ": "+e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(RequestService requestService) {
                        if (requestService.getSuccess()==1){
                            view.openOrderDetail(requestService);
                        }else {
                            // Appending "" hands showMessage a String even when user_message is
                            // null.
                            view.showMessage(requestService.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets dispose() cancel a call that is still in
                        // flight, so its handlers no longer reach a view that has gone.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadServitors(ServitorListRequest servitorListRequest) {
        // Follows the same flow as requestService, but success 1 passes the whole response to
        // showServitors.
        api.getServitors(servitorListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ServiceSequenceModel>() {

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": "+e.getMessage());

                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(ServiceSequenceModel response) {
                        if (response.getSuccess()==1){
                            view.showServitors(response);
                        }else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
