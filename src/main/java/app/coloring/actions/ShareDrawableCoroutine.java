/*
 * Shares the finished picture. A coroutine snapshots the layoutPicture container into a bitmap,
 * trims its transparent border and posts the result to the main thread. There ShareRunnable writes
 * the bitmap as a PNG into the app's external Pictures folder under shareFileName, wraps the file
 * in a FileProvider content URI and opens a send chooser. The coroutine body never suspends, so it
 * completes in a single invokeSuspend call. If capture yields no bitmap, nothing is shared and the
 * progress bar is left as it is.
 */
package app.coloring.actions;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.core.AppContext;

import app.color.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;

import net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity;
import net.sellevex.kids.vietnames.R;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: ColoringPictureShareActivity.kt */
@DebugMetadata(c = "net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity$shareDrawable$1", f = "ColoringPictureShareActivity.kt", l = {}, m = "invokeSuspend")
public final class ShareDrawableCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The activity supplies the views to capture, the file name and the context used for the file,
    // the URI and the chooser.
    public final ColoringPictureShareActivity activity;

    public ShareDrawableCoroutine(ColoringPictureShareActivity coloringPictureShareActivity, Continuation dVar) {
        super(2, dVar);
        this.activity = coloringPictureShareActivity;
    }

    @Override
    public final Object invoke(CoroutineScope uVar, Continuation<? super Unit> dVar) {
        Continuation<? super Unit> dVar2 = dVar;
        Intrinsics.checkNotNullParameter(dVar2, "completion");
        ShareDrawableCoroutine shareDrawableCoroutine = new ShareDrawableCoroutine(this.activity, dVar2);
        Unit unit = Unit.INSTANCE;
        shareDrawableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        Intrinsics.checkNotNullParameter(dVar, "completion");
        return (Continuation<Unit>) (Continuation) new ShareDrawableCoroutine(this.activity, dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so the body only runs after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.layoutPicture);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutPicture");
        Bitmap captureView = BitmapUtils.captureView(frameLayout);
        // A null capture is carried through as null, and ShareRunnable then does nothing.
        Bitmap trimTransparent = captureView != null ? BitmapUtils.trimTransparent(captureView) : null;
        // ShareRunnable touches views and starts an activity, so it is posted to the main looper
        // whatever thread this body runs on.
        new Handler(Looper.getMainLooper()).post(new ShareRunnable(trimTransparent));
        return Unit.INSTANCE;
    }

    public final class ShareRunnable implements Runnable {
        /**
         * May be null when capture failed.
         */
        public final Bitmap sharedBitmap;

        public ShareRunnable(Bitmap bitmap) {
            this.sharedBitmap = bitmap;
        }

        @Override
        public final void run() {
            Uri uri;
            try {
                // With a null bitmap the whole share is skipped without any message.
                if (this.sharedBitmap != null) {
                    ProgressBar progressBar = (ProgressBar) ShareDrawableCoroutine.this.activity.findCachedViewById(R.id.proBar);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "proBar");
                    // 8 is View.GONE: the progress bar is hidden before writing starts, so it
                    // stays hidden even when the write fails.
                    progressBar.setVisibility(8);
                    ColoringPictureShareActivity coloringPictureShareActivity = ShareDrawableCoroutine.this.activity;
                    Bitmap bitmap = this.sharedBitmap;
                    String str = coloringPictureShareActivity.shareFileName;
                    Intrinsics.checkNotNullParameter(coloringPictureShareActivity, "context");
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                    Intrinsics.checkNotNullParameter(str, "fileName");
                    try {
                        // The same shareFileName is reused, so each share overwrites the previous
                        // file.
                        File file = new File(coloringPictureShareActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 has no effect, and
                        // transparency left after trimming is kept.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // The authority is the package name plus .provider and must match a
                        // FileProvider declared for the app; otherwise getUriForFile throws and
                        // the catch below reports it.
                        uri = FileProvider.getUriForFile(coloringPictureShareActivity, coloringPictureShareActivity.getPackageName() + ".provider", file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any write failure leaves uri null. The user is told and the chooser is
                        // not opened.
                        uri = null;
                        Toast.makeText(coloringPictureShareActivity, "Unable to share the picture", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    Application application = AppContext.application;
                    if (application != null) {
                        String string = application.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(string, "it.getString(stringRes)");
                        intent.putExtra("android.intent.extra.SUBJECT", string);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        ColoringPictureShareActivity coloringPictureShareActivity2 = ShareDrawableCoroutine.this.activity;
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            String string2 = application2.getString(R.string.please_select);
                            Intrinsics.checkNotNullExpressionValue(string2, "it.getString(stringRes)");
                            coloringPictureShareActivity2.startActivity(Intent.createChooser(intent, string2));
                            return;
                        }
                        // Thrown inside the outer try, so a missing application is logged by the
                        // final catch and no chooser appears.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } catch (Exception e2) {
                // Any failure that reaches this point ends the share with only a log entry.
                Log.e("Exception:", e2.toString());
            }
        }
    }
}
