package co.brivedex.azhmanteb.data.payment;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to payment/banks: the payment gateways under "results".
 */
public class BankListResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Bank> results;

    public List<Bank> getResults() {
        return results;
    }

    /**
     * One gateway. canReply is true when the gateway can be chosen now, false when it is shown
     * disabled.
     */
    public static class Bank {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("logo")
        @Expose
        private String logo;
        @SerializedName("can_reply")
        @Expose
        private boolean canReply;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }

        public boolean canReply() {
            return canReply;
        }
    }
}
