/*
 * Lists the services inside one order detail, with each row showing the service title, its count
 * and a check icon. Data arrives only through setServices, which redraws the whole list, and rows
 * have no click handling.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceAdapter extends RecyclerView.Adapter<OrderServiceAdapter.ContactViewHolder> {

    /**
     * Starts empty; a null later passed to setServices makes getItemCount report zero rows.
     */
    private List<DetailOrder.Services> services = new ArrayList<>();

    public void setServices(List<DetailOrder.Services> services) {
        // Stored by reference, so rows read from the caller's own list.
        this.services = services;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (services == null) return 0;
        return services.size();
    }

    // A distinct view type per position keeps rows from being recycled into each other.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // position is below getItemCount, so the list is non-null and the index is valid.
        holder.bind(services.get(position));
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subservice, parent, false);
        return new ContactViewHolder(view);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.txtCount)
        TextView txtCount;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        @BindDrawable(R.drawable.ic_check)
        Drawable ic_check;

        @BindColor(R.color.txt)
        int txtColor;

        private ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        void bind(DetailOrder.Services item) {
            // Color and icon are reapplied on every bind, so each row looks the same whichever
            // service it shows.
            title.setTextColor(txtColor);
            txtCount.setTextColor(txtColor);
            imgLogo.setImageDrawable(ic_check);
            title.setText(item.getTitle());
            // Prefixing an empty string makes the count a String, so setText treats it as text.
            txtCount.setText("" + item.getCount());
        }
    }

}
