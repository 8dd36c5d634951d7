/*
 * Lazily created singleton that forwards category requests to the shared API interface.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;

import io.reactivex.Observable;

public class CategoryRemoteDataSource implements CategoryDataSource {

    private static ApiInterface apiService;
    private static CategoryRemoteDataSource instance;

    private CategoryRemoteDataSource() {
    }

    /**
     * Only the first call stores apiService. Later calls return the same instance and ignore their
     * argument.
     */
    public static CategoryRemoteDataSource getInstance(ApiInterface apiService) {
        if (instance == null) {
            CategoryRemoteDataSource.apiService = apiService;
            instance = new CategoryRemoteDataSource();
        }

        return instance;
    }


    @Override
    public Observable<Category> getCategories() {

        // Passes the same fixed argument, 0, on every call.
        return apiService.getCategories(0);
    }


}
