/*
 * Sets ServiceFragment's three injected fields directly, with one static setter each, which is why
 * those fields are not private in the fragment.
 */
package co.brivedex.azhmanteb.features.fragments.service;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class ServiceFragmentInjector {
    public static void setRequestManager(ServiceFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void setApiService(ServiceFragment fragment, ApiInterface apiService) {
        fragment.apiService = apiService;
    }

    public static void setRepository(ServiceFragment fragment, CurrencyProvider repository) {
        fragment.repository = repository;
    }
}
