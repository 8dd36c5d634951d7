package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One entry of Statuses.Results.order_statuses: a status code and its title, the same pair that
 * StatusOrder.Results carries. OrderStatus$$Parcelable builds it through the no-argument
 * constructor and the setters.
 */
@Parcel
public class OrderStatus {

    @SerializedName("status_codes")
    @Expose
    private int status_codes;
    @SerializedName("title")
    @Expose
    private String title;

    public OrderStatus() {
    }

    public int getStatus_codes() {
        return status_codes;
    }

    public void setStatus_codes(int status_codes) {
        this.status_codes = status_codes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
