package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }

    public void initListeners() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; container only supplies layout parameters.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumed();
    }

    public void onResumed() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Listeners are wired before data loads, unlike BaseDialogFragment.
        initViews();
        initListeners();
        initData();
    }

    // Runs func on the main thread after the delay while the host activity is still alive.
    public final void postDelayedIfAlive(final Function0<Unit> func, long delay) {
        Intrinsics.checkNotNullParameter(func, "func");
        // The check runs when the delay ends, not when posting. A null or destroyed activity skips
        // func, and the runnable is not removed early.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                Activity activity = BaseFragment.this.getActivity();
                if (activity != null && !activity.isDestroyed()) {
                    func.invoke();
                }
            }
        }, delay);
    }

    // The same, with the delay first, as the Kotlin scenes call it.
    public final void postDelayedIfAlive(long delay, Function0<Unit> func) {
        postDelayedIfAlive(func, delay);
    }

    // A view of this fragment's layout; null before the view exists.
    public View findViewCached(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    // The same lookup under the name the phonics scenes' Java steps call.
    public View getCachedView(int id) {
        return findViewCached(id);
    }
}
