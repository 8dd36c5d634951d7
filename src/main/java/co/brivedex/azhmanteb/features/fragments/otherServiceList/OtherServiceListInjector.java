/*
 * Static setters for the fragment's three package-visible injected fields. apiService must be set
 * before injectDependencies builds the presenter, and requestManager before setupRecycler creates
 * the adapter.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class OtherServiceListInjector {
  public static void injectRequestManager(OtherServiceListFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectApiService(OtherServiceListFragment instance, ApiInterface apiService) {
    instance.apiService = apiService;
  }

  public static void injectCurrencyFormatter(OtherServiceListFragment instance,
      CurrencyProvider currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
