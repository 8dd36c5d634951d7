/*
 * Callbacks the presenter uses to drive the home screen: show the last request, slider, special
 * services and categories, toggle the last-request and refresh spinners, and report server errors
 * or messages. HomeFragment implements each one.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.data.slider.SliderResponse;

public interface HomeView extends BaseView<HomePresenter> {
    void showLastRequestLoading();
    void showLastRequest(Order lastOrder);
    void showSlider(SliderResponse sliderList);
    void showSpecialServices(ServicesModel servicesModel);
    void showOtherServices(Category category);
    void hideLastRequestLoading();
    void showServerError();
    void showMessage(String msg);
    void hideRefreshing();
    void showRefreshing();
}
