/*
 * Binds an OrderProductAdapter.ContactViewHolder to its row. The constructor finds the title,
 * count, two price views and the logo image inside the item view and loads the count label string.
 * unbind clears the five view fields, throws if called a second time, and leaves strCount set.
 */
package co.brivedex.azhmanteb.adapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class OrderProductAdapter$ContactViewHolder_ViewBinding implements Unbinder {

  private OrderProductAdapter.ContactViewHolder target;

  public OrderProductAdapter$ContactViewHolder_ViewBinding(
      OrderProductAdapter.ContactViewHolder target, View source) {
    this.target = target;
    // The title field comes from the txt_title id, unlike the camel-case ids used for the other
    // views; a layout lacking any of these ids makes the constructor throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    Resources resources = source.getContext().getResources();
    target.strCount = resources.getString(R.string.count);
  }

  @Override public void unbind() {
    OrderProductAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.txtCount = null;
    target.txtOldPrice = null;
    target.txtNewPrice = null;
    target.imgLogo = null;
  }
}
