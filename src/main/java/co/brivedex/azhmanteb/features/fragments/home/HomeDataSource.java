/*
 * Lists the data operations the home screen needs, each returned as an RxJava Observable:
 * categories, slider items, the last order, and services filtered by a ServiceRequest.
 * HomeDataRepository implements them over ApiInterface.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.data.slider.SliderResponse;

import io.reactivex.Observable;

public interface HomeDataSource {

    Observable<Category> getCategories();

    Observable<SliderResponse> getSlider();

    Observable<Order> getLastRequest();

    Observable<ServicesModel> getSpecialService(ServiceRequest requestServicesIds);
}
