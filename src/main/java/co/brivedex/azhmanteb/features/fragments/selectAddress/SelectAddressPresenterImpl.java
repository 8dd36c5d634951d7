/*
 * Loads and deletes addresses through AddressService and reports each outcome to the view. Both
 * requests run on the io scheduler, are resubscribed up to RetryConfig.RETRY_COUNT times on error,
 * and deliver on the main thread, so view callbacks run on the UI thread. Each subscription is
 * added to one CompositeDisposable, which dispose clears to cancel requests still in flight.
 */
package co.brivedex.azhmanteb.features.fragments.selectAddress;

import android.util.Log;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.common.base.ApiObserver;
import co.brivedex.azhmanteb.common.config.RetryConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SelectAddressPresenterImpl implements SelectAddressPresenter {

    private final SelectAddressView view;
    private final AddressService addressService;
    private final CompositeDisposable disposables;

    public SelectAddressPresenterImpl(SelectAddressView view, AddressService addressService) {
        this.view = view;
        this. addressService = addressService;
        disposables = new CompositeDisposable();
        // Registers itself on the view, so creating the presenter is enough to wire both sides.
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void dispose() {
        // clear rather than dispose keeps the container usable, so requests made after this are
        // still tracked.
        disposables.clear();
    }


    @Override
    public void deleteAddress(int id) {
        addressService.deleteAddress(id).subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<BaseResponse>() {
            @Override
            protected void onFinish() {

            }

            @Override
            protected void onFailure(Throwable e) {
                // A failed delete only shows the error; onDeleteResult is not called, so the
                // fragment's list is left as it is.
                view.showError();
                Log.d("onError", ": " + e.getMessage());

            }

            @Override
            protected void onSuccess(BaseResponse response) {
                // A success value of 1 counts as done; any other value passes the server message
                // with a false flag, which the fragment shows without touching its list.
                if (response.getSuccess() == 1) {
                    view.onDeleteResult("" + response.getUser_message(), true);
                } else {
                    view.onDeleteResult("" + response.getUser_message(), false);
                }
            }

            @Override
            protected void onStart() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }


    @Override
    public void getAddressList() {

        addressService.getAddressList().subscribeOn(Schedulers.io())
                .retry(RetryConfig.RETRY_COUNT)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<Address>() {
            @Override
            protected void onFinish() {
                // Loading is toggled by this request's start and finish hooks, unlike
                // deleteAddress, whose hooks are empty.
                view.hideLoading();

            }

            @Override
            protected void onFailure(Throwable e) {
                view.showError();
                Log.d("onError", ": " + e.getMessage());

            }

            @Override
            protected void onSuccess(Address response) {
                // Only success 1 replaces the list; otherwise the server message is shown and the
                // current list stays.
                if (response.getSuccess() == 1) {
                    view.showAddresses(response);
                } else {
                    view.showMessage("" + response.getUser_message());
                }
            }

            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }
        });
    }
}
