/*
 * Callbacks that SearchPresenterImpl drives on the search screen: spinner on and off, the results,
 * a server-error notice, and a message from the reply.
 */
package co.brivedex.azhmanteb.features.fragments.search;

import co.brivedex.azhmanteb.Models.BaseModel.ServicesModel;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface SearchView extends BaseView<SearchPresenter> {

    void showServices(ServicesModel servicesModel);
    void showServerError();
    void showError(String error);
    void hideLoading();
    void showLoading();
}
