package co.brivedex.azhmanteb.features.fragments.selectAddress;

import co.brivedex.azhmanteb.Injection.ApiInterface;

/**
 * Sets apiInterface. injectDependencies reads it right after injection, so it must be set by then.
 */
public final class SelectAddressFragmentInjector {
    public static void inject(SelectAddressFragment fragment, ApiInterface apiService) {
        fragment.apiInterface = apiService;
    }
}
