/*
 * A Gson model of the slideshow reply. getResults returns the list of Slide objects, or null when
 * "results" is absent. Each Slide carries a title and an image URL.
 */
package co.brivedex.azhmanteb.data.slider;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to application/slideshow: the home slides under "results".
 */
public class SliderResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private List<Slide> results;

    public List<Slide> getResults() {
        return results;
    }

    public static class Slide {

        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The JSON key image_url is mapped onto the camelCase field through SerializedName.
         */
        @SerializedName("image_url")
        @Expose
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
