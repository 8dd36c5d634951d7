/*
 * Shows search results (Service items) as product rows with an icon, title, price and discount
 * badge, and reports taps to a SearchServiceCallback. setServices copies its input and refreshes;
 * onBindViewHolder passes each Service to its holder's bind, which chooses the price display by
 * getPrice_calculate_method() and the badge by the discount type. Prices go through
 * PriceFormatter, and amount discounts add the currency text from CurrencyProvider.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.BaseModel.Service;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceAdapter extends RecyclerView.Adapter<SearchServiceAdapter.ContactViewHolder> {
    private RequestManager glide;
    private SearchServiceCallback callback;
    /**
     * Read at bind time to append the currency to fixed-amount discounts.
     */
    CurrencyProvider currencyProvider;
    private List<Service> items = new ArrayList<>();

    public SearchServiceAdapter(RequestManager glide, CurrencyProvider currencyProvider) {
        try {
            this.glide = glide;
            this.currencyProvider = currencyProvider;

        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false);

        // Holders copy the callback here, so setCallback must run before rows are created for
        // clicks to reach it.
        return new ContactViewHolder(view, callback);
    }

    public void setServices(List<Service> items) {
        try {
            // A null list makes the copy throw; the catch swaps in an empty list, so the adapter
            // shows zero rows.
            this.items = new ArrayList<>(items);
        } catch (Exception ex) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setCallback(SearchServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position;
        // the type is ignored when inflating.
        return position;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder viewHolder, int position) {
        viewHolder.bind(items.get(position));

    }

    public interface SearchServiceCallback {
        void onServiceSelected(Service service);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindString(R.string.agreement)
        String strAgreement;
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;
        @BindView(R.id.txtUnit)
        TextView txtUnit;

        private final SearchServiceCallback callback;

        ContactViewHolder(View itemView, SearchServiceCallback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onItemClicked(Service service, View view) {
            callback.onServiceSelected(service);
        }

        @SuppressLint("SetTextI18n")
        void bind(Service service) {

            glide.load(service.getIcon())
                    .into(imgLogo);

            title.setText(service.getTitle());
            title.setTag(service.getId());

            // getFull_price() must be non-null for every service but an agreed price (method 2):
            // the discount block below reads it for every other method.
            if (service.getPrice_calculate_method() == 1) {
                // A zero discounted price still sets the text " 0", but the next two lines hide
                // price and unit while keeping their space (INVISIBLE, not GONE). For 125000, the
                // PriceFormatter output is shown.
                txtPrice.setText(service.getFull_price().getSale_price_with_discount() != 0
                        ? PriceFormatter.format(String.valueOf(service.getFull_price().getSale_price_with_discount())) : " 0");
                txtPrice.setVisibility(service.getFull_price().getSale_price_with_discount() != 0 ? View.VISIBLE : View.INVISIBLE);
                txtUnit.setVisibility(service.getFull_price().getSale_price_with_discount() != 0 ? View.VISIBLE : View.INVISIBLE);

                // The old, undiscounted price shows only when it is non-zero.
                txtOldPrice.setVisibility(service.getFull_price().getSale_price() != 0 ? View.VISIBLE : View.INVISIBLE);

                txtOldPrice.setText(service.getFull_price().getSale_price() != 0
                        ? PriceFormatter.format(String.valueOf(service.getFull_price().getSale_price())) : " 0");
                // OR-ing the flag keeps the view's other paint flags and adds the strike-through.
                txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (service.getPrice_calculate_method() == 2) {
                // An agreed price shows the agreement text in place of a number and hides the
                // unit, the old price and the badge.
                txtPrice.setText(strAgreement);
                txtPrice.setVisibility(View.VISIBLE);
                txtUnit.setVisibility(View.INVISIBLE);
                txtOffPercent.setVisibility(View.INVISIBLE);
                txtOldPrice.setVisibility(View.INVISIBLE);
            }


            // 74: percentage discount, 75: fixed amount discount. An agreed price (method 2) keeps
            // the badge hidden by the block above.
            if (service.getPrice_calculate_method() == 2) {
            } else if (service.getFull_price().getDiscount_type() == 74) {

                // The badge is hidden for zero percent; a percent of 15 gives "%15 " followed by
                // the label.
                txtOffPercent.setVisibility(service.getFull_price().getDiscount_percent() == 0 ? View.INVISIBLE : View.VISIBLE);
                txtOffPercent.setText("%" + service.getFull_price().getDiscount_percent() + " " + "تخفیف ");

            } else if (service.getFull_price().getDiscount_type() == 75) {

                txtOffPercent.setVisibility(service.getFull_price().getDiscount_amount() == 0 ? View.INVISIBLE : View.VISIBLE);
                // The amount is formatted like the prices and followed by the currency text.
                // Discount types other than 74 and 75 leave the badge's visibility and text
                // unchanged.
                txtOffPercent.setText(PriceFormatter.format(String.valueOf(service.getFull_price().getDiscount_amount())) + " "
                        + currencyProvider.getCurrency() + " " + "تخفیف ");
            }


            // The lambda captures this bind's Service, so a reused holder reports the service it
            // shows now.
            itemView.setOnClickListener(v -> onItemClicked(service, v));
        }
    }
}
