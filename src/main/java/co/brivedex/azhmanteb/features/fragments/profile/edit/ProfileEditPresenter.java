package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.common.base.BasePresenter;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ProfileEditPresenter extends BasePresenter {

    /**
     * Loads the signed-in user's profile and hands it to showProfile.
     */
    void loadProfile();

    /**
     * Sends the edited profile; the parts are in the order of ApiInterface.updateProfile.
     */
    void updateProfile(RequestBody first_name, RequestBody last_name, RequestBody email,
                       RequestBody tel, RequestBody birth_date, RequestBody delete_avatar,
                       RequestBody gender, RequestBody region_id, RequestBody city_id,
                       RequestBody province_id, RequestBody user_groups, RequestBody sheba,
                       RequestBody account_number, MultipartBody.Part avatar,
                       MultipartBody.Part img_accepted_rules);
}
