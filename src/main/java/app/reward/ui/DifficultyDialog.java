/*
 * Shows a full-screen choice of easy or hard, with a back button. Callers set easyCallback and
 * hardCallback before a click. initListeners attaches a press effect and a DifficultyClickListener
 * of kind 0, 1 or 2 to each button. That listener dismisses the dialog and then invokes the
 * matching callback. Views come from a lazily filled id cache that is cleared when the view is
 * destroyed.
 */
package app.reward.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.sellevex.kids.vietnames.R;

public final class DifficultyDialog extends BaseDialogFragment {
    /**
     * Runs after the dialog is dismissed by the hard button; while it is null, the hard button
     * only closes the dialog.
     */
    public Function1<? super Unit, Unit> hardCallback;
    public HashMap viewCache;
    /**
     * Same role as hardCallback, for the easy button.
     */
    public Function1<? super Unit, Unit> easyCallback;

    /**
     * Returns the cached view for the id, or searches the root view and caches the result. It
     * returns null whenever getView() has no view.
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
        // Empties the cache so that views from the destroyed hierarchy are not handed out again.
        HashMap cache = viewCache;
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
                // -1 is MATCH_PARENT, so the window fills the screen both ways.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_difficult_game;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Each button is fetched twice, but the second lookup hits the cache. Passing this as the
        // owner lets each listener dismiss the dialog and read its callbacks when clicked.
        AppCompatImageView imgBtnBack, imgBtnEasy, imgBtnHard;

        imgBtnBack = (AppCompatImageView) this.findCachedView(R.id.imageBack);
        AndroidUtils.applyButtonEffect(imgBtnBack, 0.0f, 0L, 3);

        imgBtnBack = (AppCompatImageView) this.findCachedView(R.id.imageBack);
        AndroidUtils.setOnClick(imgBtnBack, new DifficultyClickListener(0, this));

        imgBtnEasy = (AppCompatImageView) this.findCachedView(R.id.imageEasy);
        AndroidUtils.applyButtonEffect(imgBtnEasy, 0.0f, 0L, 3);

        imgBtnEasy = (AppCompatImageView) this.findCachedView(R.id.imageEasy);
        AndroidUtils.setOnClick(imgBtnEasy, new DifficultyClickListener(1, this));

        imgBtnHard= (AppCompatImageView) this.findCachedView(R.id.imageHard);
        AndroidUtils.applyButtonEffect(imgBtnHard, 0.0f, 0L, 3);

        imgBtnHard = (AppCompatImageView) this.findCachedView(R.id.imageHard);
        AndroidUtils.setOnClick(imgBtnHard, new DifficultyClickListener(2, this));
    }
}
