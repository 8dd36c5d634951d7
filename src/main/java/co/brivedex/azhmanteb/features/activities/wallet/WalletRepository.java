/*
 * Source of the two wallet responses, each returned as an Observable that the presenter subscribes
 * to.
 */
package co.brivedex.azhmanteb.features.activities.wallet;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse;

import io.reactivex.Observable;

public interface WalletRepository {
    Observable<AppMenuResponse> getAppMenu();

    Observable<TransactionListResponse> getTransactions();
}
