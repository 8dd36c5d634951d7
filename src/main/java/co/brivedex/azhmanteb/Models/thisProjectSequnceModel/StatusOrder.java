package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to services/requests/statuses: the order statuses the list can be filtered by, under
 * "results".
 */
public class StatusOrder extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    /**
     * One status filter: the code that orders of this status carry in status_code (0 for all
     * orders) and the title shown for it.
     */
    public static class Results {

        @SerializedName("status_codes")
        @Expose
        private int status_codes;
        @SerializedName("title")
        @Expose
        private String title;

        public int getStatus_codes() {
            return status_codes;
        }

        public String getTitle() {
            return title;
        }
    }
}
