/*
 * Actions the home fragment asks of its presenter: load the last request, the slider, the filtered
 * special services and the main data, plus BasePresenter's members.
 */
package co.brivedex.azhmanteb.features.fragments.home;

import co.brivedex.azhmanteb.Models.BaseModel.ServiceRequest;
import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface HomePresenter extends BasePresenter {
    void getLastRequest();

    void getSlider();

    void getSpecialService(ServiceRequest requestServicesIds);

    void loadData();
}
