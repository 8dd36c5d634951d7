/*
 * Runs the two favourites calls for the view. Each goes out on the io scheduler, reports back on
 * the main thread, and is added to one CompositeDisposable that dispose clears. Both wrap their
 * work in showLoading and hideLoading and send transport errors to showServerError. A reply whose
 * success is not 1 reaches the view only as its user_message text.
 */
package co.brivedex.azhmanteb.features.activities.favorite;

import android.util.Log;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.product.Favorite;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Loads the user's favourites and removes one for FavoriteActivity.
 */
public class FavoritePresenterImpl implements FavoritePresenter {
    private final FavoriteView view;
    private final ApiInterface apiInterface;
    /**
     * Shared by both requests; clear disposes what it holds but, unlike dispose, leaves the
     * container usable for later subscriptions.
     */
    private final CompositeDisposable disposables;

    public FavoritePresenterImpl(FavoriteView view, ApiInterface apiInterface) {
        this.view = view;
        this.apiInterface = apiInterface;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void loadFavorites() {
        // retry sits after subscribeOn, so on an error the request is subscribed again and re-sent
        // on the io scheduler. This repeats up to RetryConfig.RETRY_COUNT times before onFailure
        // runs.
        apiInterface.getFavoriteList()
                .subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Favorite>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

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
                    protected void onSuccess(Favorite favorites) {
                        // The "" + concatenation means showMessage never gets a null reference; a
                        // null user_message arrives as the text "null".
                        if (favorites.getSuccess() == 1)
                            view.showFavorites(favorites);
                        else
                            view.showMessage("" + favorites.getUser_message());
                    }
                });
    }

    /**
     * shop/markets/{id}/favorite switches the mark, so on a favourite it removes it. Its reply has
     * no model type: Gson hands over a map, read here for success and user_message.
     */
    @Override
    public void removeFavorite(Favorite.Results favorite) {
        // Unlike loadFavorites, this chain has no retry. Because the call toggles the mark,
        // sending it again could put the favourite back.
        apiInterface.addRemoveFavorite(favorite.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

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
                    protected void onSuccess(Object response) {
                        // Gson reads JSON numbers into a map as Double, so the check goes through
                        // Number. A body of {"success": 1.0} gives intValue 1 and removes the row;
                        // "1" as a string, a missing key or a non-map reply all fall to
                        // showMessage.
                        Map<?, ?> body = response instanceof Map ? (Map<?, ?>) response : null;
                        Object success = body != null ? body.get("success") : null;
                        if (success instanceof Number && ((Number) success).intValue() == 1)
                            view.onFavoriteRemoved(favorite);
                        else
                            view.showMessage("" + (body != null ? body.get("user_message") : null));
                    }
                });
    }
}
