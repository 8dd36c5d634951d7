/*
 * Looks up the six text views of an order row inside the given item view and loads six string
 * resources into an OrderListAdapter.ContactViewHolder, all in the constructor. unbind can then
 * release the views. It may run only once, and afterwards the holder's view fields are null while
 * its string fields keep their values.
 */
package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.keetcars.R;

public class OrderListAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.ContactViewHolder target;

  public OrderListAdapter$ContactViewHolder_ViewBinding(final OrderListAdapter.ContactViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the inflated
    // layout or the view found is not a TextView, so a row layout missing any of these ids cannot
    // be bound at all.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.requestNumber = res.getString(R.string.requestNumber);
    target.requestDesc = res.getString(R.string.requestDesc);
    target.requestAddress = res.getString(R.string.requestAddress);
    target.strReqName = res.getString(R.string.descOrder);
    target.strFactorPrice = res.getString(R.string.factorPrice);
    target.providerPlace =res.getString(R.string.ProviderPlaceOfServices);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ContactViewHolder target = this.target;
    // A second call finds target already null and throws, so a double unbind is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDate = null;
    target.txtState = null;
    target.txtPeygiri = null;
    target.txtAddress = null;
    target.txtDetail = null;
  }
}
