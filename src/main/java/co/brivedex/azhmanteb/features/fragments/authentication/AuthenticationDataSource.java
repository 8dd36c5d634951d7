package co.brivedex.azhmanteb.features.fragments.authentication;

import co.brivedex.azhmanteb.Models.profile.Profile;

import i.b.l_2;

import k.f0;

/**
 * Remote calls for updating the identity fields and fetching the profile. Both return a Profile.
 */
public interface AuthenticationDataSource {

    l_2<Profile> updateAuthentication(f0 first_name, f0 last_name, f0 national_code, f0 user_type);
    l_2<Profile> getProfile();
}
