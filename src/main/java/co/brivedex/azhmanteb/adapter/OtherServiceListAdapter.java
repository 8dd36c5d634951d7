/*
 * Shows service categories as rows, each with a Glide-loaded icon and a title, and reports a
 * tapped row to an OnServiceClickListener. setCategories copies the given list and redraws.
 * setListener must come before rows are created, because each holder keeps the listener it
 * received in onCreateViewHolder. The holder is an inner class, so it loads icons through the
 * adapter's imageLoader.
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

public class OtherServiceListAdapter extends RecyclerView.Adapter<OtherServiceListAdapter.ContactViewHolder> {
    private List<Category.Results> categories = new ArrayList<>();
    /**
     * Glide request manager supplied by the caller, shared by every row to load its icon.
     */
    private RequestManager imageLoader;

    private OnServiceClickListener listener;

    public OtherServiceListAdapter(RequestManager requestManager) {
        try {
            imageLoader = requestManager;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_services, parent, false);
        // The holder captures the listener set at this moment; later setListener calls do not
        // reach it.
        return new ContactViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        Category.Results item = categories.get(position);
        holder.bind(item);
    }

    // A distinct view type per position keeps rows from being recycled into each other.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Only reached as null if a subclass or reflection sets it, since setCategories always
        // stores a list.
        if (categories == null) return 0;
        return categories.size();
    }


    public void setCategories(List<Category.Results> categories) {
        try {
            // Copying means later changes to the caller's list do not alter the rows. A null
            // argument makes the copy throw, and the catch turns that into an empty list, so
            // setCategories(null) leaves zero rows.
            this.categories = new ArrayList<>(categories);
        } catch (Exception e) {
            this.categories = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setListener(OnServiceClickListener onServiceClickListener) {
        listener = onServiceClickListener;
    }

    public interface OnServiceClickListener {
        void onServiceClick(Category.Results category);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        TextView title;

        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private final OnServiceClickListener listener;

        ContactViewHolder(View itemView, OnServiceClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void notifyClick(Category.Results category, View view) {
            listener.onServiceClick(category);
        }

        @SuppressLint("SetTextI18n")
        void bind(Category.Results result) {
            // Loading into imgLogo on each bind replaces any earlier Glide request on that view,
            // so the icon matches the row's current category.
            imageLoader.load(result.getIcon()).into(imgLogo);
            title.setText(result.getTitle());
            // The category id is kept as the title's tag so it can be read back from the view
            // later.
            title.setTag(result.getId());
            // The handler is reset on every bind so a tap reports the category now shown.
            itemView.setOnClickListener(v -> notifyClick(result, v));
        }
    }
}
