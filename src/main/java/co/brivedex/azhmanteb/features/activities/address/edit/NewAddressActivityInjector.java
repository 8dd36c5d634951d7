package co.brivedex.azhmanteb.features.activities.address.edit;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the activity's package-private ApiInterface. initDependencies builds the
 * presenter from it, so it must be set first.
 */
public final class NewAddressActivityInjector {

    public static void setApiInterface(NewAddressActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
