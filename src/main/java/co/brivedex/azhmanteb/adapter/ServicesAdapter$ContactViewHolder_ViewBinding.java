/*
 * Attaches the views of one ServicesAdapter product row to its holder: the constructor looks up
 * the title, price, old price, logo, discount and unit views by id in the row view and reads the
 * agreement string from resources, and unbind clears the view fields once. A lookup that finds no
 * view of the given id and type is reported through the field names passed here.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class ServicesAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private ServicesAdapter.ContactViewHolder target;

    public ServicesAdapter$ContactViewHolder_ViewBinding(ServicesAdapter.ContactViewHolder target, View source) {
        this.target = target;

        target.title       = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
        target.txtPrice    = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
        target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txtOldPrice, "field 'txtOldPrice'", TextView.class);
        target.imgLogo     = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
        target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txtUnit, "field 'txtUnit'", TextView.class);
        // strAgreement is a resource string read from the row view's context, not a view found by
        // id.
        target.strAgreement = source.getContext().getResources().getString(R.string.agreement);
    }

    @Override
    public void unbind() {
        ServicesAdapter.ContactViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws, because target is nulled here before the view fields are
        // cleared.
        this.target = null;

        target.title          = null;
        target.txtPrice       = null;
        target.txtOldPrice    = null;
        target.imgLogo        = null;
        target.txtOffPercent  = null;
        target.txtUnit  = null;
    }
}
