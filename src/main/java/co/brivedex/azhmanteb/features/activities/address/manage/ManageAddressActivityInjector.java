package co.brivedex.azhmanteb.features.activities.address.manage;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for the activity's package-private ApiInterface. initDependencies builds the
 * presenter from it, so it must be set first.
 */
public final class ManageAddressActivityInjector {

    public static void setApiInterface(ManageAddressActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
