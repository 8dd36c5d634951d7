/*
 * Sets InviteFragment's injected apiInterface field directly, so that field has to stay visible
 * within the package.
 */
package co.brivedex.azhmanteb.features.fragments.share;

import co.brivedex.azhmanteb.Injection.ApiInterface;

public final class InviteFragmentInjector {
    public static void injectApiInterface(InviteFragment target, ApiInterface apiInterface) {
        target.apiInterface = apiInterface;
    }
}
