package co.brivedex.azhmanteb.features.activities.BaseActivity.web;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for WebActivity's package-private field. apiInterface must be set before the
 * presenter is built.
 */
public final class WebActivityInjector {

    public static void setApiInterface(WebActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
