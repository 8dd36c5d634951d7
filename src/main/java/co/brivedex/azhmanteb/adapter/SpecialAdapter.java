/*
 * Lists Service offers as rows, each showing an icon, a title and a price block whose layout
 * depends on the service's price method and discount type. setServices copies the given list and
 * redraws everything. onBindViewHolder hands each Service to its holder's bind, which fills the
 * views and wires the clicks. Taps on the row and on its logo both go to the ServiceClickListener
 * that each holder takes at creation, so setListener has to run before rows are first laid out.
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

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.ContactViewHolder> {

    private RequestManager requestManager;

    private List<Service> services = new ArrayList<>();
    private ServiceClickListener listener;
    CurrencyProvider currencyProvider;

    public SpecialAdapter(RequestManager requestManager, CurrencyProvider currencyProvider) {
        try {
            this.currencyProvider = currencyProvider;
            this.requestManager = requestManager;

        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special, parent, false);
        return new ContactViewHolder(view, listener);
    }


    /**
     * A copy is stored, so later changes to the caller's list do not show here. A null argument
     * makes the copy fail and leaves an empty list.
     */
    public void setServices(List<Service> services) {
        try {
            this.services = new ArrayList<>(services);
        } catch (Exception ex) {
            this.services = new ArrayList<>();

        }
        notifyDataSetChanged();
    }


    /**
     * Holders already created keep the listener they were built with; only holders created
     * afterwards get this one.
     */
    public void setListener(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (services == null)
            return 0;
        else
            return services.size();

    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        holder.bind(services.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface ServiceClickListener {
        void onServiceClick(Service service);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private final ServiceClickListener listener;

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

        ContactViewHolder(View itemView, ServiceClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * Both click paths report the same Service. A click on a holder created with no listener
         * set throws NullPointerException.
         */
        private void onItemClick(Service service, View view) {
            listener.onServiceClick(service);
        }

        private void onLogoClick(Service service, View view) {
            listener.onServiceClick(service);
        }


        @SuppressLint("SetTextI18n")
        void bind(final Service service) {
            requestManager
                    .load(service.getIcon())
                    .into(imgLogo);
            title.setText(service.getTitle());
            title.setTag(service.getId());
            txtUnit.setText("" + currencyProvider.getCurrency());

            // Price method 1 shows the discounted price and, struck through, the regular price. A
            // zero value hides its view and leaves " 0" as its text. Example: with a sale price of
            // 1000 and a discounted price of 800, txtPrice shows PriceFormatter's form of 800 and
            // txtOldPrice a struck-through form of 1000.
            if (service.getPrice_calculate_method() == 1) {
                txtPrice.setText(service.getFull_price().getSale_price_with_discount() != 0 ? PriceFormatter.format(String.valueOf(service.getFull_price().getSale_price_with_discount())) : " 0");
                txtPrice.setVisibility(service.getFull_price().getSale_price_with_discount() != 0 ? View.VISIBLE : View.INVISIBLE);
                txtUnit.setVisibility(service.getFull_price().getSale_price_with_discount() != 0 ? View.VISIBLE : View.INVISIBLE);
                txtOldPrice.setVisibility(service.getFull_price().getSale_price() != 0 ? View.VISIBLE : View.INVISIBLE);
                txtOldPrice.setText(service.getFull_price().getSale_price() != 0 ? PriceFormatter.format(String.valueOf(service.getFull_price().getSale_price())) : " 0");
                // The strike-through flag is added to the flags already set, so repeated binds
                // keep it on.
                txtOldPrice.setPaintFlags(txtOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (service.getPrice_calculate_method() == 2) {
                txtPrice.setText(strAgreement);
                txtUnit.setVisibility(View.INVISIBLE);
                txtOffPercent.setVisibility(View.INVISIBLE);
                txtOldPrice.setVisibility(View.INVISIBLE);
            }

            // This block runs after the price block, so for method 2 it can make txtOffPercent
            // visible again when the discount is nonzero.
            if (service.getFull_price().getDiscount_type() == 74) {
                // Type 74 shows the percent followed by a fixed suffix, and hides the label when
                // the percent is 0.
                txtOffPercent.setVisibility(service.getFull_price().getDiscount_percent() == 0 ? View.INVISIBLE : View.VISIBLE);

                txtOffPercent.setText("%" + service.getFull_price().getDiscount_percent() + " \u062a\u062e\u0641\u06cc\u0641 ");

            } else if (service.getFull_price().getDiscount_type() == 75) {

                // Type 75 shows the formatted amount and the currency, and hides the label when
                // the amount is 0. Any other type leaves the discount label as it was.
                txtOffPercent.setVisibility(service.getFull_price().getDiscount_amount() == 0 ? View.INVISIBLE : View.VISIBLE);
                txtOffPercent.setText(PriceFormatter.format(String.valueOf(service.getFull_price().getDiscount_amount())) + " " + currencyProvider.getCurrency() + " \u062a\u062e\u0641\u06cc\u0641 ");

            }
            itemView.setOnClickListener((View view) -> onItemClick(service, view));
            imgLogo.setOnClickListener((View view) -> onLogoClick(service, view));
        }
    }

}
