package co.brivedex.azhmanteb.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in user as the profile and the app menu return it. avatar is the picture URL and is
 * null when the user has none. The fields after avatar are the ones the profile edit screen shows
 * and sends back to users/update: gender 1 man, 2 woman, 0 not given; province, city and region
 * each with id and title; birth_date as the text the user entered (e.g. 1370/05/12).
 */
public class User {

    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("last_name")
    @Expose
    private String last_name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("tel")
    @Expose
    private String tel;
    @SerializedName("birth_date")
    @Expose
    private String birth_date;
    @SerializedName("gender")
    @Expose
    private int gender;
    @SerializedName("province")
    @Expose
    private RegionBase province;
    @SerializedName("city")
    @Expose
    private RegionBase city;
    @SerializedName("region")
    @Expose
    private RegionBase region;
    @SerializedName("user_groups")
    @Expose
    private List<UserGroupBase> user_groups;
    @SerializedName("sheba")
    @Expose
    private String sheba;
    @SerializedName("account_number")
    @Expose
    private String account_number;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getTel() {
        return tel;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public int getGender() {
        return gender;
    }

    public RegionBase getProvince() {
        return province;
    }

    public RegionBase getCity() {
        return city;
    }

    public RegionBase getRegion() {
        return region;
    }

    public List<UserGroupBase> getUser_groups() {
        return user_groups;
    }

    public String getSheba() {
        return sheba;
    }

    public String getAccount_number() {
        return account_number;
    }
}
