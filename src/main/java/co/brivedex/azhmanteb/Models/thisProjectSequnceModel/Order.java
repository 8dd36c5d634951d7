/*
 * Gson model for a response that carries a list of order Results. Each Result holds strings, int
 * codes and three nested objects: Service_category, current_step and Service. @SerializedName ties
 * each field to its JSON key. @Expose only has an effect if the Gson instance is set to exclude
 * fields without it. The five Parcelable wrappers in this package create these classes with their
 * public no-arg constructors and fill them through the setters. Because of that, adding or
 * renaming a field also means updating both write and read in the matching wrapper, at the same
 * position.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The success code and the two message strings parcelled by Order$$Parcelable come from
 * BaseResponse.
 */
public class Order extends BaseResponse {


    /**
     * Stays null if the JSON has no results key. Order$$Parcelable keeps null (length -1) separate
     * from an empty list (length 0).
     */
    @SerializedName("results")
    @Expose
    private List<Results> results;

    /**
     * Order$$Parcelable.read calls this constructor and then sets every field, so it must stay
     * public and take no arguments.
     */
    public Order() {
    }

    public List<Results> getResults() {
        return results;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    /**
     * A status step that a Results points to. Its id and title are parcelled after an identity id
     * by Order$current_step$$Parcelable.
     */
    public static class current_step {
        /**
         * Gson builds these objects through the no-arg constructor, so an id missing from the JSON
         * stays 0.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;

        public current_step() {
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
    }

    /**
     * Parcelled by Order$Service$$Parcelable in the order service_place, title, place_of_service,
     * not in the order the fields are declared here.
     */
    public static class Service {
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * place_of_service and service_place are separate JSON keys that map to separate int
         * fields. Each one defaults to 0 when its key is absent.
         */
        @SerializedName("place_of_service")
        @Expose
        private int place_of_service;
        @SerializedName("service_place")
        @Expose
        private int service_place;

        public Service() {
        }


        public int getPlace_of_service() {
            return place_of_service;
        }

        public void setPlace_of_service(int place_of_service) {
            this.place_of_service = place_of_service;
        }

        public int getService_place() {
            return service_place;
        }

        public void setService_place(int service_place) {
            this.service_place = service_place;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Four string fields. Order$Service_category$$Parcelable writes them in the order cover, icon,
     * description, title, which matches the declaration order here.
     */
    public static class Service_category {
        @SerializedName("cover")
        @Expose
        private String cover;
        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("title")
        @Expose
        private String title;

        public Service_category() {
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One entry of Order.results. Order$Results$$Parcelable parcels its thirteen fields in the
     * same order as they are declared here. The three nested objects are written inline through
     * their own wrappers.
     */
    public static class Results {
        @SerializedName("status_title")
        @Expose
        private String status_title;
        @SerializedName("do_date")
        @Expose
        private String do_date;
        @SerializedName("do_time_to")
        @Expose
        private String do_time_to;
        /**
         * status_code and id are the two ints in this class. The parcel wrapper reads them with
         * readInt at their fixed positions, fifth and last.
         */
        @SerializedName("status_code")
        @Expose
        private int status_code;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * May be null if the JSON omits it. The nested wrapper is then handed null at this
         * position.
         */
        @SerializedName("service_category")
        @Expose
        private Service_category service_category;
        @SerializedName("created_at")
        @Expose
        private String created_at;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("tracking_code")
        @Expose
        private String tracking_code;
        /**
         * The Java field name differs from the JSON key "current_step". The parcel wrapper reaches
         * it through getCurrentStep and setCurrentStep.
         */
        @SerializedName("current_step")
        @Expose
        private current_step currentStep;
        @SerializedName("do_time_from")
        @Expose
        private String do_time_from;
        @SerializedName("service")
        @Expose
        private Service service;
        /**
         * Read last by Order$Results$$Parcelable. Defaults to 0 when the JSON has no id key.
         */
        @SerializedName("id")
        @Expose
        private int id;


        /**
         * Order$Results$$Parcelable.read creates each Results with this constructor before setting
         * its fields.
         */
        public Results() {
        }

        public String getStatus_title() {
            return status_title;
        }

        public void setStatus_title(String status_title) {
            this.status_title = status_title;
        }

        public String getDo_date() {
            return do_date;
        }

        public void setDo_date(String do_date) {
            this.do_date = do_date;
        }

        public String getDo_time_to() {
            return do_time_to;
        }

        public void setDo_time_to(String do_time_to) {
            this.do_time_to = do_time_to;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Service_category getService_category() {
            return service_category;
        }

        public void setService_category(Service_category service_category) {
            this.service_category = service_category;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTracking_code() {
            return tracking_code;
        }

        public void setTracking_code(String tracking_code) {
            this.tracking_code = tracking_code;
        }

        public current_step getCurrentStep() {
            return currentStep;
        }

        public void setCurrentStep(current_step currentStep) {
            this.currentStep = currentStep;
        }

        public String getDo_time_from() {
            return do_time_from;
        }

        public void setDo_time_from(String do_time_from) {
            this.do_time_from = do_time_from;
        }

        public Service getService() {
            return service;
        }

        public void setService(Service service) {
            this.service = service;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
