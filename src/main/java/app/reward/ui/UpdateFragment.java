/*
 * Full-screen dialog offering an app update. initData reads AppInfo from AppPreferences to show or
 * hide the later button and to block cancelling. initListeners wires the later and yes buttons to
 * UpdateClickListener indexes 0 and 1. Views come from a per-fragment cache that is cleared on
 * resume.
 */
package app.reward.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import java.util.HashMap;

import app.prefs.AppPreferences;
import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import net.sellevex.kids.education.entity.AppInfo;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateFragment extends BaseDialogFragment {
    /**
     * Maps a boxed view id to its View and is created on the first lookup.
     */
    public HashMap viewCache;

    // Finds a view under the fragment's root view, caching it by id.
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root =  this.getView();
            // Without a root view, null is returned and nothing is cached.
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HashMap cache = this.viewCache;
        if(cache != null) {
            // Clearing forces fresh lookups against the current root view.
            cache.clear();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // -1 is MATCH_PARENT, giving full width and height.
                window.setLayout(-1, -1);
            }
        }
    }

    public final int layoutId;

    @Override
    public void onResumed() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }


    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    // A forced update hides the "later" button and makes the dialog non-cancelable.
    @Override
    public void initData() {
        AppPreferences prefs = AppPreferences.instance;
        AppInfo appInfo = prefs.getAppInfo();
        // With no stored AppInfo, this method changes nothing.
        if (appInfo != null) {
            Button buttonLater = (AppCompatButton)this.findCachedView(R.id.buttonLater);
            Intrinsics.checkNotNullExpressionValue(buttonLater, "buttonLater");
            // 8 is View.GONE and 0 is View.VISIBLE, so forceUpdate true removes the later button
            // from the layout.
            buttonLater.setVisibility(appInfo.getForceUpdate() ? 8 : 0);
            // Applied whenever AppInfo exists, forced or not; setting it on the fragment and on an
            // already-created dialog covers both cases.
            setCancelable(false);
            Dialog dialog =  getDialog();
            if (dialog!=null) {
                 dialog.setCancelable(false);
            }
        }

    }

    @Override
    public void initListeners() {
        // Both buttons get the same click effect before their listeners are set.
        AppCompatButton buttonLater = (AppCompatButton)this.findCachedView(R.id.buttonLater);
        Intrinsics.checkNotNullExpressionValue(buttonLater, "buttonLater");
        AndroidUtils.applyClickEffect(buttonLater, 0.0F, 0L, 3);
        ((AppCompatButton)this.findCachedView(R.id.buttonLater)).setOnClickListener(new UpdateClickListener(0, this));
        AppCompatButton buttonYes = (AppCompatButton)this.findCachedView(R.id.buttonYes);
        Intrinsics.checkNotNullExpressionValue(buttonYes, "buttonYes");
        AndroidUtils.applyClickEffect(buttonYes, 0.0F, 0L, 3);
        ((AppCompatButton)this.findCachedView(R.id.buttonYes)).setOnClickListener(new UpdateClickListener(1, this));
    }

    public UpdateFragment() {
        this.layoutId = R.layout.fragment_update;
    }
}
