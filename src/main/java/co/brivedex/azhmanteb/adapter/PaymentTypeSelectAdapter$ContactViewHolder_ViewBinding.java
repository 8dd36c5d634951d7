/*
 * Binds the title and description TextViews of a PaymentTypeSelectAdapter.ContactViewHolder from
 * its row and clears them in unbind(), which may run only once.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class PaymentTypeSelectAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private PaymentTypeSelectAdapter.ContactViewHolder target;

    public PaymentTypeSelectAdapter$ContactViewHolder_ViewBinding(PaymentTypeSelectAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // The field is named title but is looked up under R.id.txtTitle; a missing or wrongly
        // typed view throws with this field name.
        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    }

    @Override

    public void unbind() {
        PaymentTypeSelectAdapter.ContactViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind() throw instead of running again.
        this.target = null;
        target.title = null;
        target.txtDesc = null;
    }
}
