/*
 * Shows a list of orders as rows and reports a tapped row to an OnOrderClickListener. The caller
 * passes the list through setOrders, which redraws every row, and the listener through
 * setClickListener. Each ContactViewHolder keeps the listener that was current when it was
 * created, so the listener should be set before the list is first shown. Binding fills the title,
 * date, tracking code and status, plus either the order's address or a fixed provider-place text.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Order;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ContactViewHolder> {
    /**
     * Starts empty rather than null; setOrders may still replace it with null, which getItemCount
     * reports as zero rows.
     */
    private List<Order.Results> orders = new ArrayList<>();

    private OnOrderClickListener clickListener;

    public OrderListAdapter(CurrencyProvider currencyProvider)
    {
    }

    public void setOrders(List<Order.Results> orders) {
        // The list is kept by reference, not copied, so the rows read whatever the caller's list
        // holds when they next bind.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void setClickListener(OnOrderClickListener onOrderClickListener) {
        clickListener = onOrderClickListener;
    }

    @Override
    public int getItemCount() {
        if (orders == null) return 0;
        return orders.size();
    }

    // A distinct view type per position keeps rows from being recycled into each other.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // position is always below getItemCount, so the list is non-null and the index is in range
        // here.
        Order.Results item = orders.get(position);
        holder.bind(item);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_list, parent, false);
        // The listener is passed by value at creation, so a later setClickListener call does not
        // reach holders that already exist.
        return new ContactViewHolder(view, clickListener);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private final OnOrderClickListener listener;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtDate)
        TextView txtDate;

        @BindView(R.id.txtState)
        TextView txtState;

        @BindView(R.id.txtPeygiri)
        TextView txtPeygiri;

        @BindView(R.id.txtAddress)
        TextView txtAddress;

        @BindView(R.id.txtDetail)
        TextView txtDetail;

        @BindString(R.string.requestNumber)
        String requestNumber;

        @BindString(R.string.requestDesc)
        String requestDesc;

        @BindString(R.string.requestAddress)
        String requestAddress;

        @BindString(R.string.descOrder)
        String strReqName;

        @BindString(R.string.factorPrice)
        String strFactorPrice;

         @BindString(R.string.ProviderPlaceOfServices)
         String providerPlace;


        private ContactViewHolder(View itemView, OnOrderClickListener listener) {
            super(itemView);
            // Fills the annotated views and strings before bind reads them; the view ids must
            // exist in item_order_list or this throws.
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }


        private void notifyClick(Order.Results order, View view) {
            listener.onOrderClick(order);
        }

        @SuppressLint("SetTextI18n")
        void bind(Order.Results result) {
            // The title falls back to an empty string when the order has no service category,
            // instead of dereferencing null.
            txtTitle.setText(result.getService_category() != null ? result.getService_category().getTitle() : "");
            txtDate.setText("" + result.getCreated_at());
            txtPeygiri.setText(result.getTracking_code());
            txtState.setText("" + result.getStatus_title());
            // A service place of 1 shows the order's own address, or hides the field when that
            // address is null. Any other value, for example 2, shows the providerPlace string
            // whatever the order's address is.
            if(result.getService().getService_place() == 1) {
                if((result.getAddress() != null)) {
                    String address ="" + result.getAddress();
                    txtAddress.setText(address);
                    txtAddress.setVisibility(View.VISIBLE);
                }
                else
                {
                    // GONE removes the view from layout so the row closes the gap, unlike
                    // INVISIBLE.
                    txtAddress.setVisibility(View.GONE);
                }
            }
            else
            {
                // Each branch sets visibility itself so that rebinding the row with new data
                // cannot keep a hidden state from an earlier bind.
                txtAddress.setVisibility(View.VISIBLE);
                txtAddress.setText(providerPlace);
            }

            // The click handler is replaced on every bind so a tap reports the order now shown in
            // the row.
            itemView.setOnClickListener(v -> notifyClick(result, v));

        }
    }

    public interface OnOrderClickListener {
        void onOrderClick(Order.Results order);
    }
}
