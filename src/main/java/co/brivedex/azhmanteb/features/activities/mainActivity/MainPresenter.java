/*
 * Declares the two loads the main screen asks its presenter for.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void loadAppMenu();

    void loadRate();


}
