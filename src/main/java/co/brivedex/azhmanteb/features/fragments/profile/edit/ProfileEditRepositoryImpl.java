/*
 * Single shared ProfileEditRepository that forwards both calls unchanged to the ApiInterface it
 * was first given; it adds no caching, mapping or threading, leaving scheduling to the presenter.
 */
package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditRepositoryImpl implements ProfileEditRepository {

    private static ProfileEditRepositoryImpl instance = null;
    /**
     * Static, so it is shared with the one instance and set only when that instance is created.
     */
    private static ApiInterface api;

    private ProfileEditRepositoryImpl() {
    }

    public static ProfileEditRepositoryImpl getInstance(ApiInterface apiInterface) {
        // Only the first call stores its apiInterface; every later call returns the existing
        // instance and ignores its argument, so a different ApiInterface passed later is never
        // used.
        if (instance == null) {

            api = apiInterface;

            instance = new ProfileEditRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<Profile> getProfile() {
        return api.getProfile();
    }

    @Override
    public Observable<Profile> updateProfile(RequestBody first_name, RequestBody last_name, RequestBody email, RequestBody tel,
                                      RequestBody birth_date, RequestBody delete_avatar, RequestBody gender,
                                      RequestBody region_id, RequestBody city_id, RequestBody province_id, RequestBody user_groups,
                                      RequestBody sheba, RequestBody account_number, MultipartBody.Part avatar, MultipartBody.Part img_accepted_rules) {
        return api.updateProfile(first_name, last_name, email, tel, birth_date, delete_avatar,
                gender, region_id, city_id, province_id, user_groups, sheba, account_number, avatar, img_accepted_rules);
    }
}
