/*
 * Keeps one instance and one ApiInterface in static fields. getDetailService passes serviceId
 * straight to ApiInterface and returns its Observable unchanged, so scheduling and retries are
 * left to the caller.
 */
package co.brivedex.azhmanteb.features.fragments.detailServices;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService;

import io.reactivex.Observable;

public class DetailServiceRepository implements DetailServiceApi {

    private static DetailServiceRepository instance;
    /**
     * Static, so all callers share the value stored by the first getInstance call.
     */
    private static ApiInterface apiInterface;

    private DetailServiceRepository() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance.
     */
    public static DetailServiceRepository getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new DetailServiceRepository();
        }
        return instance;
    }

    @Override
    public Observable<DetailService> getDetailService(int serviceId) {
        return apiInterface.getDetailService(serviceId);
    }
}
