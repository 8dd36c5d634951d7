/*
 * Lets OtherServiceListPresenterImpl fetch categories without depending on where they come from.
 */
package co.brivedex.azhmanteb.features.fragments.otherServiceList;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;

import io.reactivex.Observable;

public interface CategoryDataSource {

    Observable<Category>  getCategories();
}
