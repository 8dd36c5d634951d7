package co.brivedex.azhmanteb.features.activities.message;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for MessageActivity's package-private fields. apiInterface must be set before the
 * presenter is built.
 */
public final class MessageActivityInjector {

    public static void setRequestManager(MessageActivity activity, RequestManager requestManager) {
        activity.requestManager = requestManager;
    }

    public static void setApiInterface(MessageActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
