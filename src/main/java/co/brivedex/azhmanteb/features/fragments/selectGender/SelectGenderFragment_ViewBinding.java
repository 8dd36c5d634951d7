/*
 * Connects SelectGenderFragment to its inflated layout. The constructor looks up each bound view
 * by id, writes it into the fragment's package-private fields, wires the next card and the btn
 * view to goNext, and copies two string resources. unbind reverses this, clearing the fields and
 * click listeners so the fragment stops holding views.
 */
package co.brivedex.azhmanteb.features.fragments.selectGender;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SelectGenderFragment_ViewBinding implements Unbinder {
  private SelectGenderFragment target;

  private View layoutNextView;

  private View btnView;

  public SelectGenderFragment_ViewBinding(final SelectGenderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change fails here at bind time.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rbWoman, "field 'rbWoman'", RadioButton.class);
    target.rbNoMatter = Utils.findRequiredViewAsType(source, R.id.rbNoMatter, "field 'rbNoMatter'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'goNext'");
    target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", CardView.class);
    layoutNextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // task it posts after each click, so a quick double tap calls goNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.rgGender, "field 'rgGender'", RadioGroup.class);
    // btn has no matching field. It is kept in btnView only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn, "method 'goNext'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strServitorGender = res.getString(R.string.servitorGender);
    target.strChooseServitorGender = res.getString(R.string.chooseServitorGender);
  }

  @Override
  public void unbind() {
    SelectGenderFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMan = null;
    target.rbWoman = null;
    target.rbNoMatter = null;
    target.layoutNext = null;
    target.rgGender = null;

    layoutNextView.setOnClickListener(null);
    layoutNextView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
