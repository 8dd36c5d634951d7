/*
 * Binds a list of favourites to rows showing a title and a Glide-loaded logo, and reports a row's
 * remove tap to the listener given at construction. The adapter owns its list: setFavorites copies
 * the caller's list, and remove deletes from that copy, so the caller's list is left unchanged.
 * Removal matches by equality, so the item handed to the listener can be passed back to remove.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.Models.product.Favorite;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's favourites with logo and title; a row's remove button reports it to the
 * listener.
 */
public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder> {

    public interface OnRemoveClickListener {
        void onRemoveClick(Favorite.Results favorite);
    }

    private final RequestManager requestManager;
    private final OnRemoveClickListener listener;
    private List<Favorite.Results> favorites = new ArrayList<>();

    public FavoriteAdapter(RequestManager requestManager, OnRemoveClickListener listener) {
        this.requestManager = requestManager;
        this.listener = listener;
    }

    /**
     * Keeps a copy of the list; a null list counts as empty.
     */
    public void setFavorites(List<Favorite.Results> favorites) {
        this.favorites = favorites != null ? new ArrayList<>(favorites) : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Finds the first entry equal to the given one (by Favorite.Results equals, which is identity
     * unless overridden) and removes it with an item animation. An entry not in the list is
     * ignored.
     */
    public void remove(Favorite.Results favorite) {
        int position = favorites.indexOf(favorite);
        if (position >= 0) {
            favorites.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false);
        return new FavoriteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        holder.bind(favorites.get(position));
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private final ImageView logo;
        private final TextView title;
        private final View remove;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.imgFavoriteLogo);
            title = itemView.findViewById(R.id.txtFavoriteTitle);
            remove = itemView.findViewById(R.id.btnFavoriteRemove);
        }

        void bind(Favorite.Results favorite) {
            title.setText(favorite.getTitle());
            // The placeholder shows while the logo loads. Loading into a recycled row's view
            // replaces that view's earlier request.
            requestManager.load(favorite.getLogo()).placeholder(R.drawable.placeholder).into(logo);
            // The listener is set again on each bind, so a recycled row reports the favourite it
            // now shows.
            remove.setOnClickListener(v -> listener.onRemoveClick(favorite));
        }
    }
}
