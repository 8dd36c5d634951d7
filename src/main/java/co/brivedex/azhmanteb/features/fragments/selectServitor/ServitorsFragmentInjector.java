/*
 * Static setters that let code outside SelectServitorFragment assign its package-private
 * glideManager and apiInterface fields. apiInterface must be set before injectDependencies creates
 * the repository, and glideManager before setupViews builds the adapter.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import co.brivedex.azhmanteb.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class ServitorsFragmentInjector {

    public static void setRequestManager(SelectServitorFragment fragment,
                                       RequestManager glideManager) {
        fragment.glideManager = glideManager;
    }

    public static void setApiInterface(SelectServitorFragment fragment,
                                       ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

}
