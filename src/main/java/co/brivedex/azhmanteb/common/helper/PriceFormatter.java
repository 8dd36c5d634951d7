package co.brivedex.azhmanteb.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * General helpers: prices, text checks, form parts, the keyboard, and handing off to the system
 * (dialler, SMS, map, browser).
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    /**
     * A price with thousands separators and no fraction, e.g. "1250000.0" becomes "1,250,000".
     * Text that is not a number comes back unchanged.
     */
    public static String format(String price) {
        try {
            DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(new BigDecimal(price.trim()));
        } catch (RuntimeException e) {
            return price;
        }
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Text worth sending: something other than spaces and line breaks.
     */
    public static boolean isValidText(String text) {
        return !isEmpty(text);
    }

    public static RequestBody toBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Enables or disables a view and everything in it.
     */
    public static void setViewEnabled(boolean enabled, View view) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setViewEnabled(enabled, group.getChildAt(i));
        }
    }

    public static void dial(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendSms(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    public static void showOnMap(Activity activity, double latitude, double longitude, String title) {
        Uri uri = Uri.parse("geo:0,0?q=" + latitude + "," + longitude + "(" + Uri.encode(title) + ")");
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Signs out: the session is cleared and the app starts over from its first screen.
     */
    public static void signOut(Activity activity, CurrencyProvider session) {
        session.clear();
        Intent intent = new Intent(activity, SplashScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void exit(Activity activity) {
        activity.finishAffinity();
    }
}
