/*
 * A single shared SearchSource that hands each search to ApiInterface.getService. getInstance
 * stores the ApiInterface only when it creates the instance; later calls return that same instance
 * and ignore their argument.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceSearchRequest;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;

import io.reactivex.Observable;

public class SearchSourceImpl implements SearchSource {
    private static ApiInterface apiInterface;
    private static SearchSourceImpl instance;

    private SearchSourceImpl() {
    }
    public static SearchSourceImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new SearchSourceImpl();
        }
        return instance;
    }

    @Override
    public Observable<ServicesModel> getService(ServiceSearchRequest request) {
        return apiInterface.getService(request);
    }
}
