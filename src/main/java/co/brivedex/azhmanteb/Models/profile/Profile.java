/*
 * Wraps one User two levels down, under results and then user, matching the nesting of the JSON
 * reply.
 */
package co.brivedex.azhmanteb.Models.profile;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.BaseModel.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to users/profile and users/update: the user under results.user.
 */
public class Profile extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Null when the reply has no "results", and getUser is null when "user" is missing, so check
     * each step of the chain.
     */
    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }
}
