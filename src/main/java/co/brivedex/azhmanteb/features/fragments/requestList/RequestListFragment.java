/*
 * Shows the user's orders for one status at a time, with a horizontal strip of statuses above the
 * list and pull-to-refresh. injectDependencies builds an OrderListPresenterImpl around the inner
 * orderListView, and initViews then asks that presenter for the statuses. A pick in the strip
 * comes back through filterByStatus, which asks the presenter for that status's orders. The
 * presenter answers through orderListView, which fills the two adapters, toggles the list against
 * the empty view and shows snackbars. Tapping an order opens OrderDetailActivity, so
 * attachActivity must have run before any of these callbacks, because they read the activity
 * field.
 */
package co.brivedex.azhmanteb.features.fragments.requestList;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.common.base.BaseView;
import co.brivedex.azhmanteb.common.message.SnackbarUtils;
import co.brivedex.azhmanteb.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListPresenter;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListPresenterImpl;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListRepositoryImpl;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListView;
import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Serves as the screen's BaseView, as the row-click listener of the order list, as the listener of
 * the refresh layout and as the selection listener of the status strip. Each role is registered in
 * initViews.
 */
public class RequestListFragment extends BaseFragment implements
        BaseView,
        OrderListAdapter.OnOrderClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        SelectOrderFilterAdapter.OnStatusSelectedListener {

    /**
     * Its spinner is started by the user's pull gesture and stopped only by
     * orderListView.hideLoading.
     */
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
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rvStatus)
    RecyclerView rvStatus;
    @BindView(R.id.toolbar_menu)
    AppCompatImageView imgBack;
    /**
     * The indicator that orderListView shows while a load is in progress.
     */
    @BindView(R.id.Loadingeex)
    AVLoadingIndicatorView LoadingMore;
    @BindString(R.string.request)
    String strRequest;

    /**
     * The toolbar's menu icon works as a back button, and the click reaches here through the
     * generated binding's debounced listener.
     */
    @OnClick(R.id.toolbar_menu)
    void clickBack() {
        activity.onBackPressed();
    }

    /**
     * Set by attachActivity and used for resources, snackbars and launching the detail screen, so
     * it must be set before any presenter callback arrives.
     */
    private FragmentActivity activity;
    /**
     * Passed to OrderListRepositoryImpl.getInstance when the presenter is built in
     * injectDependencies.
     */
    ApiInterface apiInterface;
    private OrderListPresenter presenter;
    private OrderListAdapter orderAdapter;
    private SelectOrderFilterAdapter statusAdapter;
    /**
     * The status shown; null until the status strip selects its default.
     */
    private StatusOrder.Results selectedStatus = null;

    /**
     * The presenter's side of this screen. This fragment is a plain BaseView, so the
     * OrderListView that the OrderList presenter drives is this inner object.
     */
    private final OrderListView orderListView = new OrderListView() {
        @Override
        public void setPresenter(OrderListPresenter presenter) {
            // Forwarding here means any presenter handed to the view replaces the fragment's
            // presenter field, which loadOrders, loadStatuses and dispose are called on.
            RequestListFragment.this.setPresenter(presenter);
        }

        @Override
        public void showServerError() {
            SnackbarUtils.show(activity, rvOrders, activity.getResources().getString(R.string.serverErorr));
        }

        @Override
        public void showMessage(String message) {
            SnackbarUtils.show(activity, rvOrders, message);
        }

        @Override
        public void hideLoading() {
            // Stops both indicators: the swipe spinner that a pull started and the LoadingMore
            // indicator that showLoading made visible.
            Refresh.setRefreshing(false);
            LoadingMore.setVisibility(View.GONE);
        }

        @Override
        public void showLoading() {
            // Only LoadingMore is shown here, because on a pull the refresh layout already draws
            // its own spinner.
            LoadingMore.setVisibility(View.VISIBLE);
        }

        @Override
        public void showOrders(Order body) {
            orderAdapter.setOrders(body.getResults());
            // A non-null list with at least one order shows the list. For example, 3 results give
            // hasOrders true, while an empty or null list shows the empty view instead.
            showViewState(body.getResults() != null && body.getResults().size() > 0);
        }

        @Override
        public void showStatuses(StatusOrder body) {
            // When the body or its results are null, the strip keeps the statuses it already had.
            if (body != null && body.getResults() != null)
                statusAdapter.setStatuses(body.getResults());
        }
    };

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // The cast requires the host to be a FragmentActivity; any other Activity throws
        // ClassCastException here.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public String getTitle() {
        return strRequest;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_request_list;
    }

    @Override
    public void injectDependencies() {
        App.getInstance().getComponent().injectRequestListFragment(this);
        // Built after the component injection, so the repository receives whatever apiInterface
        // holds at that moment. The presenter reports back through orderListView, not through this
        // fragment.
        presenter = new OrderListPresenterImpl(orderListView, OrderListRepositoryImpl.getInstance(apiInterface));
    }

    @Override
    public void initViews() {
        toolbar_title.setText(strRequest);
        // Sets the spinner's colours and makes this fragment receive onRefresh when the user
        // pulls.
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        Refresh.setOnRefreshListener(this);

        // Orders are listed vertically; the status strip below uses a horizontal
        // LinearLayoutManager.
        rvOrders.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter takes no session values from its argument.
        orderAdapter = new OrderListAdapter(null);
        orderAdapter.setClickListener(this);
        rvOrders.setAdapter(orderAdapter);

        rvStatus.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        statusAdapter = new SelectOrderFilterAdapter(activity);
        statusAdapter.setListener(this);
        rvStatus.setAdapter(statusAdapter);

        // The strip selects its default status when the statuses arrive, and that loads the orders.
        presenter.loadStatuses();
    }

    @Override
    public void releaseResources() {
        // Disposing the presenter lets it drop pending loads, so no callback touches views after
        // release.
        presenter.dispose();
    }

    @Override
    public void setPresenter(Object presenter) {
        // Whatever is passed must be an OrderListPresenter, or the cast throws.
        this.presenter = (OrderListPresenter) presenter;
    }

    /**
     * The server sends the orders of the chosen status.
     */
    @Override
    public void filterByStatus(StatusOrder.Results status) {
        // Remembered so that onRefresh reloads the same filter rather than the default one.
        selectedStatus = status;
        // String.valueOf turns the status's codes value into the text that loadOrders takes.
        presenter.loadOrders(String.valueOf(status.getStatus_codes()));
    }

    @Override
    public void onRefresh() {
        // Once a status has been chosen, a pull reloads that status's orders. If none has been
        // chosen yet, for example because the statuses never arrived, the pull requests the
        // statuses again.
        if (selectedStatus != null)
            presenter.loadOrders(String.valueOf(selectedStatus.getStatus_codes()));
        else
            presenter.loadStatuses();
    }

    @Override
    public void onOrderClick(Order.Results order) {
        // A missing category or missing field becomes an empty string, so launch never gets null.
        // For example, a category with a title but no icon passes its title and "" for the icon.
        Order.Service_category category = order.getService_category();
        OrderDetailActivity.launch(activity, order.getId(),
                category != null && category.getTitle() != null ? category.getTitle() : "",
                category != null && category.getIcon() != null ? category.getIcon() : "",
                category != null && category.getDescription() != null ? category.getDescription() : "");
    }

    private void showViewState(boolean hasOrders) {
        // The list and the empty view are always set to opposite visibilities.
        rvOrders.setVisibility(hasOrders ? View.VISIBLE : View.GONE);
        empty_view.setVisibility(hasOrders ? View.GONE : View.VISIBLE);
        // Only the image and the first title are filled for the empty state; empty_title2 and
        // empty_btn are left as the layout defines them.
        if (!hasOrders) {
            empty_image.setImageResource(R.drawable.empty_report);
            empty_title1.setText(activity.getResources().getString(R.string.OrderEmpty));
        }
    }
}
