package co.brivedex.azhmanteb.features.activities.rate;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.data.rate.RateListResponse;

/**
 * showRates and onRateSent receive only responses whose success flag is 1; others go to
 * showMessage.
 */
public interface RateServiceView extends BaseView<RateServicePresenter> {
    void showRates(RateListResponse rates);

    void onRateSent(BaseResponse response);

    void showServerError();

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
