package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved address of the user, as listed under Address.Results.address. The list screen sets
 * selected on the row the user picks, and goNext reads it back. It is Serializable because the
 * edit screen receives it as an intent extra.
 */
public class AddressBase implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("province_id")
    @Expose
    private int province_id;
    @SerializedName("province_title")
    @Expose
    private String province_title;
    @SerializedName("city_id")
    @Expose
    private int city_id;
    @SerializedName("city_title")
    @Expose
    private String city_title;
    @SerializedName("region_id")
    @Expose
    private int region_id;
    @SerializedName("region_title")
    @Expose
    private String region_title;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    /**
     * Client-side choice, never sent or read as JSON (Gson skips transient fields) and not carried
     * to the edit screen.
     */
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_title() {
        return province_title;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_title() {
        return city_title;
    }

    /**
     * 0 when the address has no region.
     */
    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_title() {
        return region_title;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
