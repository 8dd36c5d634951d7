/*
 * Connects an OtherServiceListAdapter.ContactViewHolder to its row by finding the title text and
 * logo image by id, throwing if either is missing or of the wrong type. unbind clears both and
 * throws on a second call.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class OtherServiceListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OtherServiceListAdapter.ContactViewHolder target;

  public OtherServiceListAdapter$ContactViewHolder_ViewBinding(OtherServiceListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherServiceListAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the null check above.
    this.target = null;

    target.title = null;
    target.imgLogo = null;
  }
}
