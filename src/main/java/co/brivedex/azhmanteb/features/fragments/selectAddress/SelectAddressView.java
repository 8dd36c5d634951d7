/*
 * Callbacks a presenter uses to push address-list results, delete outcomes, errors, messages and
 * loading state to the screen showing them.
 */
package co.brivedex.azhmanteb.features.fragments.selectAddress;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.common.base.BaseView;

public interface SelectAddressView extends BaseView<SelectAddressPresenter> {
    void showAddresses(Address address);

    void showError();

    void showMessage(String message);

    void hideLoading();

    void onDeleteResult(String msg, boolean success);

    void showLoading();

}
