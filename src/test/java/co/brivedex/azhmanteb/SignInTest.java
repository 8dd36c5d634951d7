package co.brivedex.azhmanteb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.features.activities.enterPorcess.login.LoginActivity;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.azhmanteb.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.keetcars.R;
import co.brivedex.standin.BackendStandIn;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Start and sign-in, as a user runs them from the launcher against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // Besides stopping the server, clears the app's static fields, so repositories and the
        // session from this test do not carry into the next one.
        Screens.stop(backend);
    }

    /**
     * Sets the text directly, without keystrokes; a cast error follows if the id is not an
     * EditText.
     */
    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    @Test
    public void aRegisteredUserSignsInWithTheCodeAndLaterRequestsCarryTheToken() throws Exception {
        Activity splash = Screens.open(SplashScreen.class, null);
        Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Activity login = Screens.follow(splash);
        assertTrue(login instanceof LoginActivity);

        // an empty number is not sent
        Screens.click(login, login.getString(R.string.signinSendCode));
        // Null means no code was ever sent to that mobile, so the click with an empty field made
        // no send-code call.
        assertNull(backend.lastCode(Screens.USER));

        type(login, R.id.edtMobile, Screens.USER);
        Screens.click(login, login.getString(R.string.signinSendCode));
        Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity code = Screens.follow(login);
        assertTrue(code instanceof OtpCode);

        // a wrong code shows the server's message and signs nobody in
        type(code, R.id.edtOtpCode, "00000");
        Screens.click(code, code.getString(R.string.signinVerify));
        Screens.idleUntil(() -> Screens.shows(code, "کد تایید اشتباه است."));
        CurrencyProvider session = new CurrencyProvider(App.getInstance());
        // The token is still empty: a refused code stores nothing.
        assertEquals("", session.getToken());

        type(code, R.id.edtOtpCode, backend.lastCode(Screens.USER));
        Screens.click(code, code.getString(R.string.signinVerify));
        Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(code).peekNextStartedActivity() != null);
        assertFalse(session.getToken().isEmpty());

        Activity main = Screens.follow(code);
        assertTrue(main instanceof MainActivity);
        Screens.idleUntil(() -> new CurrencyProvider(App.getInstance()).getUserInfo() != null);
        // lastHeader reads whichever API request came last; idleUntil has waited until no call was
        // still running, so this is the main screen's request after loading the user.
        assertEquals("Bearer " + session.getToken(), backend.lastHeader("Authorization"));
    }

    @Test
    public void aNewNumberSignsUpWithNameCityRegionAndGroup() throws Exception {
        Activity login = Screens.open(LoginActivity.class, null);
        type(login, R.id.edtMobile, "09390001122");
        Screens.click(login, login.getString(R.string.signinSendCode));
        Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity register = Screens.follow(login);
        assertTrue(register instanceof OtpCodeWithRegister);

        type(register, R.id.edtOtpCode, backend.lastCode("09390001122"));
        type(register, R.id.edtLastName, "رضایی");
        register.findViewById(R.id.txtCity).performClick();
        // The city list is loaded from the server, so the dialog may be open before its entries
        // arrive.
        Screens.idleUntil(() -> Screens.dialog() != null && Screens.shows(Screens.dialog(), "تهران"));
        Screens.click(Screens.dialog(), "تهران");
        register.findViewById(R.id.txtRegion).performClick();
        Screens.idleUntil(() -> Screens.dialog() != null && Screens.shows(Screens.dialog(), "منطقه"));
        // Texts come sorted top to bottom; this skips the topmost and takes the first entry below
        // it, whatever the seed holds.
        String region = Screens.texts(Screens.dialog()).get(1);
        Screens.click(Screens.dialog(), region);
        register.findViewById(R.id.txtUserGroup).performClick();
        // More than one text is needed before get(1) can be read.
        Screens.idleUntil(() -> Screens.dialog() != null && Screens.texts(Screens.dialog()).size() > 1);
        String group = Screens.texts(Screens.dialog()).get(1);
        Screens.click(Screens.dialog(), group);
        Screens.click(register, register.getString(R.string.signinRegister));
        Screens.idleUntil(() -> org.robolectric.Shadows.shadowOf(register).peekNextStartedActivity() != null);

        assertNotNull(backend.user("09390001122"));
        assertEquals("رضایی", backend.user("09390001122").lastName);
        assertFalse(new CurrencyProvider(App.getInstance()).getToken().isEmpty());
    }

    @Test
    public void aRefusalShowsTheServersMessageAndAFailureTheServerError() throws Exception {
        Activity login = Screens.open(LoginActivity.class, null);
        type(login, R.id.edtMobile, "12345");
        Screens.click(login, login.getString(R.string.signinSendCode));
        // message also lets the snackbar run out, so a later one would show at once.
        Screens.message(login, "شماره موبایل معتبر نیست.");

        // Once the server is stopped, the splash screen's call cannot connect, and the app shows
        // its server-error string.
        backend.stop();
        Activity splash = Screens.open(SplashScreen.class, null);
        Screens.idleUntil(() -> Screens.shows(splash, splash.getString(R.string.serverErorr)));
    }

    @Test
    public void everyRequestCarriesTheSavedTokenAndTheClientHeaders() throws Exception {
        // Synchronized because OkHttp may log from the io threads while the test thread reads.
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        Logger okHttp = Logger.getLogger(OkHttpClient.class.getName());
        Handler log = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        okHttp.addHandler(log);
        // The token is saved before any call, so even the send-code request should carry it.
        new CurrencyProvider(App.getInstance()).setToken("abc");
        Activity login = Screens.open(LoginActivity.class, null);
        type(login, R.id.edtMobile, Screens.USER);
        Screens.click(login, login.getString(R.string.signinSendCode));
        Screens.idleUntil(() -> backend.lastCode(Screens.USER) != null);
        assertEquals("Bearer abc", backend.lastHeader("Authorization"));
        assertEquals("fa", backend.lastHeader("Language"));
        assertEquals("android", backend.lastHeader("Device"));
        assertEquals("customer", backend.lastHeader("AppName"));
        assertEquals("0.0.7", backend.lastHeader("Version"));
        // a build that is not debuggable writes no request or answer, with its data, to the log
        okHttp.removeHandler(log);
        assertEquals(Collections.emptyList(), logged);
    }
}
