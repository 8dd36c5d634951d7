package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Result of services/services/search, for both the text search and the special services: the
 * matching services under results.services.
 */
public class ServicesModel extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("services")
        @Expose
        private List<Service> services;

        public List<Service> getServices() {
            return services;
        }
    }
}
