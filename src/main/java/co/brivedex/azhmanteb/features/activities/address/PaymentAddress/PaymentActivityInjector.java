/*
 * Static setters that write the activity's request manager, API interface and currency provider.
 * They can reach these fields only because the fields are package-private and this class shares
 * their package.
 */
package co.brivedex.azhmanteb.features.activities.address.PaymentAddress;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class PaymentActivityInjector {
    public static void injectRequestManager(PaymentActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectApiInterface(PaymentActivity instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectCurrency(PaymentActivity instance, CurrencyProvider currency) {
        instance.currency = currency;
    }
}
