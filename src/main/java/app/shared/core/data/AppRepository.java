package app.shared.core.data;

import android.content.Context;

/**
 * The app's data source, bound to the application context so that it outlives every screen.
 */
public final class AppRepository {
    private final Context context;

    public AppRepository(Context context) {
        this.context = context.getApplicationContext();
    }
}
