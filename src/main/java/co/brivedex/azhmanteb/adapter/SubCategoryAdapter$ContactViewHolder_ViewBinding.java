/*
 * Ties a SubCategoryAdapter row holder to its row view. The constructor looks up the title and
 * logo by id, checks each against its field's type and stores them. unbind clears both fields once
 * and throws if called again.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.azhmanteb.adapter.SubCategoryAdapter.ContactViewHolder;
import co.brivedex.keetcars.R;

public class SubCategoryAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public SubCategoryAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the item layout lacks this id or the view is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgLogo = null;
  }
}
