package co.brivedex.azhmanteb.data.menu;

import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import co.brivedex.azhmanteb.Models.BaseModel.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to application/index: the signed-in user's data under "data". The session keeps that Data
 * object as the user info.
 */
public class AppMenuResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * auth_status is 1 once the user has passed authentication; any other value makes the app
     * offer the authentication screen. wallet_amount is the wallet balance.
     */
    public static class Data {

        @SerializedName("user")
        @Expose
        private User user;
        @SerializedName("auth_status")
        @Expose
        private int authStatus;
        @SerializedName("wallet_amount")
        @Expose
        private int walletAmount;

        public User getUser() {
            return user;
        }

        /**
         * Used at sign-in, which knows the user before the app menu is loaded.
         */
        public void setUser(User user) {
            this.user = user;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getWalletAmount() {
            return walletAmount;
        }
    }
}
