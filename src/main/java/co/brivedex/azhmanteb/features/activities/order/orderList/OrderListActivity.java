/*
 * Shows orders with a horizontal strip of status filters above them. Statuses load when the views
 * are set up. Orders load on swipe refresh with code "0", or when a picked status can't be served
 * from the loaded list; the presenter calls back into showStatuses and showOrders. Picking a
 * status filters the loaded list in an Rx chain that delivers on the main thread, or else requests
 * that status from the server, and the last picked status is applied again after each load. A
 * local broadcast triggers the same refresh while its receiver is registered.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Injection.ApiInterface;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;
import co.brivedex.azhmanteb.adapter.OrderListAdapter;
import co.brivedex.azhmanteb.adapter.SelectOrderFilterAdapter;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.utils.NotificationHelper;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.BaseActivity.BaseActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderListView,
        OrderListAdapter.OnOrderClickListener, SwipeRefreshLayout.OnRefreshListener, SelectOrderFilterAdapter.OnStatusSelectedListener
{

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_btn)
    Button empty_btn;
    @BindView(R.id.rvOrders)
    RecyclerView rvOrders;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.Loadingeex)
    AVLoadingIndicatorView LoadingMore;
    @BindView(R.id.toolbar_title)
    TextView txtToolbarTitle;

    @BindString(R.string.orders)
    String strOrder;

    private OrderListPresenter presenter;
    /**
     * Filled by the component injection in initDependencies before the repository is built from
     * it.
     */
    ApiInterface apiInterface;
    CurrencyProvider currencyProvider;

    private LinearLayoutManager layoutManager;
    private SelectOrderFilterAdapter statusAdapter;
    private OrderListAdapter orderAdapter;
    /**
     * Set to this in initDependencies; setupViews, showViewState and the snackbars use it as the
     * Context.
     */
    private OrderListActivity activity;
    /**
     * The status list behind the filter strip, refilled in place by showStatuses and searched by
     * filterByStatus to scroll to the picked status.
     */
    private List<StatusOrder.Results> statuses = new ArrayList<>();
    /**
     * Null until the first showOrders. While it is null, picking a status always sends a server
     * request.
     */
    private List<Order.Results> orders;
    private ArrayList<Integer> selectedStatusCodes = new ArrayList<>();
    private static final String TAG = OrderListActivity.class.getSimpleName();
    /**
     * Holds at most one code, the status last requested from the server. It is empty after
     * onRefresh, which marks the loaded list as the "0" response.
     */
    private ArrayList<Integer> pendingStatusCodes = new ArrayList<>();
    /**
     * Read from the "home" extra and used by onBackPressed to choose where back leads.
     */
    private boolean fromHome = false;
    /**
     * The last status picked, or null; showOrders applies it again to each newly loaded list.
     */
    private StatusOrder.Results selectedStatus = null;

    /**
     * States 0 and 1 both keep the empty view showing and differ only in its image and first
     * title; only state 2 swaps to the list. Any other value hides the list and shows the empty
     * view with whatever image and title it last had.
     */
    private void showViewState(int viewState) {
        // 0=empty view, 1=no internet view, 2=list view
        empty_view.setVisibility(View.VISIBLE);
        rvOrders.setVisibility(View.GONE);
        if (viewState == 0) {
            empty_image.setImageResource(R.drawable.empty_report);
            empty_title1.setText(activity.getResources().getString(R.string.OrderEmpty));
        } else if (viewState == 1) {
            empty_image.setImageResource(R.drawable.net);
            empty_title1.setText(activity.getResources().getString(R.string.nointernet));
        } else if (viewState == 2) {
            empty_view.setVisibility(View.GONE);
            rvOrders.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().injectOrderListActivity(this);
        // apiInterface was set by the injection just above. getInstance keeps only the first
        // interface it ever receives, so the injection has to come first. The presenter's
        // constructor has already passed this same object through setPresenter.
        this.presenter = new OrderListPresenterImpl(this, OrderListRepositoryImpl.getInstance(apiInterface));
        activity = this;
        if (getIntent() != null) {
            // An absent "home" extra reads as false, which keeps the default back behaviour.
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    @Override
    public void releaseResources() {
        // Mirrors onResume: it uses the same "order_list" screen name, and the refreshReceiver
        // given to registerReceiver(...) there is given to unregisterReceiver(...) here.
        App.trackScreenExit("order_list");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        // Clears the presenter's subscriptions, so no response reaches the views after release.
        presenter.dispose();
    }

    @Override
    public void setPresenter(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    private void setupViews() {
        txtToolbarTitle.setText(strOrder);
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2,
                R.color.refresh3);
        Refresh.setOnRefreshListener(this);

        // Default status selection
        selectedStatusCodes.clear();
        selectedStatusCodes.add(RetryConfig.DEFAULT_STATUS_CODE);

        // Setup orders RecyclerView
        rvOrders.setLayoutManager(layoutManager = new LinearLayoutManager(activity));
        orderAdapter = new OrderListAdapter(currencyProvider);
        orderAdapter.setClickListener(this);
        rvOrders.setAdapter(orderAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvStatus.setLayoutManager(linearLayoutManager);

        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Snaps the horizontal status strip so that it settles on one item after a fling.
        snapHelper.attachToRecyclerView(rvStatus);

        statusAdapter = new SelectOrderFilterAdapter(activity);
        rvStatus.setAdapter(statusAdapter);
        statusAdapter.setListener(this);

        // Null marks that no orders are loaded yet, so a status picked before the first load is
        // requested from the server.
        orders = null;

        // Only statuses load here; orders arrive through filterByStatus or onRefresh.
        presenter.loadStatuses();
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        });

        rvOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Falls back to 0 when there are no children, so an empty list keeps refresh
                // enabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 :
                                recyclerView.getChildAt(0).getTop();
                Refresh.setEnabled(topRowVerticalPosition >= 0);
                // When layoutManager is set, its check decides the final state. For example, with
                // item 2 as the first fully visible item refresh is disabled, while item 0, or -1
                // when no item is fully visible, keeps it enabled.
                if (layoutManager != null) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        Refresh.setEnabled(false);
                    } else
                        Refresh.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void showStatuses(StatusOrder body) {
        // A null body leaves the current statuses in place. Otherwise the same list object is
        // cleared, refilled and handed to the adapter.
        if (body != null) {
            statuses.clear();
            statuses.addAll(body.getResults());
            statusAdapter.setStatuses(statuses);
        }
    }

    @Override
    public void onOrderClick(Order.Results order) {
        // Each category field falls back to an empty string when the category or that field is
        // null, so the detail screen always receives non-null strings.
        OrderDetailActivity.launch(
                activity,
                order.getId(),
                order.getService_category() != null && order.getService_category().getTitle() != null ? order.getService_category().getTitle() : "",
                order.getService_category() != null && order.getService_category().getIcon() != null ? order.getService_category().getIcon() : "",
                order.getService_category() != null && order.getService_category().getDescription() != null ? order.getService_category().getDescription() : ""
        );
    }

    @Override
    public void showServerError() {
        // Both messages appear as snackbars anchored on the order list.
        SnackbarUtils.show(activity, rvOrders, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showMessage(String msg) {
        SnackbarUtils.show(activity, rvOrders, msg);
    }

    @OnClick(R.id.toolbar_menu)
    void back() {
        // Goes through the onBackPressed override, so the toolbar button also honours fromHome.
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
        LoadingMore.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Emptying pendingStatusCodes marks the coming "0" list as one to filter locally, so a
        // picked status is applied again without another request.
        pendingStatusCodes.clear();
        presenter.loadStatuses();
        presenter.loadOrders("0");
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
        LoadingMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // When opened from home, back starts MainActivity and finishes this screen instead of
        // taking the default back step.
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart does nothing in OrderListPresenterImpl.
        presenter.onStart();
        App.trackScreenEnter("order_list");
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("OrderListBroadcast"));
    }


    /**
     * A broadcast with action "OrderListBroadcast" clears the notifications and then runs onRefresh.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalBroadcastManager delivers on the main thread, so onRefresh can touch views
            // directly.
            NotificationHelper.clearNotifications(context);
            onRefresh();
        }
    };

    @Override
    public void showOrders(Order body) {
        // A null results list shows the empty state and leaves orders and the adapter as they
        // were.
        if (body.getResults() != null) {
            if (orders != null) {
                orders.clear();
            }
            // orders now refers to the response's own list, which filterByStatus filters and falls
            // back to.
            orders = body.getResults();
            orderAdapter.setOrders(body.getResults());
            // For example, 4 results show the list and 0 results show the empty view.
            if (body.getResults().size() > 0)
                showViewState(2);
            else
                showViewState(0);
        } else {
            showViewState(0);
        }
        // Applies the picked status to the new list. Because pendingStatusCodes is empty after
        // onRefresh or holds the code just requested, this normally filters locally rather than
        // sending another request.
        if (selectedStatus != null)
            filterByStatus(selectedStatus);
    }

    // SelectOrderFilterAdapter.OnStatusSelectedListener callback
    @Override
    public void filterByStatus(final StatusOrder.Results status) {
        // Stored first, so any later showOrders applies this status again.
        selectedStatus = status;

        // Scrolls the strip to every index whose code matches; with duplicate codes it ends on the
        // last match.
        for (int i = 0; i < statuses.size(); i++) {
            if (status.getStatus_codes() == statuses.get(i).getStatus_codes()) {
                rvStatus.scrollToPosition(i);
            }
        }
        // Filter the loaded orders locally when they are of every status or of this one; else
        // request the orders of this status
        if (orders != null && (pendingStatusCodes.isEmpty()
                || pendingStatusCodes.contains(RetryConfig.DEFAULT_STATUS_CODE)
                || pendingStatusCodes.contains(status.getStatus_codes()))) {
            // The small indicator stays visible until the filter ends in onSuccess or onError.
            LoadingMore.setVisibility(View.VISIBLE);
            Observable.fromIterable(orders).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.computation())
                    .filter(results
                            -> results.getStatus_code() == status.getStatus_codes()
                    ).toList().subscribe(new SingleObserver<List<Order.Results>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(List<Order.Results> results) {
                    Log.d(TAG, "onSuccess: " + results.size());
                    LoadingMore.setVisibility(View.GONE);
                    // For example, 10 loaded orders of which 3 have this status show just those 3.
                    if (results.size() > 0) {
                        showViewState(2);
                        orderAdapter.setOrders(results);
                    } else {
                        // Code 0 with no exact matches falls back to the whole loaded list. Any
                        // other code with no matches calls notifyDataSetChanged() on the adapter and shows the empty
                        // state.
                        if (status.getStatus_codes() != RetryConfig.DEFAULT_STATUS_CODE) {
                            orderAdapter.notifyDataSetChanged();
                        }
                        showViewState(0);
                        if (status.getStatus_codes() == RetryConfig.DEFAULT_STATUS_CODE) {
                            if (orders.size() > 0)
                                showViewState(2);
                            else
                                showViewState(0);
                            orderAdapter.setOrders(orders);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed filter only hides the indicator, and the list keeps what it showed
                    // before.
                    Log.d(TAG, "onError: " + e);
                    LoadingMore.setVisibility(View.GONE);
                }
            });
        } else {
            // A server request replaces any earlier pending code with this one, which names the
            // status of the orders that it loads. The code is sent
            // as decimal text, e.g. 3 becomes "3".
            pendingStatusCodes.clear();
            pendingStatusCodes.add(status.getStatus_codes());
            // When the response arrives, showOrders calls back into this method. Unless another
            // status was picked in the meantime, that call finds the code in pendingStatusCodes
            // and filters the new list locally.
            presenter.loadOrders(String.valueOf(status.getStatus_codes()));
        }
    }
}
