package app.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.core.AppContext;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.vietnames.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Subclasses supply the layout id and fill the init hooks, which onCreate calls in a fixed
 * order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final CoroutineContext mainContext;
    public final Lazy lottieView = LazyKt.lazy(new LottieViewProvider());
    public final CoroutineContext ioContext;
    public final CoroutineScope scope;

    public abstract int getLayoutId();

    // Creates the Lottie animation view for this activity on first access.
    private final class LottieViewProvider extends Lambda<LottieAnimationView> implements Function0<LottieAnimationView> {
        LottieViewProvider() {
            super(0);
        }

        @Override
        public LottieAnimationView invoke() {
            return new LottieAnimationView(BaseActivity.this);
        }
    }

    /**
     * Main and IO contexts come from two separate calls, so they share no job object; scope is
     * built from mainContext only.
     */
    public BaseActivity() {
        CompletableJob job = JobKt.Job((Job) null);
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.mainContext = job.plus(mainDispatcher);
        CompletableJob job2 = JobKt.Job((Job) null);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        this.ioContext = job2.plus(ioDispatcher);
        this.scope = CoroutineScopeKt.CoroutineScope(this.mainContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, or the inflated layout will not use it.
        setTheme(R.style.AppTheme);
        setContentLayout();
        getIntentData();
        // What the views are built from is loaded before them.
        loadData();
        // Views are set up first, so data, observers and listeners can rely on them existing.
        initViews();
        initData();
        initObservers();
        initListeners();
    }

    // Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.
    public final void setFullscreen(boolean fullScreen) {
        if (fullScreen) {
            Window window = getWindow();
            if (window != null) {
                window.setFlags(16, 16);
                return;
            }
            return;
        }
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(16);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Shows a notice when any permission of request 0 was denied.
        if (requestCode == 0 && (!(grantResults.length == 0))) {
            // A grant result of 0 means granted; the loop stops at the first non-zero entry. An
            // empty result array never shows the notice.
            boolean granted = true;
            int length = grantResults.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (!granted || grantResults[i] != 0) {
                    granted = false;
                    break;
                } else {
                    i++;
                }
            }
            if (!granted) {
                // App.onCreate sets this. If it is still null, this throws instead of showing the
                // toast.
                Application application = AppContext.application;
                if (application != null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(application, R.string.permission_required, 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
    }

    // Runs func on the main thread after the delay unless the activity is destroyed by then.
    public final void runDelayed(final Function0<Unit> func, long delay) {
        Intrinsics.checkNotNullParameter(func, "func");
        // The main looper means func runs on the UI thread even when called from another thread.
        // The runnable stays queued after destroy, and holds the activity until the delay passes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!BaseActivity.this.isDestroyed()) {
                    func.invoke();
                }
            }
        }, delay);
    }

    // The same for a task written as a Runnable.
    public final void runDelayed(final Runnable task, long delay) {
        runDelayed(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                task.run();
                return Unit.INSTANCE;
            }
        }, delay);
    }

    // The content view; a screen built from a view binding sets its root here instead.
    public void setContentLayout() {
        setContentView(getLayoutId());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        onWindowFocus(hasFocus);
    }

    // Sizes are known once the window has focus.
    public void onWindowFocus(boolean hasFocus) {
    }

    // The screens look their views up under these names; each is findViewById.
    public View findCachedView(int id) {
        return findViewById(id);
    }

    public View findCachedViewById(int id) {
        return findViewById(id);
    }

    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    public View getCachedView(int id) {
        return findViewById(id);
    }

    public View findViewCached(int id) {
        return findViewById(id);
    }

    // Reads the Intent's extras; called before loadData.
    public void getIntentData() {
    }

    // A change the screen redraws for; nothing in the base raises it.
    public void onStatusChanged(boolean changed) {
    }

    public void loadData() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    public void initObservers() {
    }
}
