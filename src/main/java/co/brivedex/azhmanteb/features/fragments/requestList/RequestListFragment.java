package co.brivedex.azhmanteb.features.fragments.requestList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.azhmanteb.adapter.OrderListAdapter;
import co.brivedex.azhmanteb.adapter.SelectOrderFilterAdapter;
import co.brivedex.azhmanteb.ui.base.BaseFragment;
import co.brivedex.azhmanteb.common.base.BaseView;

import com.wang.avi.AVLoadingIndicatorView;

public class RequestListFragment extends BaseFragment implements
        BaseView,
        OrderListAdapter.OnOrderClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        SelectOrderFilterAdapter.OnFilterSelectedListener {

    @BindView
    SwipeRefreshLayout Refresh;
    @BindView
    View empty_view;
    @BindView
    TextView empty_title1;
    @BindView
    TextView empty_title2;
    @BindView
    ImageView empty_image;
    @BindView
    Button empty_btn;
    @BindView
    RecyclerView rvOrders;
    @BindView
    NestedScrollView nestedScrollView;
    @BindView
    TextView toolbar_title;
    @BindView
    RecyclerView rvStatus;
    /**
     * Bound to R.id.toolbar_menu, not to a view with a back-button id. Clicks on that view go to
     * clickBack.
     */
    @BindView
    AppCompatImageView imgBack;
    @BindView
    AVLoadingIndicatorView LoadingMore;
    @BindString
    String strRequest;

    /**
     * Called from a DebouncingOnClickListener set up in RequestListFragment_ViewBinding, never
     * directly.
     */
    @OnClick
    void clickBack() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
