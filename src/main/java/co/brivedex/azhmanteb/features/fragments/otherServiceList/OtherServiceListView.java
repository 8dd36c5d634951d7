/*
 * Callbacks that the presenter invokes on the main thread and the fragment implements;
 * setPresenter is inherited from BaseView.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface OtherServiceListView extends BaseView<OtherServiceListPresenter> {


    void showServerError();

    void showMessage(String error);

    void hideLoading();

    void showLoading();

    void showCategories(Category categories);

}
