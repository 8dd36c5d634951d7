package co.brivedex.azhmanteb.data.rate;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to services/requests/my/rate/{request_id}: the items a request is rated on, under
 * "results", each with the rating given so far (0 when none).
 */
public class RateListResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Rate> results;

    public List<Rate> getResults() {
        return results;
    }

    /**
     * One rated item. The rating bar writes the user's whole-star rating back with setRating, and
     * the same objects are then sent in RateRequest.
     */
    public static class Rate {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("rating")
        @Expose
        private int rating;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }
    }
}
