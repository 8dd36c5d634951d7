package co.brivedex.azhmanteb.features.activities.address.edit;

import co.brivedex.azhmanteb.common.base.BaseView;

/**
 * Callbacks the presenter uses while an address is saved. onAddressSaved comes only for a
 * response whose success is 1; any other response goes to showMessage.
 */
public interface NewAddressView extends BaseView<NewAddressPresenter> {

    void showLoading();

    void hideLoading();

    void showServerError();

    void showMessage(String message);

    void onAddressSaved();
}
