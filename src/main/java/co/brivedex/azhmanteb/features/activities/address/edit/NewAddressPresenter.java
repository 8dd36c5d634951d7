package co.brivedex.azhmanteb.features.activities.address.edit;

import co.brivedex.azhmanteb.common.base.BasePresenter;
import co.brivedex.azhmanteb.data.address.AddressRequest;

/**
 * Saves the address the screen filled in: a new one, or a change to an existing one.
 */
public interface NewAddressPresenter extends BasePresenter {

    void addAddress(AddressRequest addressRequest);

    void editAddress(AddressRequest addressRequest);
}
