/*
 * Sizes the picture image and the sticker canvas to the current width and height of the
 * layoutPicture container, so both views cover the same area inside it. The sizes are read each
 * time run executes, not when the runnable is built.
 */
package app.coloring.actions;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity;
import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PictureLayoutRunnable implements Runnable {
    public final ColoringPictureShareActivity activity;

    public PictureLayoutRunnable(ColoringPictureShareActivity coloringPictureShareActivity) {
        this.activity = coloringPictureShareActivity;
    }

    @Override
    public final void run() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedViewById(R.id.imagePicture);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imagePicture");
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.layoutPicture);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutPicture");
        // Before layoutPicture has been laid out its width and height are 0, and both children
        // would then be set to 0 by 0.
        int width = frameLayout.getWidth();
        FrameLayout frameLayout2 = (FrameLayout) this.activity.findCachedViewById(R.id.layoutPicture);
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "layoutPicture");
        // For example a 1080 by 1350 container gives the image view 1080 by 1350.
        AndroidUtils.setSize(appCompatImageView, width, frameLayout2.getHeight());
        // The canvas view gets the same size as the image, so stickers and picture share one
        // drawing area.
        CanvasEditorView canvasEditorView = (CanvasEditorView) this.activity.findCachedViewById(R.id.canvasStickView);
        Intrinsics.checkNotNullExpressionValue(canvasEditorView, "canvasStickView");
        FrameLayout frameLayout3 = (FrameLayout) this.activity.findCachedViewById(R.id.layoutPicture);
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "layoutPicture");
        int width2 = frameLayout3.getWidth();
        FrameLayout frameLayout4 = (FrameLayout) this.activity.findCachedViewById(R.id.layoutPicture);
        Intrinsics.checkNotNullExpressionValue(frameLayout4, "layoutPicture");
        AndroidUtils.setSize(canvasEditorView, width2, frameLayout4.getHeight());
    }
}
