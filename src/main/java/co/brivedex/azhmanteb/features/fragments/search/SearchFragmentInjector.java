/*
 * Static setters that write the three injected fields of a SearchFragment from outside the
 * instance; each assigns its argument directly to the matching field.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class SearchFragmentInjector {
  public static void setRequestManager(SearchFragment instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void setApiInterface(SearchFragment instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void setRepository(SearchFragment instance, CurrencyProvider repository) {
    instance.repository = repository;
  }
}
