package co.brivedex.azhmanteb.features.fragments.profile.edit;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.profile.Profile;

import i.b.l_2;

import k.b0;
import k.f0;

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
    public l_2<Profile> getProfile() {
        return api.getProfile();
    }

    @Override
    public l_2<Profile> updateProfile(f0 macAddress, f0 deviceId, f0 latitude, f0 longitude,
                                      f0 payPrice, f0 payRefNumber, f0 payStatus,
                                      f0 payDecs, f0 email, f0 password, f0 firstName,
                                      f0 lastName, f0 mobile, b0.c_2 avatar, b0.c_2 IdCardPic) {
        // Arguments pass through in the same order. Most share one type, so a swapped pair still
        // compiles; keep this order matching api.updateProfile.
        return api.updateProfile(macAddress, deviceId, latitude, longitude, payPrice, payRefNumber,
                payStatus, payDecs, email, password, firstName, lastName, mobile, avatar, IdCardPic);
    }
}
