/*
 * Source of the app menu response that ProfilePresenter loads for the profile screen.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;

import io.reactivex.Observable;

public interface AppMenuRepository {
    Observable<AppMenuResponse> getAppMenu();
}
