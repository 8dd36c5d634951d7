package co.brivedex.azhmanteb.features.activities.message;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface MessagePresenter extends BasePresenter {

    /**
     * Loads the user's messages (notifications).
     */
    void loadMessages();
}
