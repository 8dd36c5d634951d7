package co.brivedex.azhmanteb.data.otp;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to users/send/otp. results.registered tells whether the mobile number already belongs to
 * a user (verify the code only) or not (verify the code with the sign-up fields).
 */
public class SendOtpResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("registered")
        @Expose
        private boolean registered;

        public boolean isRegistered() {
            return registered;
        }
    }
}
