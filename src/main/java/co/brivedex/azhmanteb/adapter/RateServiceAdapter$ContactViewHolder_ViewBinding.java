/*
 * Binds the title TextView and the rating bar of a RateServiceAdapter.ContactViewHolder from its
 * row and clears them in unbind().
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class RateServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private RateServiceAdapter.ContactViewHolder target;

  public RateServiceAdapter$ContactViewHolder_ViewBinding(RateServiceAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.rateBar = Utils.findRequiredViewAsType(source, R.id.rateBar, "field 'rateBar'", AppCompatRatingBar.class);
  }

  @Override
  
  public void unbind() {
    RateServiceAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind() throws.
    this.target = null;

    target.title = null;
    target.rateBar = null;
  }
}
