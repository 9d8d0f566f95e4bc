/*
 * Handles a toolbar tap by switching on the integer code given at construction. Code 0 shows a
 * confirmation dialog whose confirm listener is a DeleteFileHandler. Code 1 first commits a
 * sticker still being edited, then shows the progress bar and launches ShareDrawableCoroutine on
 * the IO dispatcher. Both branches cast the stored owner to ColoringPictureShareActivity.
 */
package net.sellevex.kids.education.ui.coloring;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;

import app.coloring.actions.DeleteFileHandler;
import app.coloring.actions.PopupDialogFragment;
import app.coloring.actions.ShareDrawableCoroutine;
import app.canvas.touch.sticker.StickerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.AndroidUtils;
import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;
import net.sellevex.kids.vietnames.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/* Click action of the toolbar buttons: 0 asks to delete the picture, 1 shares it. */
public final class ToolbarClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Only 0 and 1 are handled; any other code makes invoke throw a NullPointerException through
     * throw null.
     */
    public final int action;
    /**
     * Stored as Object, but any owner other than ColoringPictureShareActivity causes a
     * ClassCastException when clicked.
     */
    public final Object owner;

    public ToolbarClickAction(int i, Object obj) {
        // Arity 1, matching Function1's single View argument.
        super(1);
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final Unit invoke(View view) {
        int i = this.action;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            ColoringPictureShareActivity activity = (ColoringPictureShareActivity) this.owner;
            PopupDialogFragment dialog = new PopupDialogFragment(R.drawable.img_clear_picture,
                    R.string.delete_picture);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.show(fragmentManager, null);
            // The listener is attached after show is called, and the DeleteFileHandler gets the
            // activity.
            dialog.confirmListener = new DeleteFileHandler(activity);
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            CanvasEditorView canvasEditorView = (CanvasEditorView) ((ColoringPictureShareActivity) this.owner)
                    ._$_findCachedViewById(R.id.canvasStickView);
            // Finish the sticker still being edited before the picture is shared
            if (canvasEditorView.stickerView.getVisibility() == 0) {
                // Visibility 0 is View.VISIBLE, so a hidden sticker box is left as it is.
                StickerView stickerBox = canvasEditorView.stickerView;
                stickerBox.applySticker(stickerBox.currentSticker);
            }
            ColoringPictureShareActivity activity = (ColoringPictureShareActivity) this.owner;
            try {
                ProgressBar progressBar = (ProgressBar) activity._$_findCachedViewById(R.id.proBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "proBar");
                // Shows the progress bar before the share work starts; this code never hides it.
                progressBar.setVisibility(0);
                // launch returns at once on a new scope that is not tied to the activity, so this
                // try only catches setup errors. Failures inside ShareDrawableCoroutine never
                // reach the catch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ShareDrawableCoroutine(activity, null));
            } catch (Exception e) {
                Log.e("Exception:", e.toString());
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
