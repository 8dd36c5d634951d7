package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The profile requests of the edit screen: users/profile and the multipart users/update.
 */
public interface ProfileEditRepository {

    Observable<Profile> getProfile();

    /**
     * The parts in the order of ApiInterface.updateProfile. The two pictures may be null, and a
     * null part is left out of the request.
     */
    Observable<Profile> updateProfile(RequestBody first_name, RequestBody last_name, RequestBody email,
                                      RequestBody tel, RequestBody birth_date, RequestBody delete_avatar,
                                      RequestBody gender, RequestBody region_id, RequestBody city_id,
                                      RequestBody province_id, RequestBody user_groups, RequestBody sheba,
                                      RequestBody account_number, MultipartBody.Part avatar,
                                      MultipartBody.Part img_accepted_rules);
}
