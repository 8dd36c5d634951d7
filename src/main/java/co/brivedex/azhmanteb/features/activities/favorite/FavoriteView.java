package co.brivedex.azhmanteb.features.activities.favorite;

import co.brivedex.azhmanteb.Models.product.Favorite;
import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * showFavorites and onFavoriteRemoved are called only when the server answers success 1; other
 * answers go to showMessage.
 */
public interface FavoriteView extends BaseView<FavoritePresenter> {

    void showFavorites(Favorite favorites);

    void onFavoriteRemoved(Favorite.Results favorite);

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();
}
