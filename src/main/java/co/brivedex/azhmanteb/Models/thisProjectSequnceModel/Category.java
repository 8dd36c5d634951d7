package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import java.util.List;

/**
 * Reply to services/categories/{parent_id}: the child categories of that parent under "results"
 * (parent 0 gives the top level).
 */
public class Category extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    /**
     * One category. children_count above 0 means it has sub-categories; 0 means it lists services.
     * It is handed to the service and sub-category screens through Category$Results$$Parcelable,
     * which builds it with the no-argument constructor and the setters.
     */
    @Parcel
    public static class Results {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("children_count")
        @Expose
        private int children_count;

        public Results() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getChildren_count() {
            return children_count;
        }

        public void setChildren_count(int children_count) {
            this.children_count = children_count;
        }
    }
}
