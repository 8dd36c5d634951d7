/*
 * Drives the home screen: each public method starts one request on the data source, runs it on the
 * io scheduler, delivers the result on the Android main thread and turns it into view calls. A
 * response whose success field is 1 goes to the matching show method, any other value shows the
 * response's user message, and a failed stream shows the server error and logs it. Every
 * subscription joins one shared CompositeDisposable, so dispose cancels all requests still
 * running. loadData and getSpecialService drive the same refreshing indicator, so either one
 * finishing calls hideRefreshing while the other may still be loading.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.slider.SliderResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePresenterImpl implements HomePresenter {


    private final HomeDataSource dataSource;
    private final HomeView view;
    /**
     * Holds the subscription of each request started here, so that dispose can cancel requests
     * still in flight and stop their callbacks from reaching the view.
     */
    private final CompositeDisposable disposables;


    /**
     * Hands this presenter to the view through setPresenter so the view can call back in. No
     * request is issued until the view calls one of the load methods.
     */
    public HomePresenterImpl(HomeView view, HomeDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }


    @Override
    public void dispose() {
        // clear disposes every tracked subscription but leaves the container usable, so requests
        // started after dispose are still tracked and can be cancelled again.
        disposables.clear();
    }

    @Override
    public void getLastRequest() {

        // The last request has its own loading indicator, separate from the one loadData and
        // getSpecialService share. It is retried up to RetryConfig.RETRY_COUNT times before
        // onFailure runs.
        dataSource.getLastRequest()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Order>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets dispose cancel this
                        // request. Without it, the callbacks could still reach the view after it
                        // is released.
                        disposables.add(d);
                    }


                    @Override
                    protected void onFinish() {
                        view.hideLastRequestLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        // Retry sits above observeOn, so this runs only after every retry has
                        // failed. Only the message is logged.
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showLastRequestLoading();
                    }

                    @Override
                    protected void onSuccess(Order model) {
                        // Only a success value of exactly 1 counts as a result. For example, 0
                        // falls to the else branch and shows the server's own message instead of
                        // the order.
                        if (model.getSuccess() == 1) {
                            view.showLastRequest(model);
                        } else {
                            // Appending an empty string passes a String even when getUser_message
                            // returns null; in that case the text shown is null.
                            view.showMessage(model.getUser_message() + "");
                        }


                    }



                });
    }

    @Override
    public void loadData() {

        // Retried up to RetryConfig.RETRY_COUNT times before onFailure shows the server error. The
        // categories arrive through the same success check as the other requests.
        dataSource.getCategories()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Category>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }


                    @Override
                    protected void onFinish() {
                        // This indicator is shared with getSpecialService, which calls the same
                        // showRefreshing and hideRefreshing.
                        view.hideRefreshing();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showRefreshing();
                    }

                    @Override
                    protected void onSuccess(Category model) {
                        if (model.getSuccess() == 1) {
                            // The whole Category response is passed on. This presenter does not
                            // check whether its result list is empty.
                            view.showOtherServices(model);
                        } else {
                            view.showMessage(model.getUser_message() + "");
                        }


                    }

                });
    }


    @Override
    public void getSlider() {

        // Unlike the other requests, the slider request has no retry, so a single failure reaches
        // onFailure. It also toggles no loading indicator.
        dataSource.getSlider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SliderResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    // Left empty because the slider has no loading indicator to hide.
                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onSuccess(SliderResponse model) {
                        if (model.getSuccess() == 1) {
                            view.showSlider(model);
                        } else {
                            view.showMessage(model.getUser_message() + "");
                        }


                    }

                });
    }



    @Override
    public void getSpecialService(ServiceRequest request) {
        // request goes to the data source unchanged. A good response reaches showSpecialServices.
        dataSource.getSpecialService(request)
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ServicesModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }


                    @Override
                    protected void onFinish() {
                        // Finishing this request hides the refreshing indicator even if the
                        // categories request is still running.
                        view.hideRefreshing();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStart() {
                        view.showRefreshing();
                    }

                    @Override
                    protected void onSuccess(ServicesModel model) {
                        if (model.getSuccess() == 1) {
                            // For example, a response with success 0 shows its user message and
                            // does not call showSpecialServices, so the view keeps whatever it
                            // showed before.
                            view.showSpecialServices(model);
                        } else {
                            view.showMessage(model.getUser_message() + "");
                        }


                    }

                });
    }
}
