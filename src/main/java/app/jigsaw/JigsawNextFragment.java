/*
 * Dialog fragment for browsing numbered jigsaw pictures, "jigsaw_1" up to "jigsaw_40", and
 * choosing one. initViews takes the starting picture from the "position" argument plus one,
 * initData shows it, and initListeners gives five views a NavClickListener, each with its own
 * action code. Those listeners either move pieceIndex and call loadJigsawPiece, which wraps the
 * index into range and shows the matching drawable, or hand the index to onSelectedCallback. Views
 * are found through a lazily built id-to-view cache that is emptied on resume.
 */
package app.jigsaw;

import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.ui.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
/**
 * Dialog for flipping through the jigsaw pictures and choosing the one to play.
 */
public final class JigsawNextFragment extends BaseDialogFragment {
    public final int layoutId = R.layout.fragment_jigsaw_next;
    /**
     * 1-based number of the picture on screen. After a navigation click it can be one step out of
     * range until loadJigsawPiece wraps it.
     */
    public int pieceIndex = 1;
    /**
     * Number of pictures; loadJigsawPiece wraps pieceIndex at this bound.
     */
    public int pieceCount = 40;


    /**
     * Receives pieceIndex when either play action fires. If it is null, those clicks only dismiss
     * the dialog.
     */
    public Function1<? super Integer, Unit> onSelectedCallback;
    /**
     * Lazily created map from view id to view, filled by findCachedView. It is emptied in onResume
     * and onResumed so lookups run again against the current view hierarchy.
     */
    public HashMap viewCache;

    @Override
    public void onResumed() {
        // Empties the view cache in the same way onResume does.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            // getInt returns 0 for a missing key, so a bundle without "position" starts on picture
            // 1, and position 5 starts on picture 6.
            pieceIndex = bundle.getInt("position") + 1;
        }
    }

    @Override
    public void initListeners() {
        AppCompatImageView view = (AppCompatImageView) findCachedView(R.id.imageLeft);
        Intrinsics.checkNotNullExpressionValue(view, "imageLeft");
        AndroidUtils.addPressEffect(view, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageLeft)).setOnClickListener(new NavClickListener(0, this));
        view = (AppCompatImageView) findCachedView(R.id.imageRight);
        Intrinsics.checkNotNullExpressionValue(view, "imageRight");
        AndroidUtils.addPressEffect(view, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageRight)).setOnClickListener(new NavClickListener(1, this));
        view = (AppCompatImageView) findCachedView(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(view, "imageClose");
        AndroidUtils.addPressEffect(view, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageClose)).setOnClickListener(new NavClickListener(2, this));
        view = (AppCompatImageView) findCachedView(R.id.imagePlay);
        Intrinsics.checkNotNullExpressionValue(view, "imagePlay");
        AndroidUtils.addPressEffect(view, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imagePlay)).setOnClickListener(new NavClickListener(3, this));
        view = (AppCompatImageView) findCachedView(R.id.imageJigsaw);
        Intrinsics.checkNotNullExpressionValue(view, "imageJigsaw");
        AndroidUtils.addPressEffect(view, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageJigsaw)).setOnClickListener(new NavClickListener(4, this));
    }

    @Override
    public void initData() {
        this.loadJigsawPiece();
    }

    public final void loadJigsawPiece() {
        // wrap around at both ends of the picture list
        if (this.pieceIndex > this.pieceCount) {
            this.pieceIndex = 1;
        } else if (this.pieceIndex < 1) {
            this.pieceIndex = this.pieceCount;
        }

        String resourceName = "jigsaw_" + this.pieceIndex;
        AppCompatImageView imageJigsaw = (AppCompatImageView) findCachedView(R.id.imageJigsaw);
        // drawable looked up by name; stays 0 when the lookup fails
        int resourceId = 0;
        try {
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            resourceId = resources.getIdentifier(resourceName, "drawable", application.getPackageName());
        } catch (Exception ignored) {
        }
        // An id of 0, from a failed lookup, leaves the view with no image.
        imageJigsaw.setImageResource(resourceId);
    }

    @Override
    public void onResume() {
        super.onResume();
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
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen; the dialog exists by the time onStart runs.
                dialogWindow.setLayout(-1, -1);
            }
        }

    }

    /**
     * Returns the view for the id from the cache. On a miss it searches the fragment's root view
     * and stores the result; with no root view it returns null and stores nothing. An id that is
     * not found is stored as null, so it is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
