package co.brivedex.azhmanteb.data.rate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of services/requests/rate/{request_id}: the rated items with their ratings, and the
 * user's comment.
 */
public class RateRequest {

    @SerializedName("rates")
    @Expose
    private List<RateListResponse.Rate> rates;
    @SerializedName("comment")
    @Expose
    private String comment;

    public RateRequest(List<RateListResponse.Rate> rates, String comment) {
        this.rates = rates;
        this.comment = comment;
    }
}
