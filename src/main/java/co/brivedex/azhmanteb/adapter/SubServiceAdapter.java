/*
 * Shows each Subservices entry as a row that holds only its title. setSubservices swaps in the
 * list and redraws every row.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailService.Subservices;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.ContactViewHolder> {

    private List<Subservices> subservices = new ArrayList<>();


    /**
     * The list is kept, not copied. A null list is accepted and shows no rows.
     */
    public void setSubservices(List<Subservices> subservices) {
        this.subservices = subservices;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (subservices == null)
            return 0;
        else
            return subservices.size();
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        holder.bind(subservices.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subservice, parent, false);
        return new ContactViewHolder(view);
    }

    /**
     * Each position is its own view type, so a holder is reused only for its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView title;

        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(final Subservices subservices) {
            title.setText(subservices.getTitle());

        }

    }

}
