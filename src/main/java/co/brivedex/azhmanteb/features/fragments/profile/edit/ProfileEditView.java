package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.Models.profile.Profile;
import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * showProfile receives only a profile whose success is 1. onProfileUpdated follows only an update
 * whose success is 1.
 */
public interface ProfileEditView extends BaseView<ProfileEditPresenter> {

    void showProfile(Profile profile);

    void onProfileUpdated();

    void showMessage(String message);

    void showServerError();

    void showLoading();

    void hideLoading();
}
