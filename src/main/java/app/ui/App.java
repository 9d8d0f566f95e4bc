package app.ui;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import app.shared.core.common.AppConfig;
import app.shared.core.common.AppContext;
import app.shared.core.common.Preferences;
import app.shared.core.common.ServiceLocator;
import app.shared.core.data.AppRepository;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Installs the bundled time-zone rules once per process.
        if (!c1.e.a.a.a.getAndSet(true)) {
            c1.e.a.b_2 initializer = new c1.e.a.b_2(this, "org/threeten/bp/TZDB.dat");
            // Both checks throw, which stops app startup, if the time-zone initializer was already
            // used or set elsewhere.
            if (g1.a.a.x.h.a.get()) {
                throw new IllegalStateException("Already initialized");
            } else if (!g1.a.a.x.h.b.compareAndSet(null, initializer)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        e1.l.b.e.e(this, "application");
        ServiceLocator.repository = new AppRepository(this);
        e1.l.b.e.e(this, "application");
        // BaseActivity reads AppContext.application to show its permission notice.
        AppContext.application = this;
        e1.l.b.e.e(this, "app");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
        e1.l.b.e.d(sharedPreferences, "app.getSharedPreferences…ME, Context.MODE_PRIVATE)");
        Preferences.sharedPreferences = sharedPreferences;
        Objects.requireNonNull(AppConfig.instance);
    }
}
