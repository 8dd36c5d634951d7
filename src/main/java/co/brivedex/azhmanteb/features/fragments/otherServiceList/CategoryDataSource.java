package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;

import i.b.l_2;

/**
 * Supplies the category list that OtherServiceListPresenterImpl requests.
 */
public interface CategoryDataSource {

    l_2<Category>  getCategories();
}
