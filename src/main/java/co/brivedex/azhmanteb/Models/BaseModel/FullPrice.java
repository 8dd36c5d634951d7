/*
 * Holds the price data for one item as Gson maps it from JSON, with each field bound to a
 * snake_case key by @SerializedName. It also holds two nested objects: three int prices, and a set
 * of volume-based discount and tax figures. Plain getters and setters expose every field, and
 * FullPrice$$Parcelable and its two sibling wrappers use them to copy each field into and out of a
 * Parcel. Some amounts are Strings and others ints, and Volumetric stores as ints two values that
 * FullPrice keeps as Strings.
 */
package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is only the implicit no-argument constructor, which FullPrice$$Parcelable.read calls
 * before filling fields through setters. Adding a constructor with parameters without also keeping
 * a no-argument one would break that read. A field absent from the JSON keeps its Java default: 0
 * for int, and null for String or the nested objects.
 */
public class FullPrice {


    @SerializedName("discount_amount")
    @Expose
    private int discount_amount;
    /**
     * discount_percent and discount_percentage are separate JSON keys in separate fields; nothing
     * in this class derives one from the other.
     */
    @SerializedName("discount_percent")
    @Expose
    private int discount_percent;
    @SerializedName("discount_type")
    @Expose
    private int discount_type;
    /**
     * Kept as a String here, while Volumetric has an int tax_amount, so the parcel wrappers use
     * writeString for this one and writeInt for the other.
     */
    @SerializedName("tax_amount")
    @Expose
    private String tax_amount;
    @SerializedName("tax_percent")
    @Expose
    private int tax_percent;
    @SerializedName("sale_price_with_discount")
    @Expose
    private int sale_price_with_discount;

    /**
     * buy_price, box_price, packing_cost and sale_price_with_tax_and_discount are Strings, so any
     * arithmetic on them needs parsing by the caller; a null read from JSON is written to the
     * Parcel as a null String.
     */
    @SerializedName("buy_price")
    @Expose
    private String buy_price;

    @SerializedName("sale_price_with_tax_and_discount")
    @Expose
    private String sale_price_with_tax_and_discount;

    @SerializedName("sale_price")
    @Expose
    private int sale_price;
    @SerializedName("box_price")
    @Expose
    private String box_price;

    @SerializedName("packing_cost")
    @Expose
    private String packing_cost;
    @SerializedName("discount_percentage")
    @Expose
    private int discount_percentage;
    @SerializedName("price_with_discount")
    @Expose
    private int price_with_discount;

    /**
     * Gson maps this and volumetric from child JSON objects. When parceled, each is written by its
     * own wrapper in the middle of the FullPrice sequence, not at the end.
     */
    @SerializedName("other_prices")
    @Expose
    private Other_prices other_prices;
    @SerializedName("volumetric")
    @Expose
    private Volumetric volumetric;

    public int getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public int getTax_percent() {
        return tax_percent;
    }

    public void setTax_percent(int tax_percent) {
        this.tax_percent = tax_percent;
    }

    public int getSale_price_with_discount() {
        return sale_price_with_discount;
    }

    public void setSale_price_with_discount(int sale_price_with_discount) {
        this.sale_price_with_discount = sale_price_with_discount;
    }

    public String getSale_price_with_tax_and_discount() {
        return sale_price_with_tax_and_discount;
    }

    public void setSale_price_with_tax_and_discount(String sale_price_with_tax_and_discount) {
        this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
    }

    public int getSale_price() {
        return sale_price;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public String getBox_price() {
        return box_price;
    }

    public void setBox_price(String box_price) {
        this.box_price = box_price;
    }

    public String getPacking_cost() {
        return packing_cost;
    }

    public void setPacking_cost(String packing_cost) {
        this.packing_cost = packing_cost;
    }

    public int getDiscount_percentage() {
        return discount_percentage;
    }

    public void setDiscount_percentage(int discount_percentage) {
        this.discount_percentage = discount_percentage;
    }

    public int getPrice_with_discount() {
        return price_with_discount;
    }

    public void setPrice_with_discount(int price_with_discount) {
        this.price_with_discount = price_with_discount;
    }

    public Other_prices getOther_prices() {
        return other_prices;
    }

    /**
     * Stores the given reference as is, so later changes to that Other_prices object show through
     * this FullPrice.
     */
    public void setOther_prices(Other_prices other_prices) {
        this.other_prices = other_prices;
    }

    public Volumetric getVolumetric() {
        return volumetric;
    }

    public void setVolumetric(Volumetric volumetric) {
        this.volumetric = volumetric;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    /**
     * Must stay static, because FullPrice$Other_prices$$Parcelable.read creates it with new
     * FullPrice.Other_prices() and no enclosing FullPrice instance.
     */
    public static class Other_prices {
        @SerializedName("general")
        @Expose
        private int general;
        @SerializedName("wholesaler")
        @Expose
        private int wholesaler;
        @SerializedName("retailer")
        @Expose
        private int retailer;

        public int getGeneral() {
            return general;
        }

        public void setGeneral(int general) {
            this.general = general;
        }

        public int getWholesaler() {
            return wholesaler;
        }

        public void setWholesaler(int wholesaler) {
            this.wholesaler = wholesaler;
        }

        public int getRetailer() {
            return retailer;
        }

        public void setRetailer(int retailer) {
            this.retailer = retailer;
        }

    }

    /**
     * Also static for the same reason as Other_prices. Every field is an int, so a key missing
     * from the JSON reads as 0 rather than null.
     */
    public static class Volumetric {
        /**
         * discount_threshold is parceled in the middle of the seven values, after
         * sale_price_with_discount, not in the order the fields are declared here.
         */
        @SerializedName("discount_threshold")
        @Expose
        private int discount_threshold;
        @SerializedName("discount_amount")
        @Expose
        private int discount_amount;
        @SerializedName("discount_percent")
        @Expose
        private int discount_percent;
        @SerializedName("tax_amount")
        @Expose
        private int tax_amount;
        @SerializedName("tax_percent")
        @Expose
        private int tax_percent;
        @SerializedName("sale_price_with_discount")
        @Expose
        private int sale_price_with_discount;
        @SerializedName("sale_price_with_tax_and_discount")
        @Expose
        private int sale_price_with_tax_and_discount;

        public int getDiscount_threshold() {
            return discount_threshold;
        }

        public void setDiscount_threshold(int discount_threshold) {
            this.discount_threshold = discount_threshold;
        }

        public int getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(int discount_amount) {
            this.discount_amount = discount_amount;
        }

        public int getDiscount_percent() {
            return discount_percent;
        }

        public void setDiscount_percent(int discount_percent) {
            this.discount_percent = discount_percent;
        }

        public int getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(int tax_amount) {
            this.tax_amount = tax_amount;
        }

        public int getTax_percent() {
            return tax_percent;
        }

        public void setTax_percent(int tax_percent) {
            this.tax_percent = tax_percent;
        }

        public int getSale_price_with_discount() {
            return sale_price_with_discount;
        }

        public void setSale_price_with_discount(int sale_price_with_discount) {
            this.sale_price_with_discount = sale_price_with_discount;
        }

        public int getSale_price_with_tax_and_discount() {
            return sale_price_with_tax_and_discount;
        }

        public void setSale_price_with_tax_and_discount(int sale_price_with_tax_and_discount) {
            this.sale_price_with_tax_and_discount = sale_price_with_tax_and_discount;
        }

    }
}
