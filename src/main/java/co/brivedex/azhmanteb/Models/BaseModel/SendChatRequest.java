package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of chat/send/message: the message text plus one target, picked the same way as in
 * ChatListRequest (a conversation id, the support chat, or a request id). Unset targets stay null
 * and are left out of the body.
 */
public class SendChatRequest {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("conversation_id")
    @Expose
    private String conversation_id;
    @SerializedName("support")
    @Expose
    private Boolean support;
    @SerializedName("request_id")
    @Expose
    private Integer request_id;

    public SendChatRequest(String message, String conversation_id) {
        this.message = message;
        this.conversation_id = conversation_id;
    }

    public SendChatRequest(String message, boolean support) {
        this.message = message;
        this.support = support;
    }

    public SendChatRequest(String message, int request_id) {
        this.message = message;
        this.request_id = request_id;
    }
}
