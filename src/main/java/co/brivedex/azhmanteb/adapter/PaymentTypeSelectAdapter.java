/*
 * Shows a list of payment types (ApiResponse items) as rows with a title and an HTML description,
 * and reports the tapped item to a PaymentTypeSelectCallback. setItems copies its input and
 * refreshes, and onCreateViewHolder and onBindViewHolder use a single row layout. Each click reads
 * the adapter's callback field at that moment, so the callback may be set after rows exist.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.BaseModel.ApiResponse;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentTypeSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ApiResponse> items = new ArrayList<>();
    private PaymentTypeSelectCallback callback;


    public void setCallback(PaymentTypeSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares type 0, the only case onCreateViewHolder handles.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ApiResponse contact = items.get(position);
        if (viewHolder instanceof ContactViewHolder)
            ((ContactViewHolder) viewHolder).bind(contact);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_type, viewGroup, false);
                return new ContactViewHolder(view);
            }

        }
        return null;
    }

    public void setItems(List<ApiResponse> items) {
        try {
            // The copy keeps later edits of the caller's list out of the adapter; a null argument
            // makes the copy throw, and the catch leaves an empty list instead.
            this.items = new ArrayList<>(items);
        } catch (Exception ex) {
            this.items = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public interface PaymentTypeSelectCallback {
        void onTypeSelected(ApiResponse paymentType);
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtTitle)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(ApiResponse contact, View view) {
            // Reads the adapter's current callback, so a callback must be set before the first
            // click.
            callback.onTypeSelected(contact);
        }

        @SuppressLint("SetTextI18n")
        void bind(ApiResponse contact) {
            // Concatenating with an empty string turns a null title into the text "null" and any
            // other value into its string form.
            title.setText("" + contact.getTitle());

            // The description is parsed as HTML, so its tags style the text instead of showing
            // literally.
            txtDesc.setText(Html.fromHtml(contact.getDescription()));

            itemView.setOnClickListener(v -> onItemClicked(contact, v));
        }

    }
}
