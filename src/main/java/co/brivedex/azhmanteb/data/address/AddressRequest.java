package co.brivedex.azhmanteb.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of users/addresses/save. A null id adds a new address (Gson leaves it out of the body); the
 * id of an existing address edits that address. A null region_id (no region chosen) is left out
 * as well.
 */
public class AddressRequest {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("province_id")
    @Expose
    private int province_id;
    @SerializedName("city_id")
    @Expose
    private int city_id;
    @SerializedName("region_id")
    @Expose
    private Integer region_id;
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;

    public AddressRequest(Integer id, String title, String address, int province_id, int city_id,
                          Integer region_id, double lat, double lng) {
        this.id = id;
        this.title = title;
        this.address = address;
        this.province_id = province_id;
        this.city_id = city_id;
        this.region_id = region_id;
        this.lat = lat;
        this.lng = lng;
    }
}
