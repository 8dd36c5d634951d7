package co.brivedex.azhmanteb.features.fragments.home;

import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.data.slider.SliderResponse;

import i.b.l_2;

/**
 * Each method returns the API result for one home-screen section.
 */
public interface HomeDataSource {

    l_2<Category> getCategories();

    l_2<SliderResponse> getSlider();

    l_2<Order> getLastRequest();

    l_2<ServicesModel> getSpecialService(ServiceRequest requestServicesIds);
}
