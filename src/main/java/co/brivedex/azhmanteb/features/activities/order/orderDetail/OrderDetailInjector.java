/*
 * Static setters that fill OrderDetailActivity's package-visible fields with an image loader, an
 * ApiInterface and a CurrencyProvider, each by a plain assignment.
 */
package co.brivedex.azhmanteb.features.activities.order.orderDetail;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class OrderDetailInjector {

    public static void setRequestManager(OrderDetailActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void setApiInterface(OrderDetailActivity orderDetailActivity, ApiInterface apiInterface) {
        orderDetailActivity.apiInterface = apiInterface;
    }

    /**
     * setSessionManager stores the CurrencyProvider in the currencyManager field.
     */
    public static void setSessionManager(OrderDetailActivity activity, CurrencyProvider currencyProvider) {
        activity.currencyManager = currencyProvider;
    }
}
