package co.brivedex.azhmanteb.features.activities.mainActivity;

import co.brivedex.azhmanteb.data.main.AppMenuResponse;
import co.brivedex.azhmanteb.data.main.HaveRateResponse;

import i.b.l_2;

/**
 * The data source for MainPresenterImpl, with one method for each ApiInterface call.
 */
public interface MainRepository {
    l_2<AppMenuResponse> fetchAppMenu();
    l_2<HaveRateResponse> fetchRate();
}
