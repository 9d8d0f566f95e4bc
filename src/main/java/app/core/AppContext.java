package app.core;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context of its own. App.onCreate sets it
 * before any screen starts.
 */
public final class AppContext {
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    private AppContext() {
    }
}
