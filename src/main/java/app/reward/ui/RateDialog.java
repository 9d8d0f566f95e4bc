/*
 * Shows a full-screen request to rate the app, with yes and no buttons. No just dismisses it
 * through RateClickListener kind 0. Yes uses kind 1 to dismiss the dialog and open the store link.
 * The views come from an id cache that is filled on demand and cleared when the view is destroyed.
 */
package app.reward.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

public final class RateDialog extends BaseDialogFragment {
    public HashMap viewCache;

    /**
     * Checks the cache, then searches the root view and caches what it finds; returns null if the
     * fragment has no view.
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
        // Clearing the cache stops views from a destroyed hierarchy from being returned later.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen.
                window.setLayout(-1, -1);
            }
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
        return R.layout.fragment_rate;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Each button is looked up for its press effect and again, from the cache, for its
        // listener.
        AppCompatImageView imgBtnNo = (AppCompatImageView) this.findCachedView(R.id.buttonNo);
        AndroidUtils.applyButtonEffect(imgBtnNo, 0.0f, 0L, 3);
        imgBtnNo = (AppCompatImageView) this.findCachedView(R.id.buttonNo);
        // Kind 0 closes the dialog without opening anything.
        imgBtnNo.setOnClickListener(new RateClickListener(0, this));

        AppCompatImageView imgBtnYes = (AppCompatImageView) this.findCachedView(R.id.buttonYes);
        AndroidUtils.applyButtonEffect(imgBtnYes, 0.0f, 0L, 3);
        imgBtnYes = (AppCompatImageView) this.findCachedView(R.id.buttonYes);
        // Kind 1 closes the dialog and tries the market package link first, then the market URL.
        imgBtnYes.setOnClickListener(new RateClickListener(1, this));
    }
}
