/*
 * Fetches one category's services through a single shared instance that passes the call to
 * ApiInterface.getServices unchanged.
 */
package co.brivedex.azhmanteb.features.fragments.service;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;

import io.reactivex.Observable;

public class ServiceRepositoryImpl implements ServiceRepository {

    private static ServiceRepositoryImpl instance;
    /**
     * Static and written only inside the null check, so it keeps the ApiInterface of the first
     * getInstance call for as long as the class stays loaded.
     */
    private static ApiInterface apiInterface;

    private ServiceRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance.
     */
    public static ServiceRepositoryImpl getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new ServiceRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Services> getServices(int categoryId) {
        return apiInterface.getServices(categoryId);
    }
}
