/*
 * Shows service categories in the item_other_services layout, each row with a title and a
 * Glide-loaded icon, and sends taps to an OnOtherServiceClickListener. setCategories keeps the
 * caller's list itself rather than a copy, then redraws. Each holder captures the listener current
 * at creation, so setListener should be called before the list is first shown.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.Category;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class OtherServicesAdapter extends RecyclerView.Adapter<OtherServicesAdapter.ContactViewHolder> {
    private List<Category.Results> categories = new ArrayList<>();
    /**
     * Shared by every holder to load icons.
     */
    private RequestManager requestManager;

    private OnOtherServiceClickListener listener;

    public OtherServicesAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_other_services, parent, false);

        // The listener is captured now; a later setListener call does not reach this holder.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Category.Results category = categories.get(position);
        holder.bind(category);
    }

    // A distinct view type per position keeps rows from being recycled into each other.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // setCategories can store null, which is shown as an empty list.
        if (categories == null) return 0;

        return categories.size();
    }

    public void setCategories(List<Category.Results> categories) {
        // The reference is kept, so changes the caller makes to the list appear only after another
        // notify call.
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void setListener(OnOtherServiceClickListener onOtherServiceClickListener) {
        this.listener = onOtherServiceClickListener;
    }

    public interface OnOtherServiceClickListener {
        void onOtherServiceClick(Category.Results category);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private final OnOtherServiceClickListener listener;


        private ContactViewHolder(View itemView, OnOtherServiceClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            this.listener = listener;
        }

        private void notifyClick(Category.Results category, View view) {
            listener.onOtherServiceClick(category);
        }

        @SuppressLint("SetTextI18n")
        void bind(Category.Results category) {
            title.setText(category.getTitle());
            // Glide replaces any earlier request on imgLogo, so a rebound row cannot keep a
            // previous category's icon.
            requestManager.load(category.getIcon()).into(imgLogo);
            // The handler is rebuilt on each bind so a tap reports the category now shown.
            itemView.setOnClickListener(v -> notifyClick(category, v));
        }
    }

}
