/*
 * Static setters that place the image loader, API interface and currency provider into the
 * activity's package-private @Inject fields, one field per method.
 */
package co.brivedex.azhmanteb.features.activities.requestDetail;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;

import com.bumptech.glide.RequestManager;

public final class RequestDetailInjector {

    public static void injectImageLoader(RequestDetailActivity activity, RequestManager imageLoader) {
        activity.imageLoader = imageLoader;
    }

    public static void injectApi(RequestDetailActivity activity, ApiInterface apiInterface) {
        activity.apiInterface = apiInterface;
    }

    public static void injectCurrency(RequestDetailActivity activity, CurrencyProvider currencyProvider) {
        activity.currencyInfo = currencyProvider;
    }

}
