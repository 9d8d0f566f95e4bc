/*
 * Reacts to a tap on a drawing-tool menu entry by switching on the tool's ordinal. Each handled
 * ordinal triggers one action on the painting activity or its paint engine, and unhandled ordinals
 * do nothing. Actions include re-applying the current color or white, a fill mode that draws
 * binaryBitmap over the picture, undo from the engine's bitmap history, opening a page, and two
 * confirmation popups. After the switch a touch sound plays when sound is on, for handled and
 * unhandled ordinals alike.
 */
package app.coloring.actions;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.coloring.ColoringController;
import app.learn.model.DrawingTool;

import app.core.AppContext;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;
import net.sellevex.kids.vietnames.R;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

public final class ToolClickHandler extends Lambda<Unit> implements Function1<DrawingTool, Unit> {
    public final ColoringPaintActivity activity;

    public ToolClickHandler(ColoringPaintActivity coloringPaintActivity) {
        super(1);
        this.activity = coloringPaintActivity;
    }

    @Override
    public Unit invoke(DrawingTool drawingTool) {
        DrawingTool drawingTool2 = drawingTool;
        Intrinsics.checkNotNullParameter(drawingTool2, "menuTool");
        // dispatch on the position of the selected menu tool
        switch (drawingTool2.ordinal()) {
            case 1:
                // Re-applies the color already held in paintColor through the activity's own
                // applyPaintColor.
                ColoringPaintActivity.access$applyPaintColor(this.activity, this.activity.paintColor);
                break;
            case 0:
                ColoringPaintActivity coloringPaintActivity = this.activity;
                ColoringController coloringController = coloringPaintActivity.paintEngine;
                if (coloringController != null) {
                    // The mode is set before the merge and stays set even when the bitmaps below
                    // are missing.
                    coloringController.setMode(ColoringController.Mode.FILL_COLOR);
                }
                ColoringController coloringController2 = coloringPaintActivity.paintEngine;
                if (coloringController2 != null) {
                    Bitmap bitmap = coloringController2.bitmap;
                    if (bitmap != null) {
                        // If either bitmap is null, the merge and the hiding of imageBackground
                        // are both skipped.
                        Bitmap bitmap2 = coloringController2.binaryBitmap;
                        if (bitmap2 != null) {
                            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                            Intrinsics.checkNotNullParameter(bitmap2, "bitmapBinary");
                            // The merged bitmap has the same width, height and config as bitmap;
                            // bitmap is drawn first and binaryBitmap on top at the origin, so
                            // wherever binaryBitmap is opaque it covers the picture.
                            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                            Canvas canvas = new Canvas(createBitmap);
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
                            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, (Paint) null);
                            Intrinsics.checkNotNullExpressionValue(createBitmap, "bmOverlay");
                            ColoringController coloringController3 = coloringPaintActivity.paintEngine;
                            if (coloringController3 != null) {
                                coloringController3.updateBitmap(createBitmap, false);
                            }
                            AppCompatImageView appCompatImageView = (AppCompatImageView) coloringPaintActivity.findCachedViewById(R.id.imageBackground);
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBackground");
                            // 8 is View.GONE; the separate background image is hidden only once
                            // both bitmaps were merged.
                            appCompatImageView.setVisibility(8);
                        }
                    }
                }
                // Runs whether or not the merge happened.
                coloringPaintActivity.animatePencilLayout(false);
                break;
            case 6:
                ColoringPaintActivity coloringPaintActivity3 = this.activity;
                Objects.requireNonNull(coloringPaintActivity3);
                PopupDialogFragment popupDialogFragment = new PopupDialogFragment(R.drawable.img_clear_picture, R.string.clear_progress);
                FragmentManager fragmentManager = coloringPaintActivity3.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // show only schedules a fragment transaction, so the listener assigned on the next
                // line is in place before the user can press confirm.
                popupDialogFragment.show(fragmentManager, null);
                popupDialogFragment.confirmListener = new ColoringUndoHandler(coloringPaintActivity3);
                break;
            case 4:
                ColoringPaintActivity coloringPaintActivity4 = this.activity;
                ColoringController coloringController4 = coloringPaintActivity4.paintEngine;
                // Undo needs an engine and a non-empty history; otherwise nothing changes, but the
                // sound below still plays.
                if (coloringController4 != null && !coloringController4.history.isEmpty()) {
                    // The last bitmap becomes the engine bitmap and the photo view image, then is
                    // dropped from history, so each undo steps one entry back: with three saved
                    // bitmaps, two remain after one tap.
                    Bitmap lastBitmap = CollectionsKt.last(coloringController4.history);
                    coloringController4.updateBitmap(lastBitmap, false);
                    coloringController4.photoView.setImageBitmap(lastBitmap);
                    coloringController4.bitmap = lastBitmap;
                    coloringController4.history.remove(lastBitmap);
                    break;
                }
                break;
            case 8:
                // openPage is called directly, with no popup in front of it.
                this.activity.openPage();
                break;
            case 10:
                ColoringPaintActivity coloringPaintActivity5 = this.activity;
                Objects.requireNonNull(coloringPaintActivity5);
                PopupDialogFragment popupDialogFragment2 = new PopupDialogFragment(R.drawable.img_save, R.string.save_picture);
                FragmentManager fragmentManager2 = coloringPaintActivity5.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "supportFragmentManager");
                popupDialogFragment2.show(fragmentManager2, null);
                // Confirming the save popup runs PhotoCaptureHandler, which plays the camera sound
                // and launches SavePictureCoroutine.
                popupDialogFragment2.confirmListener = new PhotoCaptureHandler(coloringPaintActivity5);
                break;
            case 2:
                ColoringPaintActivity coloringPaintActivity6 = this.activity;
                Application application2 = AppContext.application;
                if (application2 != null) {
                    // White is resolved from the color resource and applied through the same path
                    // as re-applying the current color.
                    ColoringPaintActivity.access$applyPaintColor(coloringPaintActivity6, ContextCompat.getColor(application2, R.color.white));
                    break;
                } else {
                    // Unlike the sound block below, this throw is outside any try, so it leaves
                    // invoke and no sound plays.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
        }
        // Reached after every branch except the throw above, including ordinals with no case.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application3 = AppContext.application;
                if (application3 != null) {
                    MediaPlayer create = MediaPlayer.create(application3, (int) R.raw.colortouch_4);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // Caught by the catch below and only logged.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
