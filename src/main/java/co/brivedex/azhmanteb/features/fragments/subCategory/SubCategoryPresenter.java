package co.brivedex.azhmanteb.features.fragments.subCategory;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface SubCategoryPresenter extends BasePresenter {

    /**
     * Loads the children of the given category and reports them to the view.
     */
    void loadCategories(int parentId);
}
