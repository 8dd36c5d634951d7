/*
 * Gives code outside WalletActivity a way to fill the two fields it depends on. Each setter only
 * assigns a field, with no check on the value passed.
 */
package co.brivedex.azhmanteb.features.activities.wallet;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Static setters for WalletActivity's package-private fields.
 */
public final class WalletActivityInjector {

    public static void setCurrencyProvider(WalletActivity activity, CurrencyProvider currencyProvider) {
        activity.currencyProvider = currencyProvider;
    }

    public static void setApiInterface(WalletActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }
}
