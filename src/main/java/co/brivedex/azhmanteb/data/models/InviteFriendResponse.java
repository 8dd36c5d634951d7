/*
 * A Gson model of the invite-friends reply. getData returns the nested Data holding the referral
 * code and the invitation text, or null when the reply has no "data".
 */
package co.brivedex.azhmanteb.data.models;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to application/invite/friends: the user's referral code and the invitation text, under
 * "data".
 */
public class InviteFriendResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Gson fills code and text from the JSON keys of the same names. Each stays null when its key
     * is missing.
     */
    public static class Data {

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("text")
        @Expose
        private String text;

        public String getCode() {
            return code;
        }

        public String getText() {
            return text;
        }
    }
}
