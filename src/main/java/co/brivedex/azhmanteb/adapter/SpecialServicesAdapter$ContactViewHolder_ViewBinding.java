/*
 * Fills the title and logo fields of a SpecialServicesAdapter$ContactViewHolder from a row view by
 * id, checking each view's type. A missing or mismatched view makes the constructor throw.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SpecialServicesAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private SpecialServicesAdapter$ContactViewHolder target;

  public SpecialServicesAdapter$ContactViewHolder_ViewBinding(SpecialServicesAdapter$ContactViewHolder target,
      View source) {
    this.target = target;

    // These lookups are the only place the fields get set, because the holder's own constructor
    // assigns neither of them.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  /**
   * The fields are cleared only while a target is held, that is once. With none held, this throws.
   */
  @Override
  public void unbind() {
    SpecialServicesAdapter$ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgLogo = null;
  }
}
