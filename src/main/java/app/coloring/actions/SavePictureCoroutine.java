/*
 * Coroutine body that writes the current picture to a PNG named from the activity's pictureName
 * and the current time. In tracing mode it captures the layoutColoring frame as a bitmap and trims
 * its transparent edges first; otherwise it saves the paint engine's working bitmap. invoke builds
 * a fresh instance through create and runs invokeSuspend on it directly.
 */
package app.coloring.actions;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.color.BitmapSaverKt;
import app.color.BitmapUtils;
import app.coloring.ColoringController;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.ResultKt;

/** Saves the current picture under its name and the current time. */
@DebugMetadata(c = "net.sellevex.kids.education.ui.coloring.ColoringPaintActivity$savePicture$1", f = "ColoringPaintActivity.kt", l = {}, m = "invokeSuspend")
public final class SavePictureCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final ColoringPaintActivity activity;

    public SavePictureCoroutine(ColoringPaintActivity coloringPaintActivity, Continuation dVar) {
        super(2, dVar);
        this.activity = coloringPaintActivity;
    }

    @Override
    public final Object invoke(CoroutineScope value, Continuation<? super Unit> value2) {
        // Each invocation gets its own instance bound to the given continuation; the scope
        // argument is not used.
        return ((SavePictureCoroutine) (Object) create(value, value2)).invokeSuspend( Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        return (Continuation<Unit>) (Continuation) new SavePictureCoroutine(this.activity, dVar);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown here, before any file work starts.
        ResultKt.throwOnFailure(value);
        // Example: pictureName cat at 12345 ms gives the name cat_12345, so repeated saves of one
        // picture get distinct names unless they fall in the same millisecond.
        String str = this.activity.pictureName + "_" + System.currentTimeMillis();
        if (this.activity.isTracingMode()) {
            FrameLayout frameLayout = (FrameLayout) this.activity.findCachedView(R.id.layoutColoring);
            Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutColoring");
            Bitmap captureView = BitmapUtils.captureView(frameLayout);
            // If the capture or the trim returns null, the save is skipped without an error.
            if (captureView != null) {
                Bitmap trimTransparent = BitmapUtils.trimTransparent(captureView);
                if (trimTransparent != null) {
                    BitmapSaverKt.saveBitmapAsPng(this.activity, trimTransparent, str);
                }
            }
        } else {
            ColoringPaintActivity coloringPaintActivity = this.activity;
            ColoringController coloringController = coloringPaintActivity.paintEngine;
            // Nothing is written when there is no paint engine or it holds no bitmap yet.
            if (!(coloringController == null || coloringController.bitmap == null)) {
                BitmapSaverKt.saveBitmapAsPng(coloringPaintActivity, coloringController.bitmap, str);
            }
        }
        return Unit.INSTANCE;
    }
}
