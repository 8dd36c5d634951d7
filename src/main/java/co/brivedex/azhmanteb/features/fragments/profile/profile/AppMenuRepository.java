package co.brivedex.azhmanteb.features.fragments.profile.profile;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;

import i.b.l_2;

/**
 * Source of the app menu response that the profile screen takes its user data from.
 */
public interface AppMenuRepository {
    l_2<AppMenuResponse> getAppMenu();
}
