package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.network.RetryConfig;

/**
 * Loads categories for OtherServiceListFragment. Only responses with success equal to 1 reach
 * showCategories.
 */
public class OtherServiceListPresenterImpl implements OtherServiceListPresenter {
    private final CategoryDataSource dataSource;
    private final OtherServiceListView view;
    private final i.b.y.a disposables;

    /**
     * Registers itself with the view, so the view's presenter is this instance.
     */
    public OtherServiceListPresenterImpl(OtherServiceListView view, CategoryDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        disposables = new i.b.y.a();
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    /**
     * Called from the fragment's onViewDestroyed.
     */
    @Override
    public void unsubscribe() {
        disposables.d();
    }

    @Override
    public void loadCategories() {
        // Retried up to RetryConfig.RETRY_COUNT times before onFailed shows the server error.
        dataSource.getCategories()
                .subscribeOn(i.b.f0.a.b())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(i.b.x.b.a.a())
                .subscribe(new ApiObserver<Category>() {

                    @Override
                    public void onSubscribe(i.b.y.b d) {
                        disposables.c(d);
                    }


                    @Override
                    protected void onFinished() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onStarted() {
                        view.showLoading();
                    }

                    @Override
                    protected void onResponse(Category model) {
                        if (model.getSuccess() == 1) {
                            view.showCategories(model);
                        } else {
                            // Concatenation turns a null user_message into the text "null".
                            view.showMessage(model.getUser_message() + "");
                        }


                    }

                });


    }


}
