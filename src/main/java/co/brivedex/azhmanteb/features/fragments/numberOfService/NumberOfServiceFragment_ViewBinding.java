/*
 * Connects NumberOfServiceFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it into the fragment's fields, attaches debounced click listeners that call
 * add, minus and layoutNext, and reads two strings from resources. It keeps its own references to
 * the four clickable views so unbind can detach their listeners after clearing the fragment's
 * fields.
 */
package co.brivedex.azhmanteb.features.fragments.numberOfService;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

/**
 * Binds the fragment's views, click handlers and strings from the inflated layout, and releases
 * them in unbind().
 */
public class NumberOfServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private NumberOfServiceFragment target;

  /**
   * This and the next three views are kept only so unbind can remove each one's click listener.
   */
  private View addButtonView;

  private View layoutNextView;

  private View minusButtonView;

  private View nextButtonView;

  public NumberOfServiceFragment_ViewBinding(final NumberOfServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, and the description string names the field in the error.
    target.txtCnts = Utils.findRequiredViewAsType(source, R.id.txtCnts, "field 'txtCnts'", TextView.class);
    View view;
    // The layoutNext card is both a field and a click target, so tapping the card and tapping the
    // btn view both call layoutNext on the fragment.
    view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'layoutNext'");
    target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", CardView.class);
    layoutNextView = view;
    // Debouncing drops a click that follows another too quickly, so a rapid double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNext();
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtServiceTitle = Utils.findRequiredViewAsType(source, R.id.txtServiceTitle, "field 'txtServiceTitle'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtTotalPrice, "field 'txtTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgPluse, "method 'add'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMinus, "method 'minus'");
    minusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'layoutNext'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNext();
      }
    });
    // The strings are read through the layout's own context, so they follow that context's
    // resources and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strSelectNumber = res.getString(R.string.selectNumber);
    target.strUnitPer = res.getString(R.string.unitPer);
  }

  @Override
  public void unbind() {
    NumberOfServiceFragment target = this.target;
    // Calling unbind a second time fails fast instead of running the release steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCnts = null;
    target.layoutNext = null;
    target.txtPrice = null;
    target.txtServiceTitle = null;
    target.txtTotalPrice = null;

    // Removing the listeners drops their hold on the fragment, which the anonymous listeners
    // captured through target.
    layoutNextView.setOnClickListener(null);
    layoutNextView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
