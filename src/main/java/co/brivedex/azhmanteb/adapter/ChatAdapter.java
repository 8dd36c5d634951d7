package co.brivedex.azhmanteb.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.azhmanteb.Models.BaseModel.ChatListResponse.Message;
import co.brivedex.keetcars.R;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first: the user's own messages (is_mine 1) on one side
 * in one colour, the worker's or support's messages on the other.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MessageViewHolder> {
    private static final int TYPE_MINE = 1;
    private static final int TYPE_OTHER = 0;

    private List<Message> messages = new ArrayList<>();

    /**
     * Messages carry no pictures, so the request manager is not kept.
     */
    public ChatAdapter(RequestManager requestManager) {
    }

    /**
     * Copies the list, so messages added later do not change the caller's list; null gives no rows.
     */
    public void setMessages(List<Message> messages) {
        this.messages = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    /**
     * A message just sent goes at the end, after the newest one.
     */
    public void addMessage(Message message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getIs_mine() == 1 ? TYPE_MINE : TYPE_OTHER;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == TYPE_MINE ? R.layout.item_chat_mine : R.layout.item_chat_other, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtMessage;
        private final TextView txtTime;

        MessageViewHolder(View itemView) {
            super(itemView);
            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtTime = itemView.findViewById(R.id.txtTime);
        }

        @SuppressLint("SetTextI18n")
        void bind(Message message) {
            txtMessage.setText(message.getMessage());
            txtTime.setText(message.getCreated_at() != null ? message.getCreated_at() : "");
        }
    }
}
