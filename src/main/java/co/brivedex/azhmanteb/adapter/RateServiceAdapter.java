/*
 * Shows a list of rating items (Rate), each a title and a rating bar, and writes the user's
 * changes straight back into those same objects. Because the list is kept by reference, the caller
 * reads the new ratings from its own list. No click or change callback is ever invoked.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.data.rate.RateListResponse.Rate;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

public class RateServiceAdapter extends RecyclerView.Adapter<RateServiceAdapter.ContactViewHolder> {
    private ContactViewHolder.RateViewHolderCallback callback;
    private List<Rate> items = new ArrayList<>();

    public RateServiceAdapter(Context context) {
    }

    public void setItems(List<Rate> items) {
        // Stores the list by reference without calling a notify method.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so the recycled pool reuses a holder only for the
        // same position; onCreateViewHolder ignores the type and always inflates item_rate.
        return position;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder viewHolder, int position) {

        viewHolder.bind(items.get(position));

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rate, viewGroup, false);

        return new ContactViewHolder(view, callback);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.rateBar)
        AppCompatRatingBar rateBar;


        private ContactViewHolder(View itemView, RateViewHolderCallback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        interface RateViewHolderCallback {

        }

        @SuppressLint("SetTextI18n")
        void bind(Rate rate) {
            title.setText(rate.getTitle());
            rateBar.setRating(rate.getRating());

            // write the user's rating back into the item
            rateBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                {
                    // The float rating is truncated to int, so 3.5 stars set by the user are
                    // stored as 3.
                    rate.setRating((int) rating);
                }
            });

        }
    }
}
