/*
 * Presenter contract for the profile tab: BasePresenter plus loadAppMenu.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface ProfileFragmentPresenter extends BasePresenter {

    void loadAppMenu();
}
