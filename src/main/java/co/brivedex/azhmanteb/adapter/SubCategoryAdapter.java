/*
 * Lists Category.Results entries as rows, each with a title and an icon loaded through Glide, and
 * passes a tapped row's entry to a CategoryClickListener. setCategories swaps in a new list and
 * redraws every row. Each bind fills its row and sets a click handler that carries that row's
 * entry. Each holder keeps the listener it was created with, so setListener must come before rows
 * are first created.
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

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ContactViewHolder> {

    private RequestManager requestManager;

    private List<Category.Results> categories = new ArrayList<>();
    private CategoryClickListener listener;

    public SubCategoryAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;

        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_category, parent, false);
        return new ContactViewHolder(view, listener);
    }


    /**
     * The list is kept, not copied. A null list is accepted and shows no rows.
     */
    public void setCategories(List<Category.Results> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }


    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (categories == null)
            return 0;
        else
            return categories.size();

    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {
        holder.bind(categories.get(position));
    }

    /**
     * Every position gets its own view type, so a holder is reused only for the position it was
     * created at.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public interface CategoryClickListener {
        void onCategoryClick(Category.Results category);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fixed when the holder is created. If it is null, a click throws NullPointerException.
         */
        private final CategoryClickListener listener;

        @BindView(R.id.txtTitle)
        TextView title;
        @BindView(R.id.imgLogo)
        ImageView imgLogo;

        private ContactViewHolder(View itemView, CategoryClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        private void onItemClick(Category.Results category, View view) {
            listener.onCategoryClick(category);
        }

        @SuppressLint("SetTextI18n")
        void bind(final Category.Results category) {
            title.setText(category.getTitle());

            requestManager
                    .load(category.getIcon())
                    .into(imgLogo);
            // The handler is replaced on each bind, so a click reports the entry bound last.
            itemView.setOnClickListener((View view) -> onItemClick(category, view));
        }
    }

}
