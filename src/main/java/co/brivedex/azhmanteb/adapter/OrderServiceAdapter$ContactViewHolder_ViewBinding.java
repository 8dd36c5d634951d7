/*
 * Fills an OrderServiceAdapter.ContactViewHolder from its row view: three views found by id, plus
 * the text color and check drawable resolved through ContextCompat. unbind drops only the three
 * view references and throws if run twice.
 */
package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class OrderServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OrderServiceAdapter.ContactViewHolder target;

  public OrderServiceAdapter$ContactViewHolder_ViewBinding(OrderServiceAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    Context context = source.getContext();
    // ContextCompat resolves the color and drawable against the view's context across API levels,
    // so the holder receives ready values rather than resource ids.
    target.txtColor = ContextCompat.getColor(context, R.color.txt);
    target.ic_check = ContextCompat.getDrawable(context, R.drawable.ic_check);
  }

  @Override
  public void unbind() {
    OrderServiceAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtCount = null;
    target.imgLogo = null;
  }
}
