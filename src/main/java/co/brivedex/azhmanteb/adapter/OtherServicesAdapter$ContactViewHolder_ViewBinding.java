/*
 * Binds an OtherServicesAdapter.ContactViewHolder by finding its title and logo views by id.
 * unbind clears both and throws if the bindings were already cleared.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class OtherServicesAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OtherServicesAdapter.ContactViewHolder target;

  public OtherServicesAdapter$ContactViewHolder_ViewBinding(OtherServicesAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, with the field name in its message, when the id is missing or the view is
    // not of the expected class.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherServicesAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgLogo = null;
  }
}
