package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.data.main.AddressChangeEvent;
import co.brivedex.azhmanteb.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start with a held session, the main screen and signing out, run as a user runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Screens.stop(backend);
    }

    /**
     * Returns the first visible fragment in the manager's order, or null when none is visible. If
     * several are visible, the earlier-added one wins.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    @Test
    public void theMainScreenShowsHomeAndOpensProfileAndOrders() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        assertEquals(main.getString(R.string.app_name), ((android.widget.TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(Screens.dialog() == null);

        main.findViewById(R.id.toolbar_basket).performClick();
        Screens.idle();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so this is the intent the basket tap produced.
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());

        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.idle();
        assertTrue(shown(main) instanceof ProfileFragment);
    }

    @Test
    public void anUnauthenticatedUserIsAskedToAuthenticate() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.NEW_USER);
        // For a user without authentication the dialog appears some time after the screen starts,
        // so the test waits for it instead of idling once.
        Screens.idleUntil(() -> Screens.dialog() != null);
        Screens.click(Screens.dialog(), main.getString(R.string.authentication));
        assertTrue(shown(main) instanceof AuthenticationFragment);

        // once the screen is gone, an address change that another screen sends reaches it no more
        Screens.destroy(main);
        App.getEventBus().send(new AddressChangeEvent(true, false));
        Screens.idle();
        assertNull(Screens.dialog());
    }

    @Test
    public void backOnHomeExitsOnlyWhenPressedTwiceWithinThreeAndAHalfSeconds() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        // Timing traced: the first press only shows the hint. The second comes 3600 ms later, past
        // the 3500 ms window, so it counts as a first press again and does not finish. The third
        // comes 1000 ms after the second, inside the window, so the activity finishes.
        main.onBackPressed();
        Screens.idle();
        assertFalse(main.isFinishing());
        assertTrue(Screens.shows(main, main.getString(R.string.double_backpres)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void signingOutClearsTheSessionAndReturnsToSignIn() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.idle();
        main.findViewById(R.id.imgSignOut).performClick();
        Screens.idleUntil(() -> Screens.dialog() != null);
        Screens.click(Screens.dialog(), main.getString(R.string.ok));
        // Confirming sign-out empties the stored token, read here through a new CurrencyProvider
        // on the application.
        assertEquals("", new CurrencyProvider(App.getInstance()).getToken());
        Activity splash = Screens.follow(main);
        assertTrue(splash instanceof SplashScreen);
        // peekNextStartedActivity leaves the intent queued, so follow can still take it. The
        // splash starts sign-in only after further idling, hence the wait.
        Screens.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(Screens.follow(splash) instanceof LoginActivity);
    }
}
