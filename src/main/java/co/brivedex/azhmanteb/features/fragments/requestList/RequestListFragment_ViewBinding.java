/*
 * Connects RequestListFragment's annotated fields to the inflated layout. The constructor looks up
 * each view by id, type-checks it and stores it in the fragment. It also hooks the toolbar menu
 * icon to clickBack and reads the request title string. unbind clears those fields and the click
 * listener, and it may be called only once.
 */
package co.brivedex.azhmanteb.features.fragments.requestList;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

public class RequestListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private RequestListFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View toolbarMenu;

  public RequestListFragment_ViewBinding(final RequestListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted
    // description names the field in that error.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // One lookup serves both the imgBack field and the clickBack handler; castView then checks its
    // type.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'clickBack'");
    target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", AppCompatImageView.class);
    toolbarMenu = view;
    // The debouncing listener filters rapid repeated taps, so a burst of taps calls clickBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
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
    // The string is read once, at bind time, from the resources of the view's context.
    target.strRequest = source.getContext().getResources().getString(R.string.request);
  }

  @Override
  public void unbind() {
    RequestListFragment target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; strRequest keeps its value.
    target.toolbar_title = null;
    target.imgBack = null;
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

    // Removing the listener drops its reference to the fragment, which clickBack holds through
    // target.
    toolbarMenu.setOnClickListener(null);
    toolbarMenu = null;
  }
}
