/*
 * Each setter assigns one package-private field of DetailServiceFragment directly, which works
 * because both classes share a package. Nothing is checked, so whatever value is passed is what
 * the fragment later reads.
 */
package co.brivedex.azhmanteb.features.fragments.detailServices;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

/**
 * Static setters for DetailServiceFragment's package-private injected fields. apiInterface must be
 * set before the presenter is built.
 */
public final class DetailServiceInjector {

    public static void setRequestManager(DetailServiceFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void setApiInterface(DetailServiceFragment fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }

    public static void setCurrencyProvider(DetailServiceFragment fragment, CurrencyProvider currencyProvider) {
        fragment.currencyProvider = currencyProvider;
    }
}
