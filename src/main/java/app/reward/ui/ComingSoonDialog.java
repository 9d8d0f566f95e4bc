/*
 * Shows a small fixed-layout notice whose only control is a close button that dismisses it. Views
 * are found by id through a per-instance cache that is filled lazily. The cache is emptied when
 * the view is destroyed, and the window is sized to its content on each start.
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

public final class ComingSoonDialog extends BaseDialogFragment {
    public HashMap viewCache;

    /**
     * Looks the id up in the cache first and otherwise searches the root view, then stores the
     * result. It returns null while the fragment has no view, i.e. before creation or after
     * destruction. A null from findViewById is stored, but it reads back as a miss, so the next
     * call searches again.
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
        // Clearing here stops views from a destroyed hierarchy being returned if the fragment
        // creates a new view later.
        super.onDestroyView();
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
                // -2 is WRAP_CONTENT for both width and height, so the window shrinks to fit the
                // layout.
                window.setLayout(-2, -2);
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
        return R.layout.fragment_coming_soon;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        AppCompatImageView imgBtnClose = (AppCompatImageView) this.findCachedView(R.id.imageClose);
        // The press effect is applied before the click listener, and both use the same cached
        // close view.
        AndroidUtils.applyButtonEffect(imgBtnClose, 0.0f, 0L, 3);

        imgBtnClose = (AppCompatImageView) this.findCachedView(R.id.imageClose);
        imgBtnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                ComingSoonDialog.this.dismiss();
            }
        });
    }
}
