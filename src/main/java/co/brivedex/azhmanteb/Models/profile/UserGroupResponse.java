/*
 * Reads a list of UserGroupBase entries, the same id-and-title type that User.user_groups holds.
 */
package co.brivedex.azhmanteb.Models.profile;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.BaseModel.UserGroupBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user groups under one parent, under "results".
 */
public class UserGroupResponse extends BaseResponse {

    /**
     * Null when "results" is absent from the reply.
     */
    @SerializedName("results")
    @Expose
    private List<UserGroupBase> results;

    public List<UserGroupBase> getResults() {
        return results;
    }
}
