/*
 * Screen operations ProfilePresenter calls from its request callbacks on the main thread: spinner
 * control, server error, server message and showing a loaded profile.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface ProfileView extends BaseView<ProfileFragmentPresenter> {

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void showProfile(AppMenuResponse response);

}
