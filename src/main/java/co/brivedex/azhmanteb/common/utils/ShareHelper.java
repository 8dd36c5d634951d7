/*
 * Opens the system chooser to share a plain-text message that has a subject.
 */
package co.brivedex.azhmanteb.common.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands a text to the system's share sheet.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void share(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in createChooser shows the picker every time, titled with the
        // subject, instead of going straight to a default app.
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
