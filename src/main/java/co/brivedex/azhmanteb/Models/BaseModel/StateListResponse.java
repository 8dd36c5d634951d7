package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The provinces of a country under "results", each an id and a title.
 */
public class StateListResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<RegionBase> results;

    public List<RegionBase> getResults() {
        return results;
    }
}
