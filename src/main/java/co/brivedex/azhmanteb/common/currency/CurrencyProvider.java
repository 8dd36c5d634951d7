package co.brivedex.azhmanteb.common.currency;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import co.brivedex.azhmanteb.data.menu.AppMenuResponse;
import co.brivedex.keetcars.R;

import com.google.gson.Gson;

/**
 * The session store: the sign-in token, the signed-in user's info from the app menu, the currency
 * unit and other small strings, kept in the app's shared preferences.
 */
public class CurrencyProvider {
    private static final String TOKEN = "token";
    private static final String USER_INFO = "userInfo";
    private final Application application;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public CurrencyProvider(Application application) {
        this.application = application;
        this.preferences = application.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return preferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        putString(TOKEN, token);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public AppMenuResponse.Data getUserInfo() {
        String json = preferences.getString(USER_INFO, null);
        return json == null ? null : gson.fromJson(json, AppMenuResponse.Data.class);
    }

    public void setUserInfo(AppMenuResponse.Data userInfo) {
        putString(USER_INFO, gson.toJson(userInfo));
    }

    /**
     * The unit prices are shown in.
     */
    public String getCurrency() {
        return application.getString(R.string.currency);
    }

    /**
     * Forgets everything, as on signing out.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
