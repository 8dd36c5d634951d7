/*
 * Binds a SubServiceAdapter row holder's title field to the txtTitle view, which must exist and be
 * a TextView or the constructor throws. unbind clears the field once and throws on a second call.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.azhmanteb.adapter.SubServiceAdapter.ContactViewHolder;
import co.brivedex.keetcars.R;

public class SubServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public SubServiceAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
