/*
 * Full-screen dialog that shows two other apps and lets the user pick one and open its store page.
 * initListeners wires the close and download icons to DownloadClickListener and the two app icons
 * to AppSwitchListener; the switch listener writes currentAppId and the download listener reads
 * it. Views are found through a per-fragment cache that is emptied on resume.
 */
package app.reward.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashMap;

import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsFragment extends BaseDialogFragment {
    /**
     * Starts equal to mathAppId, so downloading before any switch opens the math app;
     * AppSwitchListener replaces it.
     */
    public String currentAppId;
    public final String mathAppId;
    public final String englishAppId;
    /**
     * Raw map from boxed view id to View, created lazily on the first lookup.
     */
    public HashMap viewCache;

    // Finds a view under the fragment's root view, caching it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A miss, or a stored null from an id absent in the layout, falls through to a fresh
        // findViewById.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view is created or after it is destroyed there is no root, and null is
            // returned without caching.
            if (root == null) {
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
        if (cache != null) {
            // Dropping cached views makes the next lookups go back to the current root view.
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
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen.
                window.setLayout(-1, -1);
            }
        }
    }

    public final int layoutId;

    @Override
    public void onResumed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }


    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        // Starts the zoomin_zoomout animation on the download icon; a null result from
        // findCachedView would throw here.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoomin_zoomout);
        ((AppCompatImageView) this.findCachedView(R.id.imageDownload)).startAnimation(animation);
    }

    @Override
    public void initListeners() {

        AppCompatImageView imageClose = (AppCompatImageView) this.findCachedView(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        AndroidUtils.applyClickEffect(imageClose, 0.0F, 0L, 3);
        ((AppCompatImageView) this.findCachedView(R.id.imageClose)).setOnClickListener(new DownloadClickListener(0, this));
        ((AppCompatImageView) this.findCachedView(R.id.imageDownload)).setOnClickListener(new DownloadClickListener(1, this));
        AppCompatImageView imageAppMath = (AppCompatImageView) this.findCachedView(R.id.imageAppMath);
        Intrinsics.checkNotNullExpressionValue(imageAppMath, "imageAppMath");
        AndroidUtils.applyClickEffect(imageAppMath, 0.0F, 0L, 3);
        imageAppMath = (AppCompatImageView) this.findCachedView(R.id.imageAppMath);
        Intrinsics.checkNotNullExpressionValue(imageAppMath, "imageAppMath");
        AndroidUtils.setOnClickAction(imageAppMath, new AppSwitchListener(0, this));
        AppCompatImageView imageAppEn = (AppCompatImageView) this.findCachedView(R.id.imageAppEn);
        Intrinsics.checkNotNullExpressionValue(imageAppEn, "imageAppEn");
        AndroidUtils.applyClickEffect(imageAppEn, 0.0F, 0L, 3);
        imageAppEn = (AppCompatImageView) this.findCachedView(R.id.imageAppEn);
        Intrinsics.checkNotNullExpressionValue(imageAppEn, "imageAppEn");
        AndroidUtils.setOnClickAction(imageAppEn, new AppSwitchListener(1, this));
    }

    public MoreAppsFragment() {
        layoutId = R.layout.fragment_more_app_renewal;
        currentAppId = "com.example.app.one";
        mathAppId = "com.example.app.one";
        englishAppId = "com.example.app.two";
    }
}
