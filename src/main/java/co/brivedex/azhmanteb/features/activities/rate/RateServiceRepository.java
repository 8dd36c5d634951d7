/*
 * Data source for the rating screen: the items a request is rated on, and sending its rating, each
 * as an Observable.
 */
package co.brivedex.azhmanteb.features.activities.rate;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.data.rate.RateListResponse;
import co.brivedex.azhmanteb.data.rate.RateRequest;

import io.reactivex.Observable;

public interface RateServiceRepository {
    Observable<RateListResponse> getRateList(int requestId);

    Observable<BaseResponse> setRate(int requestId, RateRequest rateRequest);
}
