/*
 * Passes each address request of the select-address screen to the ApiInterface and returns its
 * Observable as is, so threading, retries and error handling stay with the caller. One shared
 * instance holds a single ApiInterface reference, and getInstance overwrites it on each call.
 */
package co.brivedex.azhmanteb.features.fragments.selectAddress;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.data.address.AddressRequest;

import io.reactivex.Observable;

/**
 * Every call goes straight to the ApiInterface.
 */
public class AddressServiceImpl implements AddressService {

    private static AddressServiceImpl instance;
    /**
     * Null until getInstance runs; every method below dereferences it, so getInstance must be
     * called before any of them.
     */
    private ApiInterface apiInterface;

    private AddressServiceImpl() {
    }

    /**
     * Returns the one instance, which from now on calls the given ApiInterface (the one the
     * screen was just injected with).
     */
    public static AddressServiceImpl getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            instance = new AddressServiceImpl();
        }
        instance.apiInterface = apiInterfaceInstance;
        return instance;
    }

    @Override
    public Observable<Address> getAddressList() {
        return apiInterface.getAddressList();
    }

    @Override
    public Observable<BaseResponse> deleteAddress(int id) {
        // The id goes unchanged to ApiInterface.deleteAddress, and the answer is the generic
        // BaseResponse rather than an Address.
        return apiInterface.deleteAddress(id);
    }

    @Override
    public Observable<Address> addNewAddress(AddressRequest addressRequest) {
        return apiInterface.addNewAddress(addressRequest);
    }

    @Override
    public Observable<Address> editAddress(AddressRequest addressRequest) {
        return apiInterface.editAddress(addressRequest);
    }
}
