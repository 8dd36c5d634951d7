package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to chat/send/message: the stored message under data.message, in the same shape as the
 * messages of ChatListResponse, so the chat list can add it as it is.
 */
public class SendChatResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("message")
        @Expose
        private ChatListResponse.Message message;

        public ChatListResponse.Message getMessage() {
            return message;
        }
    }
}
