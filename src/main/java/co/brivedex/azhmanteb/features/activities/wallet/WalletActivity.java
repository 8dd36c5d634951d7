/*
 * Wallet screen wiring: injection fills apiInterface and currencyProvider, then initDependencies
 * builds WalletPresenterImpl, whose constructor registers itself back through setPresenter.
 * onViewReady binds the views and builds the transaction adapter. onRefresh, run on resume and by
 * the swipe gesture, asks the presenter for the balance and the transactions. The presenter
 * answers through showBalance, showTransactions, showMessage, showServerError and the two loading
 * calls, all of which drive the views bound here. releaseResources clears the presenter's
 * subscriptions.
 */
package co.brivedex.azhmanteb.features.activities.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Sheets.walletCharge.WalletChargeSheet;
import co.brivedex.azhmanteb.adapter.TransactionAdapter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.azhmanteb.data.payment.TransactionListResponse;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.keetcars.R;

/**
 * The wallet: its balance, its transactions, and a button that charges it (amount, then bank, then
 * the bank's payment page). Balance and transactions load again whenever the screen comes back,
 * e.g. from the payment page.
 */
public class WalletActivity extends BaseActivity implements WalletView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Package-private so WalletActivityInjector can assign them. apiInterface is read in
     * initDependencies, and currencyProvider in onViewReady and showBalance, so both must be set
     * by then.
     */
    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;

    /**
     * Set twice with the same object: once by the presenter's constructor through setPresenter,
     * then by the assignment in initDependencies.
     */
    private WalletPresenter presenter;
    private TransactionAdapter adapter;

    private TextView txtBalance;
    private TextView txtEmpty;
    private RecyclerView rvTransactions;
    private SwipeRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectWalletActivity(this);
        // The injection call must come first. WalletRepositoryImpl.getInstance keeps the
        // apiInterface it is given only on its first call, and that value stays for the process.
        presenter = new WalletPresenterImpl(this, WalletRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.lblWallet);
        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        txtBalance = findViewById(R.id.txtBalance);
        txtEmpty = findViewById(R.id.txtEmpty);
        rvTransactions = findViewById(R.id.rvTransactions);
        refresh = findViewById(R.id.swipeRefreshLayout);

        refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        refresh.setOnRefreshListener(this);
        rvTransactions.setLayoutManager(new LinearLayoutManager(this));
        // The currency is read once, when the adapter is built. showBalance asks currencyProvider
        // again on every call.
        adapter = new TransactionAdapter(currencyProvider.getCurrency());
        rvTransactions.setAdapter(adapter);

        findViewById(R.id.btnCharge).setOnClickListener(v -> charge());
    }

    private void charge() {
        WalletChargeSheet walletChargeSheet = WalletChargeSheet.newInstance("");
        walletChargeSheet.show(getSupportFragmentManager(), walletChargeSheet.getTag());
    }

    /**
     * The two requests run independently. Each shows the swipe indicator when it starts and hides
     * it when it finishes, so the indicator can stop while the other request is still running.
     */
    @Override
    public void onRefresh() {
        presenter.loadBalance();
        presenter.loadTransactions();
    }

    @Override
    public void setPresenter(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showBalance(AppMenuResponse response) {
        // getData() is never null here, because the presenter calls showBalance only when data is
        // present. The amount becomes a string, is formatted, and the currency follows after a
        // space.
        txtBalance.setText(PriceFormatter.format(String.valueOf(response.getData().getWalletAmount()))
                + " " + currencyProvider.getCurrency());
    }

    @Override
    public void showTransactions(TransactionListResponse response) {
        adapter.setTransactions(response.getResults());
        // The empty label follows getItemCount right after setTransactions, so it reflects the new
        // results and not the old ones.
        txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showServerError() {
        // Snackbars are anchored to the transaction list.
        SnackbarUtils.show(this, rvTransactions, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvTransactions, message);
    }

    @Override
    public void showLoading() {
        refresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart is empty in WalletPresenterImpl. The loading itself comes from the onRefresh
        // call below.
        presenter.onStart();
        App.trackScreenEnter("Wallet");
        onRefresh();
    }

    @Override
    public void releaseResources() {
        // clear disposes the pending subscriptions but keeps the container usable, so a later
        // onRefresh can add new ones.
        presenter.dispose();
        App.trackScreenExit("Wallet");
    }
}
