/*
 * Presenter contract for the category list; loadCategories starts its one request.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface OtherServiceListPresenter extends BasePresenter {


    void loadCategories();
}
