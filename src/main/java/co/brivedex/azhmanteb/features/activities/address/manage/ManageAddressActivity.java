/*
 * Shows the saved addresses through the shared select-address presenter and adapter, acting as
 * that presenter's view and as the adapter's row listener. Each response is stored in the address
 * field, and delete and edit look rows up by position in that stored list. A delete records its
 * row first, removes it only when the presenter reports success, and then notifies the event bus.
 * Loading ends in hideLoading, which also stops the swipe spinner.
 */
package co.brivedex.azhmanteb.features.activities.address.manage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.AddressBase;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.adapter.SelectAddressAdapter;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.data.main.AddressChangeEvent;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivity;
import co.brivedex.azhmanteb.features.fragments.selectAddress.AddressServiceImpl;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressPresenter;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressPresenterImpl;
import co.brivedex.azhmanteb.features.fragments.selectAddress.SelectAddressView;
import co.brivedex.keetcars.R;

/**
 * The user's saved addresses, opened from the profile. An address can be added, edited (also by
 * tapping its row) or deleted; the list loads again whenever the screen comes back to the front,
 * so it shows what the edit screen saved.
 */
public class ManageAddressActivity extends BaseActivity implements SelectAddressView,
        SelectAddressAdapter.AddressSelectListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Must be filled before initDependencies passes it to AddressServiceImpl.getInstance. It is
     * package-private so ManageAddressActivityInjector can set it.
     */
    ApiInterface apiInterface;

    private SelectAddressPresenter presenter;
    private SelectAddressAdapter adapter;
    private Address address;
    // Row of the last delete request; onDeleteResult removes this row.
    private int deletePosition;

    private SwipeRefreshLayout refresh;
    private RecyclerView rvAddresses;
    private TextView txtEmpty;
    private View layoutLoading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_address;
    }

    @Override
    public void initDependencies() {
        App.getInstance().getComponent().injectManageAddressActivity(this);
        presenter = new SelectAddressPresenterImpl(this, AddressServiceImpl.getInstance(apiInterface));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        refresh = findViewById(R.id.swipeRefreshLayout);
        rvAddresses = findViewById(R.id.rvAddresses);
        txtEmpty = findViewById(R.id.txtAddressEmpty);
        layoutLoading = findViewById(R.id.layout_loading);

        findViewById(R.id.toolbar_menu).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnAddAddress).setOnClickListener(v ->
                ActivityLauncher.launch(this, NewAddressActivity.class, false));

        refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        refresh.setOnRefreshListener(this);
        rvAddresses.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAddressAdapter(this);
        adapter.setListener(this);
        rvAddresses.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, including after the edit screen closes.
        presenter.getAddressList();
    }

    @Override
    public void releaseResources() {
        presenter.dispose();
    }

    @Override
    public void setPresenter(SelectAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.getAddressList();
    }

    @Override
    public void showAddresses(Address address) {
        this.address = address;
        // A response without results or without an address list empties the adapter instead of
        // keeping the old rows.
        if (address.getResults() != null && address.getResults().getAddress() != null) {
            adapter.setItems(address.getResults().getAddress());
        } else {
            adapter.clearItems();
        }
        // Runs after every change to the list, so the empty label follows the item count: 0 rows
        // shows it, and any row hides it.
        showEmpty();
    }

    private void showEmpty() {
        txtEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteAddress(int position) {
        // Only one pending delete is remembered. A second delete sent before the first result
        // arrives overwrites this row.
        deletePosition = position;
        // The position indexes the list stored by the last showAddresses call.
        presenter.deleteAddress(address.getResults().getAddress().get(position).getId());
    }

    @Override
    public void onDeleteResult(String msg, boolean success) {
        if (success) {
            // The row leaves the stored list and the adapter is notified only after a successful
            // result. On failure the list stays as it is and only the message is shown.
            address.getResults().getAddress().remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            showEmpty();
            // Screens that list addresses load them again.
            App.getEventBus().send(new AddressChangeEvent(true, true));
        }
        SnackbarUtils.show(this, rvAddresses, msg);
    }

    @Override
    public void onEditAddress(int position) {
        ActivityLauncher.startWithData(this, NewAddressActivity.class, false, address.getResults().getAddress().get(position));
    }

    @Override
    public void onAddressClick(AddressBase address) {
        ActivityLauncher.startWithData(this, NewAddressActivity.class, false, address);
    }

    @Override
    public void showError() {
        // Clears both the swipe spinner and the loading layout before showing the error message.
        hideLoading();
        SnackbarUtils.show(this, rvAddresses, getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(this, rvAddresses, message);
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, so the same call ends both a swipe refresh and a
        // normal load.
        refresh.setRefreshing(false);
        layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }
}
