/*
 * Sets up process-wide state when the app starts. onCreate stores the App in a static field, then
 * builds the AppComponent from ApplicationModule and AppModule and wraps it in the ViewInjector
 * that screens fetch through getComponent. getEventBus reads that static instance, so it works
 * only after onCreate. Screen tracking uses a separate static string.
 */
package co.brivedex.azhmanteb;

import android.app.Application;

import co.brivedex.azhmanteb.Injection.AppComponent;
import co.brivedex.azhmanteb.Injection.AppComponentImpl;
import co.brivedex.azhmanteb.Injection.AppModule;
import co.brivedex.azhmanteb.Injection.ApplicationModule;
import co.brivedex.azhmanteb.Injection.ViewInjector;
import co.brivedex.azhmanteb.Injection.ViewInjectorImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The Application: builds the component once, hands it and the event bus to the screens, and
 * keeps the name of the screen in front.
 */
public class App extends Application {
    private static App instance;
    private static String screenInFront;
    private ViewInjector component;
    private final EventBus eventBus = new EventBus();

    public static App getInstance() {
        return instance;
    }

    public static EventBus getEventBus() {
        return instance.eventBus;
    }

    public static void trackScreenEnter(String screen) {
        screenInFront = screen;
    }

    public static void trackScreenExit(String screen) {
        // Clears only when the exiting screen is still the one recorded. For example, enter "A",
        // enter "B", exit "A" leaves "B" in front. screen must not be null, since equals is called
        // on it.
        if (screen.equals(screenInFront)) screenInFront = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the component is built, so getInstance and getEventBus return the App
        // from here on; before this line getEventBus throws NullPointerException.
        instance = this;
        AppComponent appComponent = AppComponentImpl.builder()
                .setApplicationModule(new ApplicationModule(this))
                .setAppModule(new AppModule())
                .build();
        component = ViewInjectorImpl.builder().dependencies(appComponent).build();
    }

    public ViewInjector getComponent() {
        return component;
    }

    /**
     * Carries events between screens, e.g. an address or profile change.
     */
    public static final class EventBus {
        /**
         * toSerialized lets send be called from several threads, and subscribers still get one
         * onNext at a time. A PublishSubject replays nothing, so a subscriber sees only events
         * sent after it subscribed.
         */
        private final Subject<Object> subject = PublishSubject.create().toSerialized();

        public void send(Object event) {
            subject.onNext(event);
        }

        public Observable<Object> toObservable() {
            return subject;
        }
    }
}
