package co.brivedex.azhmanteb.features.activities.favorite;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for FavoriteActivity's package-private fields. apiInterface must be set before the
 * presenter is built, requestManager before the adapter is created.
 */
public final class FavoriteActivityInjector {

    public static void setRequestManager(FavoriteActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void setApiInterface(FavoriteActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
