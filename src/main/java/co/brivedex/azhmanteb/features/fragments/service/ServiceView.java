/*
 * Callbacks the presenter uses to drive the service screen: results, errors, server messages and
 * the loading indicator.
 */
package co.brivedex.azhmanteb.features.fragments.service;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface ServiceView  extends BaseView<ServicePresenter> {


    void showServices(Services allServices);
    void showError();
    void showMessage(String message);
    void hideLoading();
    void showLoading();


}
