/*
 * Connects a SelectRegionAdapter ordinary-row holder to its row view: the constructor fills title
 * with the R.id.text view, and unbind clears it again.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SelectRegionAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private SelectRegionAdapter.ContactViewHolder target;

    public SelectRegionAdapter$ContactViewHolder_ViewBinding(SelectRegionAdapter.ContactViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectRegionAdapter.ContactViewHolder target = this.target;
        // Unbinding twice fails at this check, since target is set to null before the view field
        // is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
