package co.brivedex.azhmanteb.features.activities.wallet;

import co.brivedex.azhmanteb.common.base.BasePresenter;

public interface WalletPresenter extends BasePresenter {
    /**
     * The balance comes with the app menu.
     */
    void loadBalance();

    void loadTransactions();
}
