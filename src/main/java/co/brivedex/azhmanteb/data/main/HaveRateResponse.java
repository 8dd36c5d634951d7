package co.brivedex.azhmanteb.data.main;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to services/requests/must/have/comment: the finished request that waits for the user's
 * rating, or 0 when none does.
 */
public class HaveRateResponse extends BaseResponse {

    @SerializedName("request_id")
    @Expose
    private int request_id;

    public int getRequest_id() {
        return request_id;
    }
}
