/*
 * Holds the favourites list that Gson reads. Entries are filled only by deserialization and
 * exposed only through getters.
 */
package co.brivedex.azhmanteb.Models.product;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favourites under "results": each an id, a title and a logo URL.
 */
public class Favorite extends BaseResponse {

    /**
     * Null when the reply has no "results", so check before iterating.
     */
    @SerializedName("results")
    @Expose
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Stored as the string received; null when the key is missing.
         */
        @SerializedName("logo")
        @Expose
        private String logo;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLogo() {
            return logo;
        }
    }
}
