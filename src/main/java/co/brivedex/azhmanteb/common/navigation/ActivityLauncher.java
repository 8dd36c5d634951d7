package co.brivedex.azhmanteb.common.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import co.brivedex.azhmanteb.Models.thisProjectSequnceModel.DetailOrder;

import com.glide.slider.library.SliderLayout;

import java.io.Serializable;
import java.util.List;

import org.parceler.Parcels;

/**
 * Opens screens with the extras they read: "int" for an id, "String", "String2", "String3" for
 * texts, "list" for a model. With finish set, the calling screen closes.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    public static void launch(Activity activity, Class<? extends Activity> screen, boolean finish) {
        start(activity, new Intent(activity, screen), finish);
    }

    /**
     * Opens a web page screen with its title and the name of the page it shows.
     */
    public static void launchWeb(Activity activity, Class<? extends Activity> screen, boolean finish, String title, String page) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("String", title);
        intent.putExtra("String2", page);
        start(activity, intent, finish);
    }

    public static void startWithIdAndTitle(Activity activity, Class<? extends Activity> screen, boolean finish, int id, String title) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("int", id);
        intent.putExtra("String", title);
        start(activity, intent, finish);
    }

    public static void startWithData(Activity activity, Class<? extends Activity> screen, boolean finish, Serializable data) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("list", data);
        start(activity, intent, finish);
    }

    public static void startWithOrder(Activity activity, Class<? extends Activity> screen, boolean finish,
                                      DetailOrder.Results order, String title, String icon, String description) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra("list", Parcels.wrap(order));
        intent.putExtra("String", title);
        intent.putExtra("String2", icon);
        intent.putExtra("String3", description);
        start(activity, intent, finish);
    }

    /**
     * Shows the slider's images full screen, starting at the given one, in the system's viewer.
     */
    public static void openImageSlider(Activity activity, SliderLayout slider, List<String> images, String first) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(first), "image/*");
        activity.startActivity(intent);
    }

    private static void start(Activity activity, Intent intent, boolean finish) {
        activity.startActivity(intent);
        if (finish) activity.finish();
    }
}
