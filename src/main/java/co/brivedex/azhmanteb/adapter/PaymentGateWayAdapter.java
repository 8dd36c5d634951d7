/*
 * Lists payment gateways (Bank items) in a RecyclerView, using one of two row layouts per item
 * depending on Bank.canReply(). getItemViewType picks the type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills it with the title and a logo loaded
 * through the supplied Glide RequestManager. Taps go to a PaymentGateWayCallback, and each row
 * type reports through a different method of it.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.data.payment.BankListResponse.Bank;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class PaymentGateWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RequestManager glide;
    /**
     * Each holder copies this value once in its constructor, so setCallback must run before rows
     * are created; holders that already exist keep the old value.
     */
    private PaymentGateWayCallback callback;
    private List<Bank> items = new ArrayList<>();

    public PaymentGateWayAdapter(RequestManager glide) {
        try {

            this.glide = glide;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public void setCallback(PaymentGateWayCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list, possible through setItems(null), counts as zero rows.
        return items == null ? 0 : items.size();
    }

    // 1: gateway that can be chosen, 0: disabled gateway
    @Override
    public int getItemViewType(int position) {
        return items.get(position).canReply() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Bank contact = items.get(position);
        // The holder class follows the view type: type 0 built a ContactViewHolder and type 1 a
        // ContactCanReplyViewHolder, so exactly one branch matches.
        if (viewHolder instanceof ContactViewHolder)
            ((ContactViewHolder) viewHolder).bind(contact);
        else if (viewHolder instanceof ContactCanReplyViewHolder)
            ((ContactCanReplyViewHolder) viewHolder).bind(contact);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_gateway_disable, viewGroup, false);
                return new ContactViewHolder(view, callback);
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_gateway, viewGroup, false);
                return new ContactCanReplyViewHolder(view, callback);
            }
        }
        // Reached only for a type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    public void setItems(List<Bank> items) {
        // Keeps the caller's list by reference, so later edits to it appear only after another
        // notify call; notifyDataSetChanged rebinds every visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;
        private PaymentGateWayCallback callback;


        ContactViewHolder(View itemView, PaymentGateWayCallback callback) {
            super(itemView);
            // Binding fills the four @BindView fields through the matching _ViewBinding class;
            // they are null before this call.
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onItemClicked(Bank contact, View view) {
            // Type-0 rows pass both getAdapterPosition() and the Bank. Type-1 rows pass only getAdapterPosition().
            callback.onItemSelected(getAdapterPosition(), contact);
        }

        @SuppressLint("SetTextI18n")
        void bind(Bank contact) {
            txtTitle.setText(contact.getTitle());
            // Glide loads the logo asynchronously into img_logo, so the image can appear after the
            // title.
            glide.load(contact.getLogo()).into(img_logo);

            // The lambda captures the Bank of this bind, so a reused holder reports the item it
            // shows now; the position is read at click time and can be RecyclerView.NO_POSITION
            // (-1) while an update is pending.
            itemView.setOnClickListener(v -> onItemClicked(contact, v));
        }

    }

    public class ContactCanReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.img_logo)
        ImageView img_logo;
        @BindView(R.id.layout_logo)
        RelativeLayout layout_logo;
        @BindView(R.id.radioButton)
        RadioButton radioButton;
        private PaymentGateWayCallback callback;

        ContactCanReplyViewHolder(View itemView, PaymentGateWayCallback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onItemClicked(View view) {
            // Only the position is reported, so the receiver maps it back to a Bank through its
            // own list; position 2 means the third item.
            callback.onItemReply(getAdapterPosition());
        }

        @SuppressLint("SetTextI18n")
        void bind(Bank contact) {


            txtTitle.setText(contact.getTitle());

            glide.load(contact.getLogo()).into(img_logo);


            // Each bind replaces the previous click listener on the row.
            itemView.setOnClickListener(v -> onItemClicked(v));
        }
    }

    /**
     * onItemSelected fires for rows whose Bank.canReply() is false and onItemReply for rows where
     * it is true.
     */
    public interface PaymentGateWayCallback {
        void onItemSelected(int pos, Bank bank);

        void onItemReply(int pos);


    }
}
