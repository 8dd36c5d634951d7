package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of chat/get/messages. Each constructor fills one key: a conversation id, the support chat,
 * or a request id. The other fields stay null, and Gson leaves null fields out of the body.
 */
public class ChatListRequest {

    @SerializedName("conversation_id")
    @Expose
    private String conversation_id;
    @SerializedName("support")
    @Expose
    private Boolean support;
    @SerializedName("request_id")
    @Expose
    private Integer request_id;

    public ChatListRequest(String conversation_id) {
        this.conversation_id = conversation_id;
    }

    public ChatListRequest(boolean support) {
        this.support = support;
    }

    public ChatListRequest(int request_id) {
        this.request_id = request_id;
    }
}
