package co.brivedex.azhmanteb.features.fragments.subCategory;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * showCategories receives only responses whose success is 1; other responses go to showMessage.
 */
public interface SubCategoryView extends BaseView<SubCategoryPresenter> {

    void showCategories(Category categories);

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();
}
