package co.brivedex.azhmanteb.features.activities.wallet;

import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse;

/**
 * showBalance and showTransactions receive only responses whose success flag is 1; others go to
 * showMessage.
 */
public interface WalletView extends BaseView<WalletPresenter> {
    void showBalance(AppMenuResponse response);

    void showTransactions(TransactionListResponse response);

    void showServerError();

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
