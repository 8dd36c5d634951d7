package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the text search over services: the text the user typed.
 */
public class ServiceSearchRequest {

    @SerializedName("search")
    @Expose
    private String search;

    public ServiceSearchRequest(String search) {
        this.search = search;
    }
}
