package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Service search filter: the filter ids, the filter type and the value they must have. The home
 * screen asks for the special services with ids [1], type "boolean" and value 1.
 */
public class Filters {

    @SerializedName("ids")
    @Expose
    private List<Integer> ids;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private int value;

    public Filters(List<Integer> ids, String type, int value) {
        this.ids = ids;
        this.type = type;
        this.value = value;
    }
}
