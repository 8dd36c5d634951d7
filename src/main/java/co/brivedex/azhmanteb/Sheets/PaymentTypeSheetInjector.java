/*
 * Sets currencyProvider from outside the sheet; sharing the package is what gives it access to the
 * package-private field.
 */
package co.brivedex.azhmanteb.Sheets;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Static setter for PaymentTypeSheet's package-private field.
 */
public final class PaymentTypeSheetInjector {

    public static void setCurrencyProvider(PaymentTypeSheet sheet, CurrencyProvider currencyProvider) {
        sheet.currencyProvider = currencyProvider;
    }
}
