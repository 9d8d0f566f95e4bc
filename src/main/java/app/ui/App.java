package app.ui;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

import app.ads.base.AdServiceHolder;
import app.core.AppContext;
import app.prefs.AppPreferences;
import app.shared.core.common.ServiceLocator;
import app.shared.core.data.AppRepository;

import androidx.work.Configuration;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.jvm.internal.Intrinsics;

public class App extends Application implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        // Installs the bundled time-zone rules once per process.
        AndroidThreeTen.init(this, "org/threeten/bp/TZDB.dat");
        Intrinsics.checkNotNullParameter(this, "application");
        ServiceLocator.repository = new AppRepository(this);
        Intrinsics.checkNotNullParameter(this, "application");
        // BaseActivity reads AppContext.application to show its permission notice.
        AppContext.application = this;
        Intrinsics.checkNotNullParameter(this, "app");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "app.getSharedPreferences…ME, Context.MODE_PRIVATE)");
        AppPreferences.sharedPreferences = sharedPreferences;
        Objects.requireNonNull(AppPreferences.instance);
        // The remote settings that the savers of app.saver read (the stand-in's local console).
        AdServiceHolder.service = FirebaseRemoteConfig.getInstance();
    }

    // WorkManager starts on its first use (the reminder, a push message's work) with this setup.
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
