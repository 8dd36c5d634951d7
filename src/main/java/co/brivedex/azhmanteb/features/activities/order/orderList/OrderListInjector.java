package co.brivedex.azhmanteb.features.activities.order.orderList;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

/**
 * Static setters for the activity's package-private fields. initDependencies builds the repository from
 * apiInterface, so apiInterface must be set first.
 */
public final class OrderListInjector {

    public static void setApiInterface(OrderListActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void setSessionManager(OrderListActivity activity, CurrencyProvider currencyProvider) {
        activity.currencyProvider = currencyProvider;
    }
}
