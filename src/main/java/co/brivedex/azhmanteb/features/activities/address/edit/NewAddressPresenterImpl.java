/*
 * Saves an address through AddressService. addAddress and editAddress only choose which service
 * call builds the request, and both go through one private save that runs it on the io scheduler
 * with retries and reports back to the view on the main thread. Subscriptions are collected in a
 * CompositeDisposable that dispose clears.
 */
package co.brivedex.azhmanteb.features.activities.address.edit;

import android.util.Log;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.data.address.AddressRequest;
import co.brivedex.azhmanteb.features.fragments.selectAddress.AddressService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewAddressPresenterImpl implements NewAddressPresenter {

    private final NewAddressView view;
    private final AddressService addressService;
    private final CompositeDisposable disposables;

    /**
     * Hands itself to the view through setPresenter.
     */
    public NewAddressPresenterImpl(NewAddressView view, AddressService addressService) {
        this.view = view;
        this.addressService = addressService;
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void dispose() {
        // Disposes pending saves but leaves the composite usable for another save.
        disposables.clear();
    }

    @Override
    public void addAddress(AddressRequest addressRequest) {
        save(addressService.addNewAddress(addressRequest));
    }

    @Override
    public void editAddress(AddressRequest addressRequest) {
        save(addressService.editAddress(addressRequest));
    }

    private void save(Observable<Address> request) {
        // Add and edit share this, so both get the same loading, error and result handling. retry
        // resubscribes to the service request up to RETRY_COUNT more times, so a failing save may
        // reach the server again before onFailure runs.
        request.subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Address>() {
                    @Override
                    protected void onStart() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFinish() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onSuccess(Address response) {
                        // Only success 1 counts as saved and lets the view close. Any other value
                        // keeps the screen open and shows the server's user_message.
                        if (response.getSuccess() == 1) {
                            view.onAddressSaved();
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
