/*
 * Connects a ServitorsAdapter row holder to its inflated row. The constructor looks up five views
 * by id, checks each against its field's type and stores it on the holder, then reads the rate
 * label from the row's resources. Utils.findRequiredViewAsType throws when an id is absent or the
 * view has another type. unbind works once: it clears the five view fields, leaves the rate
 * string, and throws on any later call.
 */
package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.azhmanteb.adapter.ServitorsAdapter.ContactViewHolder;
import co.brivedex.keetcars.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ServitorsAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactViewHolder target;

  public ServitorsAdapter$ContactViewHolder_ViewBinding(ContactViewHolder target, View source) {
    this.target = target;

    // The lookups run in this order, so if several ids are missing, the exception names the first
    // one, using the field description passed here.
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", ImageView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loadingsss, "field 'Loading'", AVLoadingIndicatorView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout2, "field 'layout'", ConstraintLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.rate = res.getString(R.string.rate);
  }

  @Override
  public void unbind() {
    ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_rate = null;
    target.img_header = null;
    target.radioButton = null;
    target.Loading = null;
    target.layout = null;
  }
}
