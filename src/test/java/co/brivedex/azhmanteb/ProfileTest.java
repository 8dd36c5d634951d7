package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.features.activities.chat.ChatActivity;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.order.orderList.OrderListActivity;
import co.brivedex.azhmanteb.features.activities.wallet.WalletActivity;
import co.brivedex.azhmanteb.features.fragments.authentication.AuthenticationFragment;
import co.brivedex.azhmanteb.features.fragments.home.HomeFragment;
import co.brivedex.azhmanteb.features.fragments.profile.edit.ProfileEditFragment;
import co.brivedex.azhmanteb.features.fragments.profile.profile.ProfileFragment;
import co.brivedex.azhmanteb.features.fragments.share.InviteFragment;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The profile inside the main screen and the screens pushed from it (edit, authentication,
 * invite), and calling support, run as a user runs them against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * New per test; mainScreen is given USER, which shows as authenticated, or NEW_USER, which
     * does not.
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

    /**
     * Built afresh on each call; the tests use it to read and clear the cached user info the app
     * keeps.
     */
    private static CurrencyProvider session() {
        return new CurrencyProvider(App.getInstance());
    }

    /**
     * Returns the first visible fragment in the manager's list, or null. Callers cast the result
     * to the fragment they expect, so a different visible fragment fails the cast.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) return f;
        return null;
    }

    /** Taps the toolbar's menu icon, as the main screen opens the profile. */
    private static ProfileFragment openProfile(MainActivity main) {
        main.findViewById(R.id.toolbar_menu).performClick();
        Screens.idle();
        return (ProfileFragment) shown(main);
    }

    /**
     * Works for EditText fields too, since EditText is a TextView.
     */
    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Pulls the profile's list down, as a finger would. Robolectric runs view animations without
     * drawing, so the end of the spinner's animation, which the draw pass reports to the view, is
     * reported here.
     */
    private static void pullToRefresh(Fragment screen) throws Exception {
        SwipeRefreshLayout refresh = screen.requireView().findViewById(R.id.swipeRefreshLayout);
        long now = SystemClock.uptimeMillis();
        // The touch starts at y 10 in the middle and moves in 60-pixel steps to 600, far enough
        // that refreshing starts; each event's time is offset by its y, so timestamps increase.
        int x = refresh.getWidth() / 2;
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 600; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 700, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(refresh.isRefreshing());
        // One second of looper time lets the spinner's animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onAnimationEnd is protected on View, so it is reached by reflection; the ImageView
        // children are taken to be the spinner.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ImageView) animationEnd.invoke(refresh.getChildAt(i));
        }
        Screens.idle();
    }

    @Test
    public void theProfileShowsTheUserAndItsRowsOpenTheirScreens() throws Exception {
        // USER is authenticated, so the status row shows the plain authenticated text.
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        ProfileFragment profile = openProfile(main);
        assertEquals("مریم احمدی", text(profile, R.id.txtName));
        assertEquals(Screens.USER, text(profile, R.id.txtPhoneNumber));
        assertEquals(main.getString(R.string.authenticated), text(profile, R.id.txtAuthentication));

        // Each row click starts an activity; getNextStartedActivity consumes it, so each assertion
        // sees the activity from its own click.
        ShadowActivity screen = shadowOf(main);
        Screens.click(main, main.getString(R.string.orders));
        assertEquals(OrderListActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        Screens.click(main, main.getString(R.string.lblWallet));
        assertEquals(WalletActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        Screens.click(main, main.getString(R.string.chatSupport));
        assertEquals(ChatActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callingSupportHandsTheSupportNumberToTheDialler() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        openProfile(main);
        Screens.click(main, main.getString(R.string.lblCallSupport));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data is tel: followed by the supportNumber resource, so changing that resource
        // changes the number dialled.
        assertEquals(Uri.parse("tel:" + main.getString(R.string.supportNumber)), dial.getData());
    }

    @Test
    public void editingTheProfileWithAPictureSavesItAndTheProfileShowsIt() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        ProfileFragment profile = openProfile(main);
        main.findViewById(R.id.imgEdit).performClick();
        Screens.idle();
        ProfileEditFragment edit = (ProfileEditFragment) shown(main);
        EditText firstName = edit.requireView().findViewById(R.id.edtEditFirstName);
        // The form fills from the server after it shows, so the test waits for the first name
        // before reading the other fields.
        Screens.idleUntil(() -> firstName.getText().toString().equals("مریم"));
        assertEquals("maryam@example.com", text(edit, R.id.edtEditEmail));
        assertEquals("تهران", text(edit, R.id.txtEditCity));

        // a refusal shows the server's message and keeps what was typed
        EditText email = edit.requireView().findViewById(R.id.edtEditEmail);
        // A truncated email is refused; after the message the field still holds what was typed, so
        // a refusal does not reload the form.
        email.setText("maryam@");
        Screens.click(main, main.getString(R.string.profileEditSave));
        Screens.message(main, "نشانی ایمیل معتبر نیست.");
        assertEquals("maryam@", email.getText().toString());
        // Restored so the second save passes the email check.
        email.setText("maryam@example.com");

        firstName.setText("سارا");
        // A few bytes are registered as the content behind this URI; the same bytes must come back
        // from the saved avatar URL.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri uri = Uri.parse("content://co.brivedex.pictures/avatar.png");
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        edit.requireView().findViewById(R.id.btnEditPickAvatar).performClick();
        // The avatar button asks for content with ACTION_GET_CONTENT; the result is delivered by
        // hand, as if a picker had returned the URI.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.click(main, main.getString(R.string.profileEditSave));
        Screens.idleUntil(() -> Screens.shows(main, "اطلاعات شما ذخیره شد."));

        assertEquals("سارا", backend.user(Screens.USER).firstName);
        assertEquals("maryam@example.com", backend.user(Screens.USER).email);
        // The avatar URL reaches the cached user after the save, so the test waits for it; reading
        // it back byte for byte checks that the upload kept the picture whole.
        Screens.idleUntil(() -> session().getUserInfo().getUser().getAvatar() != null);
        try (InputStream in = new URL(session().getUserInfo().getUser().getAvatar()).openStream()) {
            assertTrue(Arrays.equals(picture, okio.Okio.buffer(okio.Okio.source(in)).readByteArray()));
        }

        // Back returns to the same ProfileFragment instance. The new full name is checked only
        // after a pull to refresh, which must also end with the spinner stopped.
        main.onBackPressed();
        Screens.idle();
        assertTrue(shown(main) == profile);
        pullToRefresh(profile);
        assertEquals("سارا احمدی", text(profile, R.id.txtName));
        assertFalse(((SwipeRefreshLayout) profile.requireView().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void authenticatingSendsNameAndNationalCodeAndTheMenuReloads() throws Exception {
        // NEW_USER is not authenticated, so the status holds a link that opens the authentication
        // fragment.
        MainActivity main = Screens.mainScreen(backend, Screens.NEW_USER);
        ProfileFragment profile = openProfile(main);
        tapLink((TextView) profile.requireView().findViewById(R.id.txtAuthentication));
        AuthenticationFragment auth = (AuthenticationFragment) shown(main);
        EditText family = auth.requireView().findViewById(R.id.edtFamily);
        // Waits for the family name so the form has loaded before the other fields are typed.
        Screens.idleUntil(() -> family.getText().toString().equals("رضایی"));
        ((EditText) auth.requireView().findViewById(R.id.edtName)).setText("علی");
        ((EditText) auth.requireView().findViewById(R.id.edtNationalCode)).setText("0098765432");
        auth.requireView().findViewById(R.id.btnNext).performClick();
        Screens.idleUntil(() -> session().getUserInfo().getAuthStatus() == 1);

        assertEquals(1, backend.user(Screens.NEW_USER).authStatus);
        assertEquals("علی", backend.user(Screens.NEW_USER).firstName);
        assertEquals("0098765432", backend.user(Screens.NEW_USER).nationalCode);
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("علی", session().getUserInfo().getUser().getFirst_name());
    }

    @Test
    public void invitingShowsTheCodeAndSharesItForCustomersAndProviders() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        openProfile(main);
        // The customer row opens InviteFragment with its own title and description; typeOut waits
        // until MRY482 is fully shown.
        Screens.click(main, main.getString(R.string.suggestCustomer));
        InviteFragment invite = (InviteFragment) shown(main);
        assertEquals(main.getString(R.string.suggestCustomer), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(main.getString(R.string.lblInviteCustomerDesc), text(invite, R.id.txtInvite));
        typeOut();
        assertEquals("MRY482", text(invite, R.id.edtCode));
        Screens.click(main, main.getString(R.string.lblShare));
        String shared = sharedText(main);
        assertTrue(shared.startsWith("دوست عزیز، با کد معرف MRY482 در اپلیکیشن"));

        // The provider row opens the same fragment with a different title and description, yet its
        // shared text equals the customer one.
        main.onBackPressed();
        Screens.idle();
        Screens.click(main, main.getString(R.string.suggestProvider));
        InviteFragment provider = (InviteFragment) shown(main);
        assertEquals(main.getString(R.string.suggestProvider), ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(main.getString(R.string.inviteDesc), text(provider, R.id.txtInvite));
        typeOut();
        Screens.click(main, main.getString(R.string.lblShare));
        assertEquals(shared, sharedText(main));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void theStatusShowsAuthenticatedOrALinkToAuthenticate() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.NEW_USER);
        TextView status = openProfile(main).requireView().findViewById(R.id.txtAuthentication);
        String select = main.getString(R.string.select);
        // The unauthenticated text is the unidentified format filled with the select string, and
        // only that word carries the ClickableSpan.
        assertEquals(main.getString(R.string.unidentified, select), status.getText().toString());
        Spanned text = (Spanned) status.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(select, text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());

        backend.user(Screens.NEW_USER).authStatus = 1;
        main.onBackPressed();
        TextView again = openProfile(main).requireView().findViewById(R.id.txtAuthentication);
        Screens.idleUntil(() -> again.getText().toString().equals(main.getString(R.string.authenticated)));
        assertEquals(0, ((Spanned) again.getText()).getSpans(0, again.length(), ClickableSpan.class).length);
    }

    @Test
    public void withoutACachedUserTheUserIsLoadedAndKeptAndACachedOneShowsAtOnce() throws Exception {
        MainActivity main = Screens.mainScreen(backend, Screens.USER);
        // With the cached user cleared, the profile must load the user; the cache then holds
        // USER's mobile number.
        session().setUserInfo(null);
        ProfileFragment loaded = openProfile(main);
        Screens.idleUntil(() -> text(loaded, R.id.txtName).equals("مریم احمدی"));
        assertEquals(Screens.USER, session().getUserInfo().getUser().getMobile());
        main.onBackPressed();

        backend.stop();
        ProfileFragment cached = openProfile(main);
        assertEquals("مریم احمدی", text(cached, R.id.txtName));
        assertEquals(main.getString(R.string.authenticated), text(cached, R.id.txtAuthentication));
        Screens.idleUntil(() -> Screens.shows(main, main.getString(R.string.serverErorr)));
        assertEquals("مریم احمدی", text(cached, R.id.txtName));
    }

    @Test
    public void theShareTextIsTheServersTextAndTheCodeOrADashWithoutOne() throws Exception {
        // An empty invite code is set before the screen loads: the field shows a dash, and the
        // shared text leaves the code's slot empty and ends with the dash.
        backend.user(Screens.NEW_USER).inviteCode = "";
        MainActivity main = Screens.mainScreen(backend, Screens.NEW_USER);
        openProfile(main);
        Screens.click(main, main.getString(R.string.suggestCustomer));
        InviteFragment invite = (InviteFragment) shown(main);
        typeOut();
        assertEquals("-", text(invite, R.id.edtCode).trim());
        Screens.click(main, main.getString(R.string.lblShare));
        assertEquals("دوست عزیز، با کد معرف  در اپلیکیشن ثبت‌نام کن و از اولین سفارشت تخفیف بگیر.\n کد معرف :  - ", sharedText(main));
    }

    /** Waits for the invite code to come and be typed out in full. */
    private static void typeOut() throws InterruptedException {
        // Twenty rounds of idling with 50 ms of real sleep give work off the main thread time to
        // post back; three seconds of looper time then let the typing finish.
        for (int i = 0; i < 20; i++) {
            Screens.idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The text the system's share sheet was handed. */
    private static String sharedText(Activity activity) {
        // The share goes through a chooser wrapping an ACTION_SEND text/plain intent; the chooser
        // is consumed from the started queue, and the text comes from the inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void tapLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        // Calls the first ClickableSpan's onClick directly, as a tap on the link would, then idles
        // so the fragment it opens is shown.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        Screens.idle();
    }
}
