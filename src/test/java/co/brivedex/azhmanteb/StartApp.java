package co.brivedex.azhmanteb;

import android.app.Activity;

import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.standin.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does (`mvn -q test -Dtest=StartApp`): the backend stand-in on
 * loopback, the launcher screen, then every screen the app opens by itself, and prints what the
 * last one shows, top to bottom. Not named like a test, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        Activity screen = Screens.open(SplashScreen.class, null);
        for (Activity next = screen; next != null; next = Screens.follow(screen)) {
            screen = next;
            Thread.sleep(500);
            Screens.idle();
            Thread.sleep(500);
            Screens.idle();
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) System.out.println(text);
        Screens.stop(backend);
    }
}
