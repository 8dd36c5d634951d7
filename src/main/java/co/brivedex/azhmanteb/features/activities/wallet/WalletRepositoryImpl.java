/*
 * Adds no threading, retry or mapping: each method returns the ApiInterface Observable unchanged,
 * leaving all of that to WalletPresenterImpl.
 */
package co.brivedex.azhmanteb.features.activities.wallet;

import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse;

import io.reactivex.Observable;

/**
 * Process-wide singleton that forwards each call to ApiInterface.
 */
public class WalletRepositoryImpl implements WalletRepository {
    private static WalletRepositoryImpl instance;
    /**
     * Static, so it belongs to the class rather than the instance, and every caller shares
     * whichever value the first getInstance call stored.
     */
    private static ApiInterface apiInterface;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private WalletRepositoryImpl() {
    }

    /**
     * Only the first call stores its ApiInterface; later calls return the same instance.
     */
    public static WalletRepositoryImpl getInstance(ApiInterface apiInterfaceInstance) {
        if (instance == null) {
            apiInterface = apiInterfaceInstance;
            instance = new WalletRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<AppMenuResponse> getAppMenu() {
        return apiInterface.getAppMenu();
    }

    @Override
    public Observable<TransactionListResponse> getTransactions() {
        return apiInterface.getTransactions();
    }
}
