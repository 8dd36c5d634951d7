/*
 * Presenter contract for the service list, adding a per-category load to the base lifecycle.
 */
package co.brivedex.azhmanteb.features.fragments.service;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface ServicePresenter extends BasePresenter {

    void loadServices(int categoryId);
}
