package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service request being put together, step by step, in MainActivity.projectSequence, and sent
 * as the body of services/requests/new. Codes: gender 0 no matter, 1 man, 2 woman; service
 * location 1 at the customer's place, 2 at the provider's place, 3 either (until the user picks);
 * now 1 for "as soon as possible" and 0 for the chosen date and time.
 */
public class ProjectSequenceModel {

    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("service_id")
    @Expose
    private int serviceId;
    @SerializedName("items")
    @Expose
    private List<ProjectSequenceItem> items;
    /**
     * The gender the chosen service requires of its servitor, copied from the service detail.
     */
    @SerializedName("gender_important")
    @Expose
    private int genderImportant;
    @SerializedName("servitor_gender")
    @Expose
    private int servitorGender;
    @SerializedName("service_location")
    @Expose
    private int serviceLocation;
    @SerializedName("user_type")
    @Expose
    private int userType;
    @SerializedName("location_step")
    @Expose
    private int locationStep;
    @SerializedName("now")
    @Expose
    private int now;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("address_id")
    @Expose
    private int addressId;
    @SerializedName("servitor_id")
    @Expose
    private int servitorId;
    /**
     * Already formatted with the currency for display on the location screen, so it is kept out of
     * the request body (Gson skips transient fields).
     */
    private transient String transportationPrice;

    public ProjectSequenceModel() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setItems(List<ProjectSequenceItem> items) {
        this.items = items;
    }

    public int getGenderImportant() {
        return genderImportant;
    }

    public void setGenderImportant(int genderImportant) {
        this.genderImportant = genderImportant;
    }

    public void setServitorGender(int servitorGender) {
        this.servitorGender = servitorGender;
    }

    public int getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(int serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setLocationStep(int locationStep) {
        this.locationStep = locationStep;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setServitorId(int servitorId) {
        this.servitorId = servitorId;
    }

    public String getTransportationPrice() {
        return transportationPrice;
    }

    public void setTransportationPrice(String transportationPrice) {
        this.transportationPrice = transportationPrice;
    }

    /**
     * One chosen service and how many of it.
     */
    public static class ProjectSequenceItem {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("count")
        @Expose
        private int count;

        public ProjectSequenceItem(int id, int count) {
            this.id = id;
            this.count = count;
        }

        public int getId() {
            return id;
        }
    }
}
