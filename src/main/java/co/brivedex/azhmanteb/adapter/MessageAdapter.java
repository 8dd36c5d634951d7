/*
 * Shows the user's messages as rows of title, description and creation date, each copied straight
 * from a Messages.Results item. setMessages replaces the whole list and redraws every row, with no
 * per-item updates.
 */
package co.brivedex.azhmanteb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.Models.Messages.Messages;
import co.brivedex.keetcars.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's messages: title, text and date.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private List<Messages.Results> messages = new ArrayList<>();

    /**
     * A null list counts as empty.
     */
    public void setMessages(List<Messages.Results> messages) {
        // The caller's list is kept as it is, not copied. Later changes the caller makes to it
        // reach the rows only once the adapter is notified.
        this.messages = messages != null ? messages : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView description;
        private final TextView date;

        MessageViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtMessageTitle);
            description = itemView.findViewById(R.id.txtMessageDesc);
            date = itemView.findViewById(R.id.txtMessageDate);
        }

        void bind(Messages.Results message) {
            title.setText(message.getTitle());
            description.setText(message.getDescription());
            // The date appears as the server's string, with no formatting.
            date.setText(message.getCreated_at());
        }
    }
}
