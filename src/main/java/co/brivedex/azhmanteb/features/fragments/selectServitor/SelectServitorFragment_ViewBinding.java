/*
 * Binds SelectServitorFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the matching package-private field, sends clicks on layoutNext and btn to
 * goNext, and copies five string resources into the fragment. unbind undoes this, nulling the
 * fields and removing both click listeners so the fragment no longer holds views once unbound.
 */
package co.brivedex.azhmanteb.features.fragments.selectServitor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SelectServitorFragment_ViewBinding implements Unbinder {
  private SelectServitorFragment target;

  private View layoutNextView;

  private View btnView;

  public SelectServitorFragment_ViewBinding(final SelectServitorFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException at bind time, with the quoted
    // field name in the message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.cbWeSelect = Utils.findRequiredViewAsType(source, R.id.cbWeSelect, "field 'cbWeSelect'", CheckBox.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", ConstraintLayout.class);
    View view;
    // layoutNext is looked up as a plain View first because the same view also gets the click
    // listener. castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'goNext'");
    target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", LinearLayout.class);
    layoutNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.rvServitors = Utils.findRequiredViewAsType(source, R.id.rvServitors, "field 'rvServitors'", RecyclerView.class);
    // The field named Refresh is bound to the R.id.swipeRefreshLayout view.
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    // btn has no field. It is kept in btnView only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn, "method 'goNext'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    // Strings are read once, from the context of the bound view, so they follow the configuration
    // in effect at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.selectServitor = res.getString(R.string.selectServitorFirst);
    target.strNoHeader = res.getString(R.string.noHeader);
    target.strServitor = res.getString(R.string.selectServitor);
    target.strMsg = res.getString(R.string.regOrderMsg);
    target.strButtonText = res.getString(R.string.dialogOk);
  }

  @Override
  public void unbind() {
    SelectServitorFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.cbWeSelect = null;
    target.layout_loading = null;
    target.mainView = null;
    target.layoutNext = null;
    target.rvServitors = null;
    target.Refresh = null;

    // Listeners are removed as well, because each click handler holds the fragment through the
    // captured target.
    layoutNextView.setOnClickListener(null);
    layoutNextView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
