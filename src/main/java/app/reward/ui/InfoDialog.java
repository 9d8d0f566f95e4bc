/*
 * Shows a help panel whose single close button dismisses it. On each start the window is sized
 * from the screen height with a fixed width-to-height ratio. The views come from an id cache that
 * fills lazily and is cleared when the view is destroyed.
 */
package app.reward.ui;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class InfoDialog extends BaseDialogFragment {
    public HashMap viewCache;

    /**
     * Cache lookup first, then findViewById on the root view, with the result stored. Returns null
     * when the fragment has no view.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the old hierarchy from being returned after the view
        // is recreated.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_info_game;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        AppCompatImageView imgClose = (AppCompatImageView) this.findCachedView(R.id.imageClose);
        AndroidUtils.applyButtonEffect(imgClose, 0.0f, 0L, 3);

        // The second lookup returns the cached close view, which then gets the click handler.
        imgClose = (AppCompatImageView) this.findCachedView(R.id.imageClose);

        final class InfoCloseAction extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                // The inner class reaches the enclosing dialog through InfoDialog.this to close
                // it.
                InfoDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            InfoCloseAction() {
                super(1);
            }
        }
        AndroidUtils.setOnClick(imgClose, new InfoCloseAction());
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity act = getActivity();
        // Without an activity the screen can't be measured, so the window keeps its default size.
        if (act != null) {
            Activity activity = act;
            DisplayMetrics displaymetrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            // Fills displaymetrics with the default display's size in pixels.
            windowManager.getDefaultDisplay().getMetrics(displaymetrics);

            // The dialog takes 90% of the screen height and is a sixth wider than high.
            int height = (int)((int)((double)displaymetrics.heightPixels * 0.9));
            // Worked example: a 1080 px tall screen gives a height of 972 and a width of 972 + 162
            // = 1134. The integer division drops any remainder, e.g. a height of 900 plus 150
            // gives 1050.
            int width = height + (height / 6);
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, height);
                }
            }
        }
    }
}
