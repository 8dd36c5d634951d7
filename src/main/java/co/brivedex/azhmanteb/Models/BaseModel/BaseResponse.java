package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every response carries. success is 1 when the server did what was asked; any other value
 * comes with a user_message to show. The setters are used by the $$Parcelable wrappers of the
 * responses that extend this class.
 */
public class BaseResponse {

    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("developer_message")
    @Expose
    private String developer_message;
    @SerializedName("user_message")
    @Expose
    private String user_message;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getDeveloper_message() {
        return developer_message;
    }

    public void setDeveloper_message(String developer_message) {
        this.developer_message = developer_message;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }
}
