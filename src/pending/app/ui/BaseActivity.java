package app.ui;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import app.shared.core.common.AppContext;

import b1.b.c.j;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.vietnames.R;

import v0.a.a.m;
import v0.a.k;
import v0.a.s;
import v0.a.s0;
import v0.a.u;
import v0.a.v0_2;
import v0.a.z;

/**
 * Subclasses supply the layout id and fill the four init hooks, which onCreate calls in a fixed
 * order.
 */
public abstract class BaseActivity extends j {
    public final e1.j.f mainContext;
    public final e1.b_2 lottieView = c1.d.b.c.a.e0(new LottieViewProvider());
    public final e1.j.f ioContext;
    public final u scope;

    public abstract int getLayoutId();

    // Creates the Lottie animation view for this activity on first access.
    private final class LottieViewProvider extends e1.l.b.f implements e1.l.a.a<LottieAnimationView> {
        LottieViewProvider() {
            super(0);
        }

        @Override
        public LottieAnimationView a() {
            return new LottieAnimationView(BaseActivity.this);
        }
    }

    /**
     * Main and IO contexts come from two separate calls, so they share no job object; scope is
     * built from mainContext only.
     */
    public BaseActivity() {
        k job = c1.d.b.c.a.b(null, 1, null);
        s mainDispatcher = z.b;
        this.mainContext = e1.j.f.a.a_2.d((s0) job, mainDispatcher);
        k job2 = c1.d.b.c.a.b(null, 1, null);
        v0_2 ioDispatcher = m.b;
        this.ioContext = e1.j.f.a.a_2.d((s0) job2, ioDispatcher);
        this.scope = c1.d.b.c.a.a(this.mainContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, or the inflated layout will not use it.
        setTheme(R.style.AppTheme);
        setContentView(getLayoutId());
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
        e1.l.b.e.e(permissions, "permissions");
        e1.l.b.e.e(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        e1.l.b.e.e(grantResults, "grantResults");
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
                e1.l.b.e.i("application");
                throw null;
            }
        }
    }

    // Runs func on the main thread after the delay unless the activity is destroyed by then.
    public final void runDelayed(final e1.l.a.a<e1.h> func, long delay) {
        e1.l.b.e.e(func, "func");
        // The main looper means func runs on the UI thread even when called from another thread.
        // The runnable stays queued after destroy, and holds the activity until the delay passes.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (!BaseActivity.this.isDestroyed()) {
                    func.a();
                }
            }
        }, delay);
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
