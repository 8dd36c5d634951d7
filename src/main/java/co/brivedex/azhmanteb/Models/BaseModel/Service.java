/*
 * Holds one service entry as mapped by Gson from JSON. Each field is tied to a JSON key through
 * @SerializedName and marked @Expose, so it is kept when Gson is configured to require that
 * annotation. Service$$Parcelable moves every field through these getters and setters, so a new
 * field travels through a Parcel only if both its write and read methods are extended in matching
 * order.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-argument constructor is needed: Service$$Parcelable.read creates an empty
 * instance with new Service() and fills it through the setters.
 */
public class Service {

    /**
     * Primitive fields stay 0 when the key is missing from the JSON, so a 0 cannot be told apart
     * from an absent value.
     */
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discount_amount")
    @Expose
    private int discount_amount;
    @SerializedName("discount_percentage")
    @Expose
    private int discount_percentage;
    @SerializedName("discount_type")
    @Expose
    private int discount_type;
    /**
     * Reference fields such as this one stay null when the JSON omits their key.
     */
    @SerializedName("full_price")
    @Expose
    private FullPrice full_price;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("price_calculate_method")
    @Expose
    private int price_calculate_method;
    @SerializedName("price_object")
    @Expose
    private Price_object price_object;
    /**
     * The only floating-point field, parcelled with writeDouble and readDouble unlike the int
     * price fields.
     */
    @SerializedName("price_with_discount")
    @Expose
    private double price_with_discount;
    @SerializedName("sale_price")
    @Expose
    private int sale_price;
    @SerializedName("title")
    @Expose
    private String title;

    public int getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    public int getDiscount_percentage() {
        return discount_percentage;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public FullPrice getFull_price() {
        return full_price;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getPrice_calculate_method() {
        return price_calculate_method;
    }

    public Price_object getPrice_object() {
        return price_object;
    }

    public double getPrice_with_discount() {
        return price_with_discount;
    }

    public int getSale_price() {
        return sale_price;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setDiscount_percentage(int discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public void setFull_price(FullPrice full_price) {
        this.full_price = full_price;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice_calculate_method(int price_calculate_method) {
        this.price_calculate_method = price_calculate_method;
    }

    public void setPrice_object(Price_object price_object) {
        this.price_object = price_object;
    }

    public void setPrice_with_discount(double price_with_discount) {
        this.price_with_discount = price_with_discount;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static, so that Gson and Service$Price_object$$Parcelable can create it with new
     * Service.Price_object() without an enclosing Service.
     */
    public static class Price_object {

        /**
         * Maps the same key "sale_price" as the outer field, but inside the price_object JSON
         * object, so the two values are independent.
         */
        @SerializedName("sale_price")
        @Expose
        private int sale_price;

        public int getSale_price() {
            return sale_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }

    }

}
