package app.saver;

import app.ui.BaseViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Saves the remote app info, advertisement and locked-games settings, each on the IO scope of
 * BaseViewModel through its saver.
 */
public final class AppDataTask extends BaseViewModel {
    public final Job saveAppInfo() {
        return BuildersKt.launch(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInfoSaver(null));
    }

    public final Job saveAppAdvertisement() {
        return BuildersKt.launch(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppAdvertisementSaver(null));
    }

    public final Job saveAppLockGames() {
        return BuildersKt.launch(ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppLockGamesSaver(null));
    }
}
