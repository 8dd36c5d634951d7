package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import co.brivedex.azhmanteb.features.activities.BaseActivity.web.WebActivity;
import co.brivedex.azhmanteb.features.activities.address.edit.NewAddressActivity;
import co.brivedex.azhmanteb.features.activities.address.manage.ManageAddressActivity;
import co.brivedex.azhmanteb.features.activities.favorite.FavoriteActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.message.MessageActivity;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The activities the profile opens (web pages, messages, addresses) and the favourites screen,
 * run as a user runs them against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePagesTest {
    /**
     * Started per test; no separate signIn call is made here, and profile() passes USER to
     * mainScreen.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        Screens.stop(backend);
    }

    /** The main screen of the signed-in user with the profile open. */
    private MainActivity profile() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        // The toolbar menu icon opens the profile inside the main screen; idling lets the fragment
        // show before its rows are clicked.
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.idle();
        return main;
    }

    @Test
    public void theWebPagesOpenWithTheirTitleAndContent() throws Exception {
        MainActivity main = profile();
        // Each pair holds a row label, which must become the web screen's toolbar title, and a
        // piece of text the loaded page must contain.
        String[][] rows = {
                {main.getString(R.string.about), "متخصصان خدمات منزل"},
                {main.getString(R.string.rolls), "لغو درخواست تا پیش از شروع کار"},
                {main.getString(R.string.guide), "زمان و نشانی را وارد کنید"},
                {main.getString(R.string.contact), "پشتیبانی هر روز"}};
        // The same main activity serves all four rows; follow takes the activity each click
        // started, so the pages are checked one by one.
        for (String[] row : rows) {
            Screens.click(main, row[0]);
            Activity web = Screens.follow(main);
            assertTrue(web instanceof WebActivity);
            assertEquals(row[0], ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
            WebView page = web.findViewById(R.id.webview);
            // The shadow records loadDataWithBaseURL once the content arrives, and null means the
            // page has not loaded yet.
            Screens.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains(row[1]));
        }
    }

    @Test
    public void theMessagesShowNewestFirst() throws Exception {
        MainActivity main = profile();
        Screens.click(main, main.getString(R.string.lblMessages));
        Activity messages = Screens.follow(main);
        assertTrue(messages instanceof MessageActivity);
        // The message expected last is waited for; the two index checks then fix the order of all
        // three.
        Screens.idleUntil(() -> Screens.shows(messages, "به اپلیکیشن خوش آمدید"));
        List<String> shown = Screens.texts(messages);
        assertTrue(shown.indexOf("درخواست شما انجام شد") < shown.indexOf("تخفیف ویژه نظافت"));
        assertTrue(shown.indexOf("تخفیف ویژه نظافت") < shown.indexOf("به اپلیکیشن خوش آمدید"));
        assertTrue(Screens.shows(messages, "درخواست با کد پیگیری 517204 انجام شد"));
    }

    @Test
    public void manageAddressesDeletesOneAndEditsAnother() throws Exception {
        MainActivity main = profile();
        Screens.click(main, main.getString(R.string.lblManageAddresses));
        // Taken from the started intent and built here rather than through follow, so the test
        // holds the controller for the pause and resume at the end.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ManageAddressActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ManageAddressActivity> controller = Robolectric.buildActivity(ManageAddressActivity.class, opened).setup();
        ManageAddressActivity manage = controller.get();
        Screens.idleUntil(() -> Screens.shows(manage, "محل کار"));
        assertTrue(Screens.shows(manage, "خانه"));

        Screens.click(manage, manage.getString(R.string.lblAddrDelete));
        Screens.idleUntil(() -> backend.addresses(Screens.USER).size() == 1);
        Screens.idleUntil(() -> !Screens.shows(manage, "خانه"));
        assertEquals("محل کار", backend.addresses(Screens.USER).get(0).title);

        // With one address left, its edit opens NewAddressActivity filled from that address.
        Screens.click(manage, manage.getString(R.string.lblEdit));
        Activity edit = Screens.follow(manage);
        assertTrue(edit instanceof NewAddressActivity);
        EditText title = edit.findViewById(R.id.edtAddressTitle);
        assertEquals("محل کار", title.getText().toString());
        assertEquals("تهران", ((TextView) edit.findViewById(R.id.txtCity)).getText().toString());
        title.setText("دفتر");
        edit.findViewById(R.id.btnSaveAddress).performClick();
        Screens.idleUntil(edit::isFinishing);
        assertEquals("دفتر", backend.addresses(Screens.USER).get(0).title);
        assertEquals(1, backend.addresses(Screens.USER).size());

        // After a pause and resume, the manage screen lists the new title and no longer the old
        // one.
        controller.pause().resume();
        Screens.idleUntil(() -> Screens.shows(manage, "دفتر"));
        assertFalse(Screens.shows(manage, "محل کار"));
    }

    @Test
    public void favouritesListsTheMarkedProvidersAndRemovesOne() throws Exception {
        MainActivity main = profile();
        String provider = "خدمات نظافتی پاکان";
        Screens.click(main, main.getString(R.string.lblFavorites));
        Activity favorites = Screens.follow(main);
        assertTrue(favorites instanceof FavoriteActivity);
        Screens.idleUntil(() -> Screens.shows(favorites, provider));
        Screens.click(favorites, favorites.getString(R.string.lblRemoveFavorite));
        Screens.idleUntil(() -> Screens.shows(favorites, favorites.getString(R.string.favoritesEmpty)));
        assertTrue(backend.user(Screens.USER).favorites.isEmpty());
        assertFalse(Screens.shows(favorites, provider));
    }
}
