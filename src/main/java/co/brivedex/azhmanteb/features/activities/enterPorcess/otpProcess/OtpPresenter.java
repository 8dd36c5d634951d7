package co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess;

import co.brivedex.azhmanteb.common.base.BasePresenter;

import java.util.List;

public interface OtpPresenter extends BasePresenter {
    /**
     * Signs in a registered number with its one-time code.
     */
    void verify(String mobile, String code);

    /**
     * Signs up a new number: its one-time code plus the sign-up fields. userGroups holds group ids
     * as text.
     */
    void register(String mobile, String code, int regionId, int cityId, String reagentCode,
                  String lastName, List<String> userGroups);
}
