package co.brivedex.azhmanteb.Injection;

import android.app.Application;

/**
 * Hands the running Application to the providers that need a context.
 */
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    Application provideApplication() {
        return application;
    }
}
