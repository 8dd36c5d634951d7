package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Messages of one conversation under "data": the other side of the chat (user) and the messages,
 * newest first. ChatActivity reverses that list in place before showing it.
 */
public class ChatListResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Null for a conversation whose other side is not known yet; the toolbar then keeps its
         * default title.
         */
        @SerializedName("user")
        @Expose
        private ChatUser user;
        @SerializedName("messages")
        @Expose
        private List<Message> messages;

        public ChatUser getUser() {
            return user;
        }

        public List<Message> getMessages() {
            return messages;
        }
    }

    public static class ChatUser {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * One chat message. is_mine is 1 for a message this user sent and 0 for one sent to them.
     * SendChatResponse returns the sent message in this same shape.
     */
    public static class Message {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("is_mine")
        @Expose
        private int is_mine;
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public int getIs_mine() {
            return is_mine;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
