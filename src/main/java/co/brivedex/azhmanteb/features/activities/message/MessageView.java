package co.brivedex.azhmanteb.features.activities.message;

import co.brivedex.azhmanteb.Models.Messages.Messages;
import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * showMessages receives only responses whose success is 1; other responses go to showMessage.
 */
public interface MessageView extends BaseView<MessagePresenter> {

    void showMessages(Messages messages);

    void showServerError();

    void showMessage(String message);

    void hideLoading();

    void showLoading();
}
