/*
 * Connects the fragment's annotated fields and click handlers to the inflated layout: three views
 * and three strings are assigned, and four clickable views are wired so two call addNewAddress and
 * two call goNext. Each lookup requires the id to be present with the expected type and fails
 * otherwise. unbind reverses the wiring by nulling the view fields and removing every listener.
 */
package co.brivedex.azhmanteb.features.fragments.selectAddress;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SelectAddressFragment_ViewBinding implements Unbinder {
  private SelectAddressFragment target;

  private View viewLayoutAddAddress;

  private View viewBtn;

  private View viewLayoutNext;

  private View viewLayoutBtn;

  public SelectAddressFragment_ViewBinding(final SelectAddressFragment target, View source) {
    this.target = target;

    View view;
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.rvAddrees = Utils.findRequiredViewAsType(source, R.id.rvAddrees, "field 'rvAddrees'", RecyclerView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAddAdress, "method 'addNewAddress'");
    viewLayoutAddAddress = view;
    // Debouncing listeners drop rapid repeat taps, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'addNewAddress'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNext, "method 'goNext'");
    viewLayoutNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBtn, "method 'goNext'");
    viewLayoutBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNext();
      }
    });

    // The three strings are read once here from the layout's context resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strManageAddress = res.getString(R.string.selectAddress);
    target.selectAddress = res.getString(R.string.selectAddressFirst);
    target.addAddress = res.getString(R.string.addAddress);
  }

  @Override
  public void unbind() {
    SelectAddressFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_loading = null;
    target.rvAddrees = null;
    target.Refresh = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    viewLayoutAddAddress.setOnClickListener(null);
    viewLayoutAddAddress = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLayoutNext.setOnClickListener(null);
    viewLayoutNext = null;
    viewLayoutBtn.setOnClickListener(null);
    viewLayoutBtn = null;
  }
}
