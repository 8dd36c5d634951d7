package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to services/requests/new: the stored request under results.service_request, in the same
 * shape as one entry of the order list.
 */
public class RequestService extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("service_request")
        @Expose
        private Order.Results service_request;

        public Order.Results getService_request() {
            return service_request;
        }
    }
}
