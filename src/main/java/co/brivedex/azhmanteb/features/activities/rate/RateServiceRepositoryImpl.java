/*
 * Passes the rating screen's two calls straight to ApiInterface through one shared instance, which
 * is created on the first getInstance call.
 */
package co.brivedex.azhmanteb.features.activities.rate;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.data.rate.RateListResponse;
import co.brivedex.azhmanteb.data.rate.RateRequest;

import io.reactivex.Observable;

/**
 * Process-wide singleton that forwards each call to ApiInterface.
 */
public class RateServiceRepositoryImpl implements RateServiceRepository {
    private static RateServiceRepositoryImpl instance;
    /**
     * Static and written once, together with instance; every later caller uses this same
     * ApiInterface.
     */
    private static ApiInterface apiInterface;

    /**
     * Private, so getInstance is the only way to obtain the repository.
     */
    private RateServiceRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance.
     */
    public static RateServiceRepositoryImpl getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new RateServiceRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<RateListResponse> getRateList(int requestId) {
        // Returns the ApiInterface Observable as it is; scheduling and retry are left to the
        // presenter.
        return apiInterface.getRateList(requestId);
    }

    @Override
    public Observable<BaseResponse> setRate(int requestId, RateRequest rateRequest) {
        return apiInterface.setRate(requestId, rateRequest);
    }
}
