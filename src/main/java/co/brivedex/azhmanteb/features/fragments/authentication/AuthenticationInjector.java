/*
 * Stores the given ApiInterface in the fragment's package-private field, which injectDependencies
 * reads when it builds the data source.
 */
package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.Injection.ApiInterface;

public final class AuthenticationInjector {

    public static void injectApiInterface(AuthenticationFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

}
