/*
 * Lets the component set apiInterface, which initDependencies needs before it builds the
 * repository and presenter.
 */
package co.brivedex.azhmanteb.features.activities.rate;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for RateServiceActivity's package-private field.
 */
public final class RateServiceActivityInjector {

    public static void setApiInterface(RateServiceActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
