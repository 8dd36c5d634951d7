/*
 * Single shared AppMenuRepository that returns ApiInterface.getAppMenu() unchanged; getInstance
 * stores the ApiInterface only on its first call, and later calls get the same instance with their
 * argument ignored.
 */
package co.brivedex.azhmanteb.features.fragments.profile.profile;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;

import io.reactivex.Observable;

public class AppMenuRepositoryImpl implements AppMenuRepository {

    private static AppMenuRepositoryImpl instance = null;
    private static ApiInterface api;

    private AppMenuRepositoryImpl() {
    }

    public static AppMenuRepositoryImpl getInstance(ApiInterface apiInterface) {
        if (instance == null) {

            api = apiInterface;

            instance = new AppMenuRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<AppMenuResponse> getAppMenu() {
        return api.getAppMenu();
    }
}
