/*
 * Process-wide singleton that passes both fetches straight through to the ApiInterface it was
 * first given.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;

import io.reactivex.Observable;

public class MainRepositoryImpl implements MainRepository {
    private static ApiInterface apiInterface;
    private static MainRepositoryImpl instance;

    private MainRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance and ignore
     * their argument.
     */
    public static MainRepositoryImpl getInstance(ApiInterface inf) {
        if (instance == null) {
            apiInterface = inf;
            instance = new MainRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<AppMenuResponse> fetchAppMenu() {
        return apiInterface.getAppMenu();
    }

    @Override
    public Observable<HaveRateResponse> fetchRate() {
        return apiInterface.haveRate();
    }
}
