/*
 * Writes ProfileFragment's request manager, API interface and user session fields directly, one
 * static method each; injectSessionManager stores its CurrencyProvider argument in the field named
 * userSession.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class ProfileFragmentInjector {
    public static void injectRequestManager(ProfileFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void injectApiInterface(ProfileFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void injectSessionManager(ProfileFragment fragment, CurrencyProvider sessionManager) {
        fragment.userSession = sessionManager;
    }
}
