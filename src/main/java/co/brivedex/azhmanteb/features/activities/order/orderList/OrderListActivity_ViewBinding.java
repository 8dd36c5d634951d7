/*
 * Binds OrderListActivity's annotated fields to views found under a source view. Each required
 * view is looked up by id and cast to its field's type, clicks on the toolbar menu go to back(),
 * and strOrder is read from string resources. unbind() undoes this once: it nulls every bound
 * field and removes the click listener, and a second call throws.
 */
package co.brivedex.azhmanteb.features.activities.order.orderList;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

public class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private OrderListActivity target;

    /**
     * Kept so that unbind() can detach the click listener set below.
     */
    private View toolbarMenu;

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, quoting the field description, when the id is missing or
        // the view has another type, so a layout change fails here at bind time.
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.empty_btn = Utils.findRequiredViewAsType(source, R.id.empty_view_btn, "field 'empty_btn'", Button.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rvStatus, "field 'rvStatus'", RecyclerView.class);
        target.LoadingMore = Utils.findRequiredViewAsType(source, R.id.Loadingeex, "field 'LoadingMore'", AVLoadingIndicatorView.class);
        target.txtToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'back'");
        toolbarMenu = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        Context context = source.getContext();
        target.strOrder = context.getResources().getString(R.string.orders);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the fields below can still be nulled
        // through it.
        OrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Refresh = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_title2 = null;
        target.empty_image = null;
        target.empty_btn = null;
        target.rvOrders = null;
        target.nestedScrollView = null;
        target.rvStatus = null;
        target.LoadingMore = null;
        target.txtToolbarTitle = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        toolbarMenu.setOnClickListener(null);
        toolbarMenu = null;
    }
}
