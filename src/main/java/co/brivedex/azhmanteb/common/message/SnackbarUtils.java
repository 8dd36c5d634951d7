package co.brivedex.azhmanteb.common.message;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a short message at the bottom of the screen that holds the given view.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    public static void show(Activity activity, View view, String message) {
        if (activity == null || activity.isFinishing() || view == null) return;
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
}
