/*
 * Holds a service detail response as parsed by Gson: DetailService adds a single results object to
 * what it inherits from BaseResponse, and Results carries prices, discounts, texts, an image list
 * and a list of Subservices. @SerializedName ties each field to a JSON key, and @Expose marks the
 * field for Gson setups that include only exposed fields. The generated $$Parcelable wrappers use
 * the same getters and setters to copy every field here, plus the success and message values from
 * BaseResponse, into a Parcel and back.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailService extends BaseResponse {

    /**
     * Stays null until Gson fills it or setResults runs; the parcel read calls setResults with a
     * Results rebuilt by its own wrapper.
     */
    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Declared static so it holds no hidden reference to a DetailService, which lets the parcel
     * wrapper build it with new DetailService.Subservices() and then set the id and title.
     */
    public static class Subservices {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static for the same reason: the Results wrapper creates it with its implicit no-argument
     * constructor and then fills all fields through the setters in a fixed order.
     */
    public static class Results {

        /**
         * Prices, discounts and the other numeric values are plain ints, so a JSON response that
         * lacks one of these keys leaves it at 0 rather than null.
         */
        @SerializedName("authenticated_discount")
        @Expose
        private int authenticated_discount;
        @SerializedName("price_with_discount")
        @Expose
        private int price_with_discount;
        @SerializedName("discount_price")
        @Expose
        private int discount_price;
        @SerializedName("price_calculate_method")
        @Expose
        private int price_calculate_method;
        @SerializedName("discount_amount")
        @Expose
        private int discount_amount;
        @SerializedName("catalog")
        @Expose
        private String catalog;
        @SerializedName("discount")
        @Expose
        private int discount;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("transportation_price")
        @Expose
        private int transportation_price;
        @SerializedName("discount_percentage")
        @Expose
        private int discount_percentage;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("authenticated_discount_price")
        @Expose
        private int authenticated_discount_price;
        @SerializedName("gender_important")
        @Expose
        private int gender_important;
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * Defaults to null, not an empty list, so a response without "images" keeps it null, and
         * the parcel encodes that as -1 rather than 0.
         */
        @SerializedName("images")
        @Expose
        private List<String> images = null;
        @SerializedName("secondary_title")
        @Expose
        private String secondary_title;
        @SerializedName("is_active")
        @Expose
        private int is_active;
        int count;
        @SerializedName("subservices")
        @Expose
        private List<Subservices> subservices = null;
        @SerializedName("can_select_more_than_one")
        @Expose
        private int can_select_more_than_one;
        @SerializedName("discount_type")
        @Expose
        private int discount_type;
        @SerializedName("currency_unit")
        @Expose
        private String currency_unit;
        @SerializedName("sale_price")
        @Expose
        private int sale_price;
        @SerializedName("is_offer")
        @Expose
        private int is_offer;
        @SerializedName("count_unit")
        @Expose
        private String count_unit;
        @SerializedName("place_of_service")
        @Expose
        private int place_of_service;
        @SerializedName("category")
        @Expose
        private String category;


        /**
         * The accessors below are plain field reads and writes in alphabetical order, unlike the
         * field declarations above; the parcel format follows neither order, only the sequence in
         * the wrappers' write and read.
         */
        public int getAuthenticated_discount() {
            return authenticated_discount;
        }

        public int getAuthenticated_discount_price() {
            return authenticated_discount_price;
        }

        public int getCan_select_more_than_one() {
            return can_select_more_than_one;
        }

        public String getCatalog() {
            return catalog;
        }

        public String getCategory() {
            return category;
        }

        public int getCount() {
            return count;
        }

        public String getCount_unit() {
            return count_unit;
        }

        public String getCurrency_unit() {
            return currency_unit;
        }

        public String getDescription() {
            return description;
        }

        public int getDiscount() {
            return discount;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public int getDiscount_percentage() {
            return discount_percentage;
        }

        public int getDiscount_price() {
            return discount_price;
        }

        public int getDiscount_type() {
            return discount_type;
        }

        public int getGender_important() {
            return gender_important;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object and
         * in anything later written to a Parcel.
         */
        public List<String> getImages() {
            return images;
        }

        public int getIs_active() {
            return is_active;
        }

        public int getIs_offer() {
            return is_offer;
        }

        public int getPlace_of_service() {
            return place_of_service;
        }

        public int getPrice_calculate_method() {
            return price_calculate_method;
        }

        public int getPrice_with_discount() {
            return price_with_discount;
        }

        public int getSale_price() {
            return sale_price;
        }

        public String getSecondary_title() {
            return secondary_title;
        }

        public List<Subservices> getSubservices() {
            return subservices;
        }

        public String getTitle() {
            return title;
        }

        public int getTransportation_price() {
            return transportation_price;
        }

        public void setAuthenticated_discount(int authenticated_discount) {
            this.authenticated_discount = authenticated_discount;
        }

        public void setAuthenticated_discount_price(int authenticated_discount_price) {
            this.authenticated_discount_price = authenticated_discount_price;
        }

        public void setCan_select_more_than_one(int can_select_more_than_one) {
            this.can_select_more_than_one = can_select_more_than_one;
        }

        public void setCatalog(String catalog) {
            this.catalog = catalog;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCount_unit(String count_unit) {
            this.count_unit = count_unit;
        }

        public void setCurrency_unit(String currency_unit) {
            this.currency_unit = currency_unit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        public void setDiscount_percentage(int discount_percentage) {
            this.discount_percentage = discount_percentage;
        }

        public void setDiscount_price(int discount_price) {
            this.discount_price = discount_price;
        }

        public void setDiscount_type(int discount_type) {
            this.discount_type = discount_type;
        }

        public void setGender_important(int gender_important) {
            this.gender_important = gender_important;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Keeps the given reference; the parcel read passes a freshly built ArrayList, or null for
         * the -1 marker.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public void setIs_offer(int is_offer) {
            this.is_offer = is_offer;
        }

        public void setPlace_of_service(int place_of_service) {
            this.place_of_service = place_of_service;
        }

        public void setPrice_calculate_method(int price_calculate_method) {
            this.price_calculate_method = price_calculate_method;
        }

        public void setPrice_with_discount(int price_with_discount) {
            this.price_with_discount = price_with_discount;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }

        public void setSecondary_title(String secondary_title) {
            this.secondary_title = secondary_title;
        }

        /**
         * Keeps the given reference as well; the parcel read passes a new ArrayList of rebuilt or
         * back-referenced elements, or null for the -1 marker.
         */
        public void setSubservices(List<Subservices> subservices) {
            this.subservices = subservices;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransportation_price(int transportation_price) {
            this.transportation_price = transportation_price;
        }
    }
}
