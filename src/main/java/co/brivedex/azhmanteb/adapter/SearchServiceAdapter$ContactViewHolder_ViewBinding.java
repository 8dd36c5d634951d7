/*
 * Connects a SearchServiceAdapter.ContactViewHolder to the views of its product row and to one
 * string resource. The constructor finds six child views by id and reads the agreement text from
 * the row's resources. unbind() clears the view fields and the target, and throws if called a
 * second time.
 */
package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class SearchServiceAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private SearchServiceAdapter.ContactViewHolder target;

    public SearchServiceAdapter$ContactViewHolder_ViewBinding(SearchServiceAdapter.ContactViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row lacks the id or the view has another
        // type, so bind() can use every field without a null check.
        target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", TextView.class);
        Context context = source.getContext();
        // The string is resolved through the row's Context, so it follows that context's locale
        // and configuration.
        target.strAgreement = context.getResources().getString(R.string.agreement);
    }

    @Override

    public void unbind() {
        SearchServiceAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // strAgreement is left set; it holds a String, not a reference into the row's views.
        target.title = null;
        target.txtPrice = null;
        target.txtOldPrice = null;
        target.imgLogo = null;
        target.txtOffPercent = null;
        target.txtUnit = null;
    }
}
