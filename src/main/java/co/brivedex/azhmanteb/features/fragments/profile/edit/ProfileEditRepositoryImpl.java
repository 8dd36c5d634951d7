package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.profile.Profile;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditRepositoryImpl implements ProfileEditRepository {

    private static ProfileEditRepositoryImpl instance = null;
    private static ApiInterface api;

    private ProfileEditRepositoryImpl() {
    }

    /**
     * Only the first call's apiInterface is kept. Later calls return the same instance and ignore
     * their argument.
     */
    public static ProfileEditRepositoryImpl getInstance(ApiInterface apiInterface) {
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
    public Observable<Profile> updateProfile(RequestBody macAddress, RequestBody deviceId, RequestBody latitude, RequestBody longitude,
                                      RequestBody payPrice, RequestBody payRefNumber, RequestBody payStatus,
                                      RequestBody payDecs, RequestBody email, RequestBody password, RequestBody firstName,
                                      RequestBody lastName, RequestBody mobile, MultipartBody.Part avatar, MultipartBody.Part IdCardPic) {
        // Arguments pass through in the same order. Most share one type, so a swapped pair still
        // compiles; keep this order matching api.updateProfile.
        return api.updateProfile(macAddress, deviceId, latitude, longitude, payPrice, payRefNumber,
                payStatus, payDecs, email, password, firstName, lastName, mobile, avatar, IdCardPic);
    }
}
