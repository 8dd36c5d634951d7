/*
 * Displays the service lines of one order. Each row shows the title, the count after a localised
 * label, and the sale price formatted by PriceFormatter followed by the currency name. Row views
 * are bound with ButterKnife, and setItems swaps the list and redraws every row.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The services of one order with their count and price. An ordered line has no discount, so the
 * old price stays hidden.
 */
public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.ContactViewHolder> {
    private List<DetailOrder.Services> items = new ArrayList<>();

    public void setItems(List<DetailOrder.Services> items) {
        // A null list becomes an empty one; any other list is kept as it is, not copied.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView title;
        @BindView(R.id.txtCount)
        TextView txtCount;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtNewPrice)
        TextView txtNewPrice;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindString(R.string.count)
        String strCount;

        ContactViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView and @BindString fields from this row's view, so bind must not
            // run before this.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(DetailOrder.Services item) {
            title.setText(item.getTitle());
            // The text is the label from R.string.count, a space, then the count, so a count of 3
            // gives the label followed by " 3".
            txtCount.setText(strCount + " " + item.getCount());
            // The old price is hidden on every bind, so a recycled row never keeps an old price
            // visible.
            txtOldPrice.setVisibility(View.GONE);
            // For example, a sale price of 250000 becomes the string "250000", which
            // PriceFormatter formats before a space and the currency string are appended.
            txtNewPrice.setText(PriceFormatter.format(String.valueOf(item.getSale_price())) + " "
                    + itemView.getResources().getString(R.string.currency));
        }
    }
}
