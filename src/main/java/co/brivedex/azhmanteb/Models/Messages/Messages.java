/*
 * Holds the notification list that Gson reads for the messages screen. Each entry has an id, a
 * title, a description and a creation time, exposed only through getters.
 */
package co.brivedex.azhmanteb.Models.Messages;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notifications (messages screen) under "results", newest first.
 */
public class Messages extends BaseResponse {

    /**
     * Null when the reply has no "results". Entries keep the order the server sent, since nothing
     * here sorts them.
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
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Kept as the raw text of the reply; nothing here parses it as a date.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
