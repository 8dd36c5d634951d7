/*
 * Lists UserGroupBase items in a RecyclerView and draws the group whose id matches selectedId with
 * a separate layout and click action. setUserGroups replaces the whole list with a copy and
 * redraws all rows, while updateList changes the held list step by step and sends removal,
 * insertion and move notifications for animated updates. getItemViewType picks 0 or 1 per
 * position, onCreateViewHolder inflates the layout for that type, and onBindViewHolder sets the
 * text and click listener. Taps on an ordinary row send that group to
 * Callback.onUserGroupSelected; a tap on the selected row calls onSelectedClick.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.Models.BaseModel.UserGroupBase;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

public class SelectUserGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Callback callback;
    /**
     * Matched against each group's getId() in getItemViewType; setSelectedId sends no notification
     * of its own.
     */
    private int selectedId;

    private List<UserGroupBase> userGroups = new ArrayList<>();


    public SelectUserGroupAdapter(Context context) {
    }

    /**
     * Goes through the new list from the front and inserts each missing item at its own index;
     * each insert pushes the following items one place down. Membership uses UserGroupBase
     * equality.
     */
    private void insertNew(List<UserGroupBase> items) {

        int size = items.size();

        for (int i = 0; i < size; i++) {
            UserGroupBase item = items.get(i);
            if (!userGroups.contains(item)) {
                insertItem(i, item);
            }
        }
    }

    /**
     * Walks backwards through the new list and moves each held item to the index it has there;
     * items that indexOf reports as -1 are left alone.
     */
    private void moveItems(List<UserGroupBase> items) {

        for (int i = items.size() - 1; i >= 0; i--) {
            UserGroupBase item = items.get(i);
            int oldPosition = userGroups.indexOf(item);
            if (oldPosition >= 0 && oldPosition != i) {
                moveItem(oldPosition, i);
            }
        }
    }

    /**
     * Goes from the end so that a removal at i leaves the indexes below i unchanged. For example,
     * holding [A, B, C] against [B] removes C at 2, then A at 0.
     */
    private void removeMissing(List<UserGroupBase> items) {
        for (int i = userGroups.size() - 1; i >= 0; i--) {
            UserGroupBase item = userGroups.get(i);
            if (!items.contains(item)) {
                removeItem(i);
            }
        }
    }

    /**
     * Each of these helpers changes userGroups and sends the matching notify call, so the
     * RecyclerView positions follow the list.
     */
    private void moveItem(int fromPosition, int toPosition) {
        UserGroupBase model = userGroups.remove(fromPosition);
        userGroups.add(toPosition, model);
        notifyItemMoved(fromPosition, toPosition);
    }

    private UserGroupBase removeItem(int position) {
        UserGroupBase model = userGroups.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void insertItem(int position, UserGroupBase model) {
        userGroups.add(position, model);
        notifyItemInserted(position);
    }

    // Brings the shown list in line with the given one: removes, inserts, then moves items.
    public void updateList(List<UserGroupBase> items) {
        // The removal pass runs first, so the insert and move passes see only items that also
        // appear in the new list.
        removeMissing(items);
        insertNew(items);
        moveItems(items);
    }

    public void setUserGroups(List<UserGroupBase> userGroups) {
        try {
            // Takes a copy so that the caller's later changes to its list do not affect the
            // adapter; a null argument throws in the ArrayList copy constructor, leaving an empty
            // list.
            this.userGroups = new ArrayList<>(userGroups);
        } catch (Exception ex) {
            this.userGroups = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }


    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }


    @Override
    public int getItemCount() {
        return userGroups == null ? 0 : userGroups.size();
    }

    // 1 marks the selected user group, 0 any other.
    @Override
    public int getItemViewType(int position) {
        if (selectedId == userGroups.get(position).getId())
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserGroupBase userGroup = userGroups.get(position);
        // The holder class follows the view type chosen for this position, so each check sends the
        // group to the bind of its layout.
        if (holder instanceof ContactViewHolder) {
            ((ContactViewHolder) holder).bind(userGroup);
        } else if (holder instanceof ContactSelectedViewHolder) {
            ((ContactSelectedViewHolder) holder).bind(userGroup);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;

        // Type 0 inflates item_city with a holder that uses the adapter's callback at tap time;
        // type 1 inflates item_city_picked with a holder that keeps the callback held at creation.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
                viewHolder = new ContactViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_picked, parent, false);
                viewHolder = new ContactSelectedViewHolder(view, callback);
                break;
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }


    public interface Callback {
        void onUserGroupSelected(UserGroupBase userGroup);

        void onSelectedClick();
    }


    /**
     * Row for a group that is not selected; the click reads callback from the enclosing adapter
     * when it fires.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;

        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(UserGroupBase userGroup, View view) {
            callback.onUserGroupSelected(userGroup);
        }

        @SuppressLint("SetTextI18n")
        void bind(UserGroupBase userGroup) {
            // Concatenating an empty string makes a null title show as "null" rather than passing
            // null to setText.
            title.setText(userGroup.getTitle() + "");

            // Only the title view gets the listener, and each bind replaces it, so a recycled row
            // reports the group it now shows.
            title.setOnClickListener(view -> onItemClick(userGroup, view));
        }
    }

    /**
     * Row for the selected group; it keeps the callback given by onCreateViewHolder.
     */
    public class ContactSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView title;
        private Callback callback;

        ContactSelectedViewHolder(View itemView, Callback callback) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.callback = callback;
        }

        private void onItemClick(View view) {
            callback.onSelectedClick();
        }

        @SuppressLint("SetTextI18n")
        void bind(UserGroupBase userGroup) {
            title.setText(userGroup.getTitle() + "");

            title.setOnClickListener(view -> onItemClick(view));
        }
    }


}
