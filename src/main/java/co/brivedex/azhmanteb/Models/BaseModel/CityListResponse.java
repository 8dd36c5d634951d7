package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The cities of a province (or the cities that have workers) under "results", each an id and a title.
 */
public class CityListResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<RegionBase> results;

    public List<RegionBase> getResults() {
        return results;
    }
}
