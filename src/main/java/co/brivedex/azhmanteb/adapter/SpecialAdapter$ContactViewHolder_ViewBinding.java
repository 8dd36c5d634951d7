/*
 * Connects a SpecialAdapter row holder to its row view. The constructor finds six views by id,
 * checks each against its field's type and stores it on the holder, then reads the agreement text
 * from resources. A missing id, or a view of another type, makes Utils.findRequiredViewAsType
 * throw, so the item layout must hold all six. unbind works once: it clears the view fields but
 * not the agreement text, and a second call throws IllegalStateException.
 */
package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.azhmanteb.adapter.SpecialAdapter.ContactViewHolder;
import co.brivedex.keetcars.R;

public class SpecialAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public SpecialAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read once per holder, through the row view's context.
    target.strAgreement = res.getString(R.string.agreement);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.imgLogo = null;
    target.txtOffPercent = null;
    target.txtUnit = null;
  }
}
