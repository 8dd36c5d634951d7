package co.brivedex.azhmanteb.data.payment;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to wallet/transactions: the wallet's transactions under "results", newest first.
 */
public class TransactionListResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Transaction> results;

    public List<Transaction> getResults() {
        return results;
    }

    /**
     * One wallet transaction. amount is positive for a charge and negative for a payment.
     */
    public static class Transaction {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("amount")
        @Expose
        private int amount;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public int getId() {
            return id;
        }

        public int getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
