/*
 * Presenter contract for the rating screen: load the items to rate for a request, then send the
 * rating.
 */
package co.brivedex.azhmanteb.features.activities.rate;

import co.brivedex.azhmanteb.common.base.BasePresenter;
import co.brivedex.azhmanteb.data.rate.RateRequest;

public interface RateServicePresenter extends BasePresenter {
    void loadRates(int requestId);

    void sendRate(int requestId, RateRequest rateRequest);
}
