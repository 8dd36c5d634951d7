/*
 * Static setters that write the fragment's package-private glideRequestManager, apiInterface and
 * appCache fields. injectDependencies passes apiInterface to the repository right after component
 * injection, so that value must be in place by then.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class HomeFragmentInjector {

    public static void setGlideRequestManager(HomeFragment fragment, RequestManager glideRequestManager) {
        fragment.glideRequestManager = glideRequestManager;
    }

    public static void setApiInterface(HomeFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setAppCache(HomeFragment fragment, CurrencyProvider appCache) {
        fragment.appCache = appCache;
    }
}
