package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of services/providers: the category and the ids of the chosen services.
 */
public class ServitorListRequest {

    @SerializedName("category_id")
    @Expose
    private int category_id;
    @SerializedName("service_ids")
    @Expose
    private List<Integer> service_ids;

    public ServitorListRequest(int category_id, List<Integer> service_ids) {
        this.category_id = category_id;
        this.service_ids = service_ids;
    }
}
