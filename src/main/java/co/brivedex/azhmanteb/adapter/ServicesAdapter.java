/*
 * Lists Services.Results entries as product rows with an icon, title, price block and discount
 * label. setServices copies a given list and redraws all rows, while updateList edits the held
 * list in place with remove, insert and move notifications. onCreateViewHolder inflates
 * item_product for every row, and ContactViewHolder.bind fills it, loading the icon through the
 * given Glide RequestManager and reading the currency text from the CurrencyProvider. Taps on the
 * row or on its logo both send that row's entry to Callback.onServiceSelected.
 */
package co.brivedex.azhmanteb.adapter;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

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

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Services;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ContactViewHolder> {

    private Callback callback;

    private List<Services.Results> items = new ArrayList<>();
    private RequestManager requestManager;
    /**
     * Gives the currency text shown beside prices and amount discounts; read again on each bind.
     */
    CurrencyProvider unitProvider;

    /**
     * Both collaborators must be set before the first bind, since bind calls them without null
     * checks.
     */
    public ServicesAdapter(RequestManager requestManager, CurrencyProvider unitProvider) {
        try {
            this.unitProvider = unitProvider;
            this.requestManager = requestManager;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    /**
     * Inserts each item of the new list that the held list lacks at the same index, front to back,
     * so each insert shifts later items; contains depends on Services.Results equality.
     */
    private void insertNew(List<Services.Results> items) {

        int size = items.size();

        for (int i = 0; i < size; i++) {
            Services.Results item = items.get(i);
            if (!this.items.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    /**
     * Walks from the end and moves each held item to its index in the new list; items that indexOf
     * reports as -1 are skipped.
     */
    private void moveItems(List<Services.Results> items) {

        for (int i = items.size() - 1; i >= 0; i--) {
            Services.Results item = items.get(i);
            int oldPosition = this.items.indexOf(item);
            if (oldPosition >= 0 && oldPosition != i) {
                moveItem(oldPosition, i);
            }
        }
    }

    /**
     * Goes backwards so a removal at i leaves lower indexes valid; for example [A, B, C] against
     * [A, C] removes only B at 1.
     */
    private void removeMissing(List<Services.Results> items) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            Services.Results item = this.items.get(i);
            if (!items.contains(item)) {
                removeItem(i);
            }
        }
    }

    /**
     * Each helper pairs one change to items with the matching notify call, keeping RecyclerView's
     * positions in step.
     */
    private void moveItem(int fromPosition, int toPosition) {
        Services.Results model = items.remove(fromPosition);
        items.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private void removeItem(int position) {
        Services.Results model = items.remove(position);
        notifyItemRemoved(position);
    }

    private void insertItem(int position, Services.Results model) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    // Brings the shown list in line with the given one: removes, inserts, then moves items.
    public void updateList(List<Services.Results> items) {
        removeMissing(items);
        insertNew(items);
        moveItems(items);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);

        // The holder keeps the callback held at this moment, so setCallback must run before rows
        // are created for their taps to reach it.
        return new ContactViewHolder(view, callback);
    }

    public void setServices(List<Services.Results> services) {
        try {
            // Copies the list so the caller's later edits do not reach the adapter; a null
            // argument throws in the ArrayList copy constructor and leaves an empty list.
            this.items = new ArrayList<>(services);
        } catch (Exception ex) {
            this.items = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position;
        // onCreateViewHolder ignores viewType.
        return position;
    }

    public interface Callback {
        void onServiceSelected(Services.Results service);
    }

    /**
     * Holds one product row's views; callback is fixed when the holder is created.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.imgLogo)
        ImageView imgLogo;
        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.txtPrice)
        TextView txtPrice;
        @BindView(R.id.txtOldPrice)
        TextView txtOldPrice;
        @BindView(R.id.txtOffPercent)
        TextView txtOffPercent;

        @BindView(R.id.txtUnit)
        TextView txtUnit;
        @BindString(R.string.agreement)
        String strAgreement;

        private final Callback callback;

        ContactViewHolder(View itemView, Callback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onItemClick(Services.Results service, View view) {
            callback.onServiceSelected(service);
        }

        private void onLogoClick(Services.Results service, View view) {
            callback.onServiceSelected(service);
        }

        @SuppressLint("SetTextI18n")
        void bind(Services.Results service) {

            // Glide loads the icon into imgLogo, and the title's tag carries the service id.
            requestManager.load(service.getIcon()).into(imgLogo);
            title.setText(service.getTitle());
            title.setTag(service.getId());
            // Concatenation turns whatever getCurrency returns into text, including "null" for a
            // null value.
            txtUnit.setText(unitProvider.getCurrency()+"");
            // Method 1 shows the discounted price with its unit and the sale price struck through
            // as the old price, each hidden when zero; for example, price_with_discount 0 hides
            // both price and unit. A method other than 1 or 2 changes none of these views.
            if (service.getPrice_calculate_method() == 1) {
                txtPrice.setText(service.getPrice_with_discount() != 0 ? PriceFormatter.format(String.valueOf(service.getPrice_with_discount())) : " 0");
                txtPrice.setVisibility(service.getPrice_with_discount() != 0 ? VISIBLE : GONE);
                txtUnit.setVisibility(service.getPrice_with_discount() != 0 ? VISIBLE : GONE);
                txtOldPrice.setVisibility(service.getSale_price() != 0 ? VISIBLE : GONE);
                txtOldPrice.setText(service.getSale_price() != 0 ? PriceFormatter.format(String.valueOf(service.getSale_price())) : " 0");
                // OR-ing keeps the view's existing paint flags and adds strike-through.
                txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (service.getPrice_calculate_method() == 2) {
                // Method 2 shows the agreement string in place of a number and hides the unit,
                // discount and old price.
                txtPrice.setText(strAgreement);
                txtPrice.setVisibility(VISIBLE);
                txtUnit.setVisibility(GONE);
                txtOffPercent.setVisibility(GONE);
                txtOldPrice.setVisibility(GONE);
            }

            // Runs after the price block; method 2 keeps txtOffPercent hidden. Type 74 shows
            // discount_percentage; for example, 15 gives "%15 " plus the suffix. Type 75 shows the
            // formatted discount_amount with the currency unit. INVISIBLE keeps the space of a zero
            // discount.
            if (service.getPrice_calculate_method() == 2) {
            } else if (service.getDiscount_type() == 74) {
                txtOffPercent.setVisibility(service.getDiscount_percentage() == 0 ? INVISIBLE : VISIBLE);
                txtOffPercent.setText("%" + service.getDiscount_percentage() + " \u062a\u062e\u0641\u06cc\u0641 ");
            } else if (service.getDiscount_type() == 75) {
                txtOffPercent.setVisibility(service.getDiscount_amount() == 0 ? INVISIBLE : VISIBLE);
                txtOffPercent.setText(PriceFormatter.format(String.valueOf(service.getDiscount_amount())) + " "+unitProvider.getCurrency()+" \u062a\u062e\u0641\u06cc\u0641 ");
            }


            // Both listeners are replaced on every bind, so a recycled row reports the service it
            // now shows.
            itemView.setOnClickListener(view -> onItemClick(service, view));
            imgLogo.setOnClickListener(view -> onLogoClick(service, view));
        }

    }


}
