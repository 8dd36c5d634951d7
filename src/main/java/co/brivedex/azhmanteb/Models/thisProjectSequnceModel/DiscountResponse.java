package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a discount code: the price left to pay after the discount, under results.final_price.
 */
public class DiscountResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("final_price")
        @Expose
        private int finalPrice;

        public int getFinalPrice() {
            return finalPrice;
        }
    }
}
