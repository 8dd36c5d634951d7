package co.brivedex.azhmanteb.features.fragments.selectAddress;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.data.address.AddressRequest;

import io.reactivex.Observable;

/**
 * The user's saved addresses on the server: list, delete, add and edit.
 */
public interface AddressService {

    Observable<Address> getAddressList();

    Observable<BaseResponse> deleteAddress(int id);

    /**
     * The request carries no id.
     */
    Observable<Address> addNewAddress(AddressRequest addressRequest);

    /**
     * The request carries the id of the address to change.
     */
    Observable<Address> editAddress(AddressRequest addressRequest);
}
