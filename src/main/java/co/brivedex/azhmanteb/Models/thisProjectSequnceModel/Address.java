package co.brivedex.azhmanteb.Models.thisProjectSequnceModel;

import co.brivedex.azhmanteb.Models.BaseModel.AddressBase;
import co.brivedex.azhmanteb.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to users/addresses and users/addresses/save: the user's addresses under
 * results.address. The select-address screen removes a deleted row from this same list.
 */
public class Address extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public static class Results {

        @SerializedName("address")
        @Expose
        private List<AddressBase> address;

        public List<AddressBase> getAddress() {
            return address;
        }
    }
}
