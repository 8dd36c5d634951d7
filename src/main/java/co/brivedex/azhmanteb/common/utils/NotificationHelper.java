package co.brivedex.azhmanteb.common.utils;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Clears the app's notifications once the screen they point at has taken them in.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static void clearNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }
}
