/*
 * Shows a list of ServiceItem rows, each with a radio button, a rate line and an image, and lets
 * the user pick one row at a time. setItems replaces the whole list, while updateItems removes,
 * inserts and moves entries one by one so RecyclerView can animate each change. The chosen row is
 * kept both in selectedPosition and in each item's selected flag, and a click sets both. Every
 * bound holder also listens on the app event bus, and Boolean events from it dim or restore its
 * row.
 */
package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.azhmanteb.App;
import co.brivedex.azhmanteb.Models.profile.ProfileModel;
import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.ServiceSequenceModel.ServiceItem;
import co.brivedex.azhmanteb.common.helper.PriceFormatter;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ServitorsAdapter extends RecyclerView.Adapter<ServitorsAdapter.ContactViewHolder> {

    private final String tag = ServitorsAdapter.class.getSimpleName();
    private RequestManager requestManager;


    private List<ServiceItem> items = new ArrayList<>();
    /**
     * Index of the chosen row, or -1 while none is chosen. setItems and updateItems leave it
     * unchanged, so it keeps pointing at an index, not at an item.
     */
    private int selectedPosition = -1;


    public ServitorsAdapter(RequestManager requestManager) {
        try {
            this.requestManager = requestManager;

        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }


    private void insertItem(int position, ServiceItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Inserts each new entry at its index in newItems. It runs after removeMissingItems, so items
     * then holds only wanted entries. contains and indexOf, here and below, rely on ServiceItem
     * equality.
     */
    private void addNewItems(List<ServiceItem> newItems) {
        int count = newItems.size();
        for (int index = 0; index < count; index++) {
            ServiceItem item = newItems.get(index);
            if (!items.contains(item)) {
                insertItem(index, item);
            }
        }
    }

    /**
     * Walks newItems from the end and moves each misplaced item to its target index. Example: with
     * items [A, C, D] and newItems [C, A, D], D is already at 2, A moves from 0 to 1 giving [C, A,
     * D], and C is then at 0.
     */
    private void reorderItems(List<ServiceItem> newItems) {
        for (int index = newItems.size() - 1; index >= 0; index--) {
            ServiceItem item = newItems.get(index);
            int oldPosition = items.indexOf(item);
            if (oldPosition >= 0 && oldPosition != index) {
                moveItem(oldPosition, index);
            }
        }
    }

    /**
     * Goes from the last index down so that removing an entry does not shift the entries not yet
     * visited.
     */
    private void removeMissingItems(List<ServiceItem> newItems) {
        for (int index = items.size() - 1; index >= 0; index--) {
            ServiceItem item = items.get(index);
            if (!newItems.contains(item)) {
                removeItem(index);
            }
        }
    }

    private void onItemClick(int position, ContactViewHolder holder, View view) {

        // The choice is recorded first. The rebind asked for by notifyDataSetChanged runs on a
        // later layout pass and checks the chosen row's radio button.
        selectedPosition = position;

        notifyDataSetChanged();


        // One choice at a time: the row chosen before is no longer selected.
        for (ServiceItem item : items) {
            item.setSelected(false);
        }
        // position comes from the bind that set the click listener, so it must still be a valid
        // index into items when the click arrives.
        items.get(position).setSelected(true);


    }


    private void moveItem(int oldPosition, int newPosition) {
        ServiceItem item = items.remove(oldPosition);
        items.add(newPosition, item);
        notifyItemMoved(oldPosition, newPosition);
    }

    private void removeItem(int position) {
        ServiceItem item = items.remove(position);
        notifyItemRemoved(position);
    }

    // Removes, inserts and then moves items so the list matches newItems with item animations.
    public void updateItems(List<ServiceItem> newItems) {
        removeMissingItems(newItems);
        addNewItems(newItems);
        reorderItems(newItems);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ContactViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.bind(items.get(position));
        holder.radioButton.setText(items.get(position).getTitle() + "");
        if (selectedPosition == -1) {
            holder.layout.setEnabled(false);
        }
        // setChecked runs before this bind's checked-change listener is attached. On a holder's
        // first bind there is no listener yet, so this call alone does not change the layout's
        // enabled state.
        holder.radioButton.setChecked(position == selectedPosition);

        // The lambda keeps this bind's position, so a tap on the row or on its radio button
        // selects whatever row sat at that position when it was bound.
        View.OnClickListener clickListener = view -> onItemClick(position, holder, view);
        holder.itemView.setOnClickListener(clickListener);
        holder.radioButton.setOnClickListener(clickListener);
        // From here on, the layout's enabled state follows the radio button: checking it enables
        // the layout and unchecking it disables the layout.
        holder.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                holder.layout.setEnabled(true);
            } else {
                holder.layout.setEnabled(false);

            }

        });
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent,
                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_servitor, parent, false);
        return new ContactViewHolder(view);
    }


    /**
     * The given list is kept, not copied, so updateItems and clicks change the caller's list. A
     * null list is accepted and shows no rows.
     */
    public void setItems(List<ServiceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    class ContactViewHolder extends RecyclerView.ViewHolder {


        @BindString(R.string.rate)
        String rate;
        @BindView(R.id.txt_rate)
        TextView txt_rate;
        @BindView(R.id.img_header)
        ImageView img_header;
        @BindView(R.id.radioButton)
        RadioButton radioButton;

        @BindView(R.id.Loadingsss)
        AVLoadingIndicatorView Loading;
        @BindView(R.id.ConstraintLayout2)
        ConstraintLayout layout;

        /**
         * Subscription to the app event bus made by the latest bind; it is disposed when the
         * holder binds again.
         */
        private Disposable busResults;


        ContactViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only Boolean events count; any other event is let pass. True restores full opacity and
         * re-enables the row and every view in it, even with its radio unchecked. False dims the
         * row to half opacity and disables it.
         */
        private void onResult(Object event) throws Exception {
            Log.d(tag, "accept: " + event);
            if (event instanceof Boolean) {
                if ((boolean) event) {

                    if (radioButton.isChecked()) {
                        layout.setEnabled(true);

                    } else {
                        layout.setEnabled(false);

                    }
                    layout.setAlpha(1f);
                    PriceFormatter.setViewEnabled(true, layout);


                } else {
                    layout.setAlpha(.5f);
                    PriceFormatter.setViewEnabled(false, layout);


                }

            }
        }

        @SuppressLint("SetTextI18n")
        void bind(ServiceItem item) {

            // Each bind replaces this holder's subscription to the app event bus, and results go
            // to onResult.
            if (busResults != null) busResults.dispose();
            // Subscribing happens on the io scheduler, but events are delivered on the main
            // thread, so onResult can touch views.
            busResults = App.getEventBus().toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        onResult(o);

                    }

                    );

            // The line is the rate label, a space, and the item's rate, so a rate of 4 ends the
            // text with a space and 4.
            txt_rate.setText(rate+" "+item.getRate());
            // An empty image URL starts no load, so img_header keeps whatever it showed before.
            if (!item.getImageUrl().equals(""))
                requestManager
                        .load(item.getImageUrl())
                        .into(img_header);

        }

    }

}
