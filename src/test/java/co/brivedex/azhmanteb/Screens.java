package co.brivedex.azhmanteb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.brivedex.azhmanteb.Injection.AppModule;
import co.brivedex.azhmanteb.common.currency.CurrencyProvider;
import co.brivedex.azhmanteb.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.azhmanteb.features.activities.mainActivity.MainActivity;
import co.brivedex.azhmanteb.features.activities.rate.RateServiceActivity;
import co.brivedex.standin.BackendStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the backend stand-in: starts the stand-in on a loopback
 * port with the base URL pointed at it, opens screens as the app opens them, idles the main
 * looper until a condition holds, and reads what the screen shows.
 */
public final class Screens {
    public static final String USER = "09121112233";
    public static final String NEW_USER = "09350000002";
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();
    /**
     * The app's io work (its server calls) runs here, counted from when it is handed over until it
     * has run, so that a wait can tell when no call is still on its way.
     */
    private static final AtomicInteger ioRunning = new AtomicInteger();
    private static final Executor IO_THREADS = Executors.newCachedThreadPool();
    private static final Scheduler IO = Schedulers.from(task -> {
        ioRunning.incrementAndGet();
        IO_THREADS.execute(() -> {
            try {
                task.run();
            } finally {
                ioRunning.decrementAndGet();
            }
        });
    });

    private Screens() {
    }

    public static BackendStandIn startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO);
        BackendStandIn backend = BackendStandIn.start(0);
        System.setProperty(AppModule.BASE_URL_SETTING, backend.baseUrl());
        return backend;
    }

    /**
     * Ends a run as a process would end: stops the stand-in and forgets the app's static state
     * (repositories, the navigator, the order in progress), so the next test starts afresh.
     */
    public static void stop(BackendStandIn backend) throws Exception {
        backend.stop();
        controllers.clear();
        // Robolectric drops the main looper's pending tasks between tests, so two library
        // singletons that wait for one of them would stay stuck: a snackbar's timeout, and
        // ButterKnife's re-enabling of clicks after a click.
        set(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        set(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        File root = new File("target/classes");
        List<File> files = new ArrayList<>();
        collect(new File(root, "co/brivedex/azhmanteb"), files);
        for (File file : files) {
            String path = file.getPath().substring(root.getPath().length() + 1);
            Class<?> type = Class.forName(path.replace(File.separatorChar, '.').replace(".class", ""),
                    false, Screens.class.getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static void collect(File dir, List<File> into) {
        File[] entries = dir.listFiles();
        if (entries == null) return;
        for (File f : entries) {
            if (f.isDirectory()) collect(f, into);
            else if (f.getName().endsWith(".class")) into.add(f);
        }
    }

    /** Signs the stand-in's user in, as OtpCode would have left the session. */
    public static void signIn(BackendStandIn backend, String mobile) {
        App.getInstance().getSharedPreferences("session", 0).edit()
                .putString("token", backend.issueToken(mobile)).commit();
    }

    /**
     * Starts the app at its launcher with the user signed in and follows it to the main screen,
     * once that has loaded the user.
     */
    public static MainActivity launch(BackendStandIn backend, String mobile) throws Exception {
        signIn(backend, mobile);
        Activity splash = open(SplashScreen.class, null);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) follow(splash);
        idleUntil(() -> new CurrencyProvider(App.getInstance()).getUserInfo() != null);
        return main;
    }

    /**
     * The main screen as launch reaches it. The seeded user has a finished request without a
     * rating, whose rating screen the main screen's start opens: that is waited for and set aside,
     * so that the screen a test opens next is the next one started.
     */
    public static MainActivity mainScreen(BackendStandIn backend, String mobile) throws Exception {
        MainActivity main = launch(backend, mobile);
        if (USER.equals(mobile)) {
            idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent rating = shadowOf(main).getNextStartedActivity();
            if (!rating.getComponent().getClassName().equals(RateServiceActivity.class.getName()))
                throw new AssertionError("the main screen opened " + rating + " before the rating");
        }
        return main;
    }

    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Presses back on a screen that open opened; when that finishes it, the screen is destroyed, as the system does. */
    public static void back(Activity screen) {
        screen.onBackPressed();
        idle();
        if (screen.isFinishing()) destroy(screen);
    }

    /** Finishes a screen and ends it as the system does. */
    public static void destroy(Activity screen) {
        screen.finish();
        controllers.remove(screen).pause().stop().destroy();
        idle();
    }

    /** Opens the activity the given one started last, with the intent it started it with. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(screen, next);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds and no server call is on its way, as a user
     * acts on a screen that has settled, for up to ten seconds, letting the looper's clock run on
     * as well (a snackbar shows only once the one before it has slid out).
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            // what the io work has handed to the main thread by now runs in this idle
            boolean settled = ioRunning.get() == 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (settled && ioRunning.get() == 0 && condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("the screen never got there (server calls on their way: " + ioRunning.get() + ")");
    }

    /**
     * Waits for a message at the bottom of the screen and lets it run out, so that the next one
     * shows at once: one asked for while another shows waits behind it, held only weakly, and may
     * be collected before its turn.
     */
    public static void message(Activity activity, String text) throws InterruptedException {
        idleUntil(() -> shows(activity, text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View root, String text) {
        for (String shown : texts(root)) if (shown.contains(text)) return true;
        return false;
    }

    /** The window of the dialog or sheet shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts visible in a window, top to bottom. */
    public static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        views.sort(Comparator.comparingInt(Screens::top));
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            String text = view.getText().toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        return texts;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static void collect(View view, List<TextView> into) {
        if (!view.isShown()) return;
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), into);
        }
    }

    /** Clicks the shown view whose text is the given one. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        for (TextView view : views) {
            if (view.getText().toString().trim().equals(text)) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" on " + texts(root));
    }

    public static boolean isOnScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
