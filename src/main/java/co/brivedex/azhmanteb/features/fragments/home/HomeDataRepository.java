/*
 * Gives the home screen its data by forwarding each call to one ApiInterface and returning that
 * call's RxJava Observable. The repository is a lazily created singleton, and the ApiInterface is
 * kept in a static field.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.data.slider.SliderResponse;

import io.reactivex.Observable;

public class HomeDataRepository implements HomeDataSource {

    private static ApiInterface apiInterface;

    private static HomeDataRepository instance;

    private HomeDataRepository() {

    }

    /**
     * Only the first call stores its ApiInterface and builds the instance. Later calls return that
     * same instance and ignore their argument, so every caller shares the first ApiInterface.
     */
    public static HomeDataRepository getInstance(ApiInterface apiInterface) {

        if (instance == null) {
            HomeDataRepository.apiInterface = apiInterface;
            instance = new HomeDataRepository();
        }

        return instance;
    }

    @Override
    public Observable<Category> getCategories() {

        return apiInterface.getCategories(0);
    }

    @Override
    public Observable<SliderResponse> getSlider() {

        return apiInterface.getSlider();
    }

    @Override
    public Observable<Order> getLastRequest() {

        return apiInterface.getLastRequest();
    }

    @Override
    public Observable<ServicesModel> getSpecialService(ServiceRequest requestServicesIds) {

        return apiInterface.getSpecialService(requestServicesIds);

    }
}
