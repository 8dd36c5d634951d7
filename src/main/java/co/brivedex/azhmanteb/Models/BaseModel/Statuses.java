/*
 * Response model whose results object carries the list of order statuses under the JSON key
 * "order_statuses". Success and message fields come from BaseResponse, and Statuses$$Parcelable
 * moves the whole tree through a Parcel.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statuses extends BaseResponse{


    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public static class Results {

        @SerializedName("order_statuses")
        @Expose
        private List<OrderStatus> order_statuses;

        public List<OrderStatus> getOrder_statuses() {
            return order_statuses;
        }

        public void setOrder_statuses(List<OrderStatus> order_statuses) {
            this.order_statuses = order_statuses;
        }

    }
}
