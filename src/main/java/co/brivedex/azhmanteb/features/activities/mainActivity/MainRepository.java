/*
 * Supplies the two server calls the main screen needs, each returned as an RxJava Observable.
 */
package co.brivedex.azhmanteb.features.activities.mainActivity;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;

import io.reactivex.Observable;

public interface MainRepository {
    Observable<AppMenuResponse> fetchAppMenu();
    Observable<HaveRateResponse> fetchRate();
}
