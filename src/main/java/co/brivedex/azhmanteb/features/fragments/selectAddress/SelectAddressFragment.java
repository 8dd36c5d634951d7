/*
 * Screen for picking one of the user's saved addresses before moving on to choosing a servitor. On
 * setup it builds the list adapter, asks the presenter for the address list, and listens on the
 * app event bus so a published address change reloads the list. The presenter reports back through
 * the SelectAddressView callbacks, which fill the adapter, toggle the empty view and spinner, and
 * show snackbars. The last loaded Address response is kept in a field, and delete, edit and the
 * next button all index into it by adapter position. The next button stores the chosen address id
 * on the shared project sequence and opens the servitor fragment.
 */
package co.brivedex.azhmanteb.features.fragments.selectAddress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.BaseModel.AddressBase;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Address;
import co.brivedex.azhmanteb.adapter.SelectAddressAdapter;
import co.brivedex.azhmanteb.data.main.AddressChangeEvent;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.common.navigation.ActivityLauncher;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.fragments.selectServitor.SelectServitorFragment;
import co.brivedex.keetcars.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SelectAddressFragment extends BaseFragment implements SelectAddressView, SelectAddressAdapter.AddressSelectListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;

    @BindView(R.id.rvAddrees)
    RecyclerView rvAddrees;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;


    /**
     * Built in injectDependencies; setupViews, onResume, pull-to-refresh and the event handler all
     * call into it.
     */
    private SelectAddressPresenter presenter;
    RelativeLayout emptyView;
    TextView emptyTitle;
    ImageView emptyImage;
    private SelectAddressAdapter adapter;
    /**
     * Latest successful list response; positions passed by the adapter callbacks are used as
     * indexes into its address list, so it has to match what the adapter shows.
     */
    private Address address;
    private FragmentActivity activity;
    /**
     * Holds the position of the delete in flight between onDeleteAddress, which sets it, and
     * onDeleteResult, which reads it when the server answers.
     */
    private int deletePosition;
    /**
     * Set while goNext scans for a selected address and reset after navigating, so each tap starts
     * from false.
     */
    private boolean hasSelection;
    /**
     * Event-bus subscription made in setupViews and disposed in releaseResources.
     */
    private Disposable addressChanges;

    @BindString(R.string.selectAddress)
    String strManageAddress;
    @BindString(R.string.selectAddressFirst)
    String selectAddress;
    @BindString(R.string.addAddress)
    String addAddress;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_address;
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    /**
     * Reloads the list each time the fragment resumes so it reflects changes made while the screen
     * was away; once the adapter exists it is emptied before a further load is requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
        presenter.getAddressList();
        if (adapter != null) {
            adapter.clearItems();
            presenter.getAddressList();
        }
    }

    /**
     * State 0 shows the no-address picture and text, 1 the no-internet picture and text, and 2
     * hides the empty view; any other value only makes the empty view visible without changing its
     * content.
     */
    private void showEmptyState(int state) {
        emptyView.setVisibility(View.VISIBLE);
        if (state == 0) {
            emptyImage.setImageResource(R.drawable.no_address);
            emptyTitle.setText(activity.getResources().getString(R.string.addressEmpty));
        } else if (state == 1) {
            emptyImage.setImageResource(R.drawable.net);
            emptyTitle.setText(activity.getResources().getString(R.string.nointernet));
        } else if (state == 2) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        setupViews();
    }

    @SuppressLint("CheckResult")
    private void setupViews() {

        // The empty-state views are looked up on the activity rather than on the fragment's bound
        // view, so they must exist in the activity's current layout.
        emptyView = activity.findViewById(R.id.empty_view11);
        emptyTitle = activity.findViewById(R.id.empty_view_title11);
        TextView emptySubtitle = activity.findViewById(R.id.empty_view_title22);
        emptyImage = activity.findViewById(R.id.empty_view_image11);
        Button emptyBtn = activity.findViewById(R.id.empty_view_btn11);

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        rvAddrees.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SelectAddressAdapter(activity);
        rvAddrees.setAdapter(adapter);
        adapter.setListener(this);
        rvAddrees.setNestedScrollingEnabled(false);
        Refresh.setOnRefreshListener(this);
        // The presenter must already be set when this runs, since it requests the first load here.
        presenter.getAddressList();
        subscribeToAddressChanges();

    }

    // Reloads the address list whenever an address change event is published.
    private void subscribeToAddressChanges() {

        // With subscribeOn io and observeOn the main thread, the reload reaches the presenter on
        // the UI thread; events of any other type, or with isChanged false, are dropped.
        addressChanges = App.getEventBus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof AddressChangeEvent) {
                AddressChangeEvent event = (AddressChangeEvent) o;
                if (event.isChanged()) {
                    // The presenter check covers an event that comes before injectDependencies has
                    // run.
                    if (presenter != null) presenter.getAddressList();
                }
            }
        });
    }

    @Override
    public void injectDependencies() {
        ((App) activity.getApplication()).getComponent().injectSelectAddressFragment(this);
        // Needs apiInterface, which the component call above has to set first; the presenter
        // constructor also calls setPresenter, so both assignments leave the same instance in the
        // field.
        presenter = new SelectAddressPresenterImpl(this, AddressServiceImpl.getInstance(apiInterface));
    }

    @OnClick(R.id.btn)
    void addNewAddress() {
        ActivityLauncher.launch(activity, NewAddressActivity.class, false);
    }

    /**
     * Set through SelectAddressFragmentInjector.inject and null until then.
     */
    ApiInterface apiInterface;

    @Override
    public void setPresenter(SelectAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAddresses(Address address) {
        // A response with null results is stored but leaves the list and empty view untouched; for
        // example three addresses hide the empty view and go to the adapter, while zero shows the
        // no-address state.
        this.address = address;
        if (address.getResults() != null) {
            if (address.getResults() != null && address.getResults().getAddress().size() > 0) {
                showEmptyState(2);
                adapter.setItems(address.getResults().getAddress());
            } else {
                showEmptyState(0);
            }
        }
    }

    @Override
    public void onDeleteResult(String msg, boolean success) {
        // On success, removes the entry at deletePosition from the stored list, refreshes the
        // adapter and picks the empty state by the remaining count; deleting the only address
        // leaves size 0 and shows the no-address state. The server message is shown either way.
        if (success) {
            address.getResults().getAddress().remove(deletePosition);
            adapter.notifyItemRemoved(deletePosition);
            adapter.notifyItemChanged(deletePosition);
            adapter.notifyDataSetChanged();
            if (address.getResults().getAddress().size() > 0) {
                showEmptyState(2);
            } else {
                showEmptyState(0);
            }
        }
        SnackbarUtils.show(activity, rvAddrees, msg);
    }

    @Override
    public void showError() {
        // Guarded because unbind sets these bound views to null; stops both the pull-to-refresh
        // spinner and the loading overlay before showing the generic server-error text.
        if (Refresh != null && layout_loading != null) {
            Refresh.setRefreshing(false);
            layout_loading.setVisibility(View.GONE);
        }
        SnackbarUtils.show(activity, rvAddrees, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.show(activity, rvAddrees, message);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public String getTitle() {
        return strManageAddress;
    }

    @Override
    public void hideLoading() {
        if (Refresh != null && layout_loading != null) {
            Refresh.setRefreshing(false);
            layout_loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (layout_loading != null)
            layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void releaseResources() {
        // Cancels presenter requests in flight and ends the event-bus subscription, which is
        // created only in setupViews, so this expects setupViews to have run.
        presenter.dispose();
        addressChanges.dispose();
    }

    @Override
    public void onRefresh() {
        // hideLoading stops the pull-to-refresh spinner once the request finishes.
        presenter.getAddressList();
    }

    @OnClick(R.id.layoutBtn)
    void goNext() {
        // Every loaded address is scanned and each one marked selected writes its id to
        // MainActivity.projectSequence, so with two selected the later one's id is kept;
        // navigation happens only if at least one was selected.
        if (address != null && address.getResults() != null && address.getResults().getAddress() != null && address.getResults().getAddress().size() > 0) {
            for (int i = 0; i < address.getResults().getAddress().size(); i++) {
                if (address.getResults().getAddress().get(i).isSelected()) {
                    MainActivity.projectSequence.setAddressId(address.getResults().getAddress().get(i).getId());
                    hasSelection = true;
                }
            }
        } else {
            SnackbarUtils.show(activity, rvAddrees, addAddress);
        }

        if (hasSelection) {
            openFragment(new SelectServitorFragment());
            // Reset so a later tap with nothing selected does not navigate on the old flag.
            hasSelection = false;
        } else {
            SnackbarUtils.show(activity, rvAddrees, selectAddress);
        }

    }

    @Override
    public void onDeleteAddress(int position) {
        // position indexes the stored response list, so it must match the adapter's current order.
        deletePosition = position;
        presenter.deleteAddress(address.getResults().getAddress().get(position).getId());
    }

    @Override
    public void onEditAddress(int position) {
        ActivityLauncher.startWithData(activity, NewAddressActivity.class, false, address.getResults().getAddress().get(position));
    }

    @Override
    public void onAddressClick(AddressBase address) {
    }

    private void openFragment(Fragment fragment) {
        try {
            // Any exception thrown while showing the fragment is caught and dropped, leaving this
            // screen in place.
            fragmentHost.showFragment(fragment);
        } catch (Exception ignored) {
        }
    }

}
