/*
 * Holds what Gson reads from services/{category_id}. Each record's fields are set only by
 * deserialization, since there are no setters, and are read back through plain getters.
 */
package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to services/{category_id}: the services of one category under "results".
 */
public class Services extends BaseResponse {

    /**
     * Null when the reply has no "results", so check before iterating. An empty array gives an
     * empty list.
     */
    @SerializedName("results")
    @Expose
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    /**
     * One service of the category. Prices are ints; discount_type 74 means discount_percentage
     * applies and 75 means discount_amount applies. price_calculate_method 1 has a price, 2 is by
     * agreement. cnt is how many of this service go into the request; 0 leaves it out.
     */
    public static class Results {

        /**
         * The string fields title, icon and cover stay null when their key is absent.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("cover")
        @Expose
        private String cover;
        /**
         * A reply without "cnt" leaves this int at 0, so such a service stays out of the request.
         */
        @SerializedName("cnt")
        @Expose
        private int cnt;
        @SerializedName("gender_important")
        @Expose
        private int gender_important;
        /**
         * A missing key reads as 0, which is neither of the two listed methods.
         */
        @SerializedName("price_calculate_method")
        @Expose
        private int price_calculate_method;
        /**
         * Prices parse as ints, so a value such as 1500.5 or one above 2147483647 makes Gson
         * reject the whole reply instead of rounding it.
         */
        @SerializedName("price_with_discount")
        @Expose
        private int price_with_discount;
        @SerializedName("sale_price")
        @Expose
        private int sale_price;
        /**
         * A missing discount_type reads as 0, which matches neither 74 nor 75, so neither discount
         * field applies.
         */
        @SerializedName("discount_type")
        @Expose
        private int discount_type;
        @SerializedName("discount_percentage")
        @Expose
        private int discount_percentage;
        @SerializedName("discount_amount")
        @Expose
        private int discount_amount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getCover() {
            return cover;
        }

        public int getCnt() {
            return cnt;
        }

        public int getGender_important() {
            return gender_important;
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

        public int getDiscount_type() {
            return discount_type;
        }

        public int getDiscount_percentage() {
            return discount_percentage;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }
    }
}
