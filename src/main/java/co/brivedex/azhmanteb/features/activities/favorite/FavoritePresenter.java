package co.brivedex.azhmanteb.features.activities.favorite;

import co.brivedex.azhmanteb.Models.product.Favorite;
import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface FavoritePresenter extends BasePresenter {

    void loadFavorites();

    /**
     * Takes the given favourite off the user's list.
     */
    void removeFavorite(Favorite.Results favorite);
}
