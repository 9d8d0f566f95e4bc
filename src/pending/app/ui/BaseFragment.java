package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b1.m.b.m;

public abstract class BaseFragment extends m {
    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e1.l.b.e.e(inflater, "inflater");
        // attachToRoot is false; container only supplies layout parameters.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void S() {
        this.Q = true;
        onResumed();
    }

    public void onResumed() {
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        e1.l.b.e.e(view, "view");
        // Listeners are wired before data loads, unlike BaseDialogFragment.
        initViews();
        initListeners();
        initData();
    }

    // Runs func on the main thread after the delay while the host activity is still alive.
    public final void postDelayedIfAlive(final e1.l.a.a<e1.h> func, long delay) {
        e1.l.b.e.e(func, "func");
        // The check runs when the delay ends, not when posting. A null or destroyed activity skips
        // func, and the runnable is not removed early.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Activity activity = BaseFragment.this.g();
                if (activity != null && !activity.isDestroyed()) {
                    func.a();
                }
            }
        }, delay);
    }
}
