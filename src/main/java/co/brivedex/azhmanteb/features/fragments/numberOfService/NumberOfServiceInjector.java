/*
 * Assigns the currency provider that showServiceDetails, add and minus use to label prices.
 */
package co.brivedex.azhmanteb.features.fragments.numberOfService;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

public final class NumberOfServiceInjector {
  public static void injectCurrencyFormatter(NumberOfServiceFragment instance, CurrencyProvider currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
