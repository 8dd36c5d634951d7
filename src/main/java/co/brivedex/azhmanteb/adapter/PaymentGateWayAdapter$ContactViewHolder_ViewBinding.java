/*
 * Fills the four view fields of a PaymentGateWayAdapter.ContactViewHolder from its row by id, and
 * empties them again in unbind(). The same ids are used as for the other gateway holder, so both
 * row layouts must define all four views.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class PaymentGateWayAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private PaymentGateWayAdapter.ContactViewHolder target;

    public PaymentGateWayAdapter$ContactViewHolder_ViewBinding(PaymentGateWayAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes this lookup throw, naming the field, so the holder
        // is never half bound.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    }

    @Override

    public void unbind() {
        PaymentGateWayAdapter.ContactViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields, so calling unbind() twice throws on the second
        // call.
        this.target = null;
        target.txtTitle = null;
        target.img_logo = null;
        target.layout_logo = null;
        target.radioButton = null;
    }
}
