package co.brivedex.azhmanteb.features.fragments.selectAddress;

import co.brivedex.azhmanteb.common.base.BasePresenter;

/**
 * Loads the user's addresses and deletes one of them; results go to the SelectAddressView.
 */
public interface SelectAddressPresenter extends BasePresenter {

    void getAddressList();

    void deleteAddress(int id);
}
