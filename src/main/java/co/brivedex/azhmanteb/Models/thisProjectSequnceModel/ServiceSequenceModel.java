package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to services/providers: the servitors that can do the chosen services, under "results".
 */
public class ServiceSequenceModel extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<ServiceItem> results;

    public List<ServiceItem> getResults() {
        return results;
    }

    /**
     * One servitor. imageUrl is "" when there is no picture. selected is the user's choice in the
     * list and is not part of the JSON.
     */
    public static class ServiceItem {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("rate")
        @Expose
        private double rate;
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        private transient boolean selected;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public double getRate() {
            return rate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
