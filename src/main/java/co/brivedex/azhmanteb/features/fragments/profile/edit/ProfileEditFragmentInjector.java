/*
 * Assigns ProfileEditFragment's request manager, API interface and user session fields directly,
 * one static method per field; setCurrencyProvider stores its CurrencyProvider argument in the
 * field named userSession.
 */
package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class ProfileEditFragmentInjector {

    public static void setRequestManager(ProfileEditFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void setApiInterface(ProfileEditFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setCurrencyProvider(ProfileEditFragment fragment, CurrencyProvider sessionManager) {
        fragment.userSession = sessionManager;
    }
}
