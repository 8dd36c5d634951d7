/*
 * Gives code in any package a way to set RequestListFragment's apiInterface, which only this
 * package could reach directly.
 */
package co.brivedex.azhmanteb.features.fragments.requestList;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Static setter for RequestListFragment's package-private injected field.
 */
public final class RequestListFragmentInjector {

    public static void setApiInterface(RequestListFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
