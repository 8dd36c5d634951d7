package co.brivedex.azhmanteb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.StatusOrder;
import co.brivedex.azhmanteb.common.config.RetryConfig;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of order statuses above an order list. One status is selected at a time and shown
 * highlighted; choosing one hands it to the listener.
 */
public class SelectOrderFilterAdapter extends RecyclerView.Adapter<SelectOrderFilterAdapter.StatusViewHolder> {
    private final Context context;
    private List<StatusOrder.Results> statuses = new ArrayList<>();
    private OnStatusSelectedListener listener;
    /**
     * The code of the selected status, or null before the first list arrives.
     */
    private Integer selectedCode = null;

    public SelectOrderFilterAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnStatusSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The first list selects the default status (code RetryConfig.DEFAULT_STATUS_CODE, "all", or
     * else the first one) and reports it, so the screen loads its orders. Later lists keep the
     * selection.
     */
    public void setStatuses(List<StatusOrder.Results> statuses) {
        this.statuses = statuses == null ? new ArrayList<>() : new ArrayList<>(statuses);
        notifyDataSetChanged();
        if (selectedCode == null && !this.statuses.isEmpty()) {
            StatusOrder.Results first = this.statuses.get(0);
            for (StatusOrder.Results status : this.statuses) {
                if (status.getStatus_codes() == RetryConfig.DEFAULT_STATUS_CODE) {
                    first = status;
                    break;
                }
            }
            select(first);
        }
    }

    private void select(StatusOrder.Results status) {
        selectedCode = status.getStatus_codes();
        notifyDataSetChanged();
        if (listener != null)
            listener.filterByStatus(status);
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_status, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        holder.bind(statuses.get(position));
    }

    class StatusViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtTitle;

        StatusViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }

        void bind(StatusOrder.Results status) {
            boolean selected = selectedCode != null && selectedCode == status.getStatus_codes();
            txtTitle.setText(status.getTitle());
            txtTitle.setSelected(selected);
            txtTitle.setBackgroundResource(selected ? R.drawable.bg_status_selected : R.drawable.bg_status);
            txtTitle.setTextColor(ContextCompat.getColor(context, selected ? android.R.color.white : R.color.txt));
            itemView.setOnClickListener(v -> select(status));
        }
    }

    public interface OnStatusSelectedListener {
        void filterByStatus(StatusOrder.Results status);
    }
}
