/*
 * Connects a SelectRegionAdapter selected-row holder to its row view: the constructor sets the
 * holder's title from the R.id.text view, and unbind later clears that field.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SelectRegionAdapter$ContactSelectedViewHolder_ViewBinding implements Unbinder {
    private SelectRegionAdapter.ContactSelectedViewHolder target;

    public SelectRegionAdapter$ContactSelectedViewHolder_ViewBinding(SelectRegionAdapter.ContactSelectedViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.text, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectRegionAdapter.ContactSelectedViewHolder target = this.target;
        // A second unbind call throws here, because the first call nulls target before it clears
        // the title field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
