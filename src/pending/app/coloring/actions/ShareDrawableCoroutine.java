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

import androidx.core.content.FileProvider;

import app.common.AppContext;

import app.color.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;

import net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity;
import net.sellevex.kids.vietnames.R;

import v0.a.u;

/* compiled from: ColoringPictureShareActivity.kt */
@e1.j.j.a.e(c = "net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity$shareDrawable$1", f = "ColoringPictureShareActivity.kt", l = {}, m = "invokeSuspend")
public final class ShareDrawableCoroutine extends e1.j.j.a.i implements e1.l.a.c<u, e1.j.d<? super e1.h>, Object> {
    // Captures layoutPicture, trims transparency, then saves it as a PNG and opens a share
    // chooser.
    public final ColoringPictureShareActivity activity;

    public ShareDrawableCoroutine(ColoringPictureShareActivity coloringPictureShareActivity, e1.j.d dVar) {
        super(2, dVar);
        this.activity = coloringPictureShareActivity;
    }

    @Override
    public final Object d(u uVar, e1.j.d<? super e1.h> dVar) {
        e1.j.d<? super e1.h> dVar2 = dVar;
        e1.l.b.e.e(dVar2, "completion");
        ShareDrawableCoroutine shareDrawableCoroutine = new ShareDrawableCoroutine(this.activity, dVar2);
        e1.h unit = e1.h.a;
        shareDrawableCoroutine.f(unit);
        return unit;
    }

    @Override
    public final e1.j.d<e1.h> a(Object obj, e1.j.d<?> dVar) {
        e1.l.b.e.e(dVar, "completion");
        return (e1.j.d<e1.h>) (e1.j.d) new ShareDrawableCoroutine(this.activity, dVar);
    }

    @Override
    public final Object f(Object obj) {
        c1.d.b.c.a.H0(obj);
        FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.layoutPicture);
        e1.l.b.e.d(frameLayout, "layoutPicture");
        // A failed capture skips trimming and posts null. Nothing is then shared and the progress
        // bar stays shown.
        Bitmap captureView = BitmapUtils.captureView(frameLayout);
        Bitmap trimTransparent = captureView != null ? BitmapUtils.trimTransparent(captureView) : null;
        // File writing and the chooser are posted to the main looper, so they run on the main
        // thread whichever thread f runs on.
        new Handler(Looper.getMainLooper()).post(new ShareRunnable(trimTransparent));
        return e1.h.a;
    }

    public final class ShareRunnable implements Runnable {
        public final Bitmap sharedBitmap;

        public ShareRunnable(Bitmap bitmap) {
            this.sharedBitmap = bitmap;
        }

        @Override
        public final void run() {
            Uri uri;
            try {
                // A null bitmap is ignored without any message.
                if (this.sharedBitmap != null) {
                    ProgressBar progressBar = (ProgressBar) ShareDrawableCoroutine.this.activity.findCachedViewById(R.id.proBar);
                    e1.l.b.e.d(progressBar, "proBar");
                    progressBar.setVisibility(8);
                    ColoringPictureShareActivity coloringPictureShareActivity = ShareDrawableCoroutine.this.activity;
                    Bitmap bitmap = this.sharedBitmap;
                    String str = coloringPictureShareActivity.shareFileName;
                    e1.l.b.e.e(coloringPictureShareActivity, "context");
                    e1.l.b.e.e(bitmap, "bitmap");
                    e1.l.b.e.e(str, "fileName");
                    try {
                        // Written to the app's external Pictures directory under shareFileName;
                        // FileOutputStream overwrites an existing file, so each share replaces it.
                        File file = new File(coloringPictureShareActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        // The authority is the package name plus ".provider"; it has to match the
                        // FileProvider declared for this app.
                        uri = FileProvider.a(coloringPictureShareActivity, coloringPictureShareActivity.getPackageName() + ".provider").b(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any write failure leaves uri null. The chooser still opens, carrying a
                        // null stream extra.
                        uri = null;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    Application application = AppContext.application;
                    if (application != null) {
                        String string = application.getString(R.string.app_name);
                        e1.l.b.e.d(string, "it.getString(stringRes)");
                        intent.putExtra("android.intent.extra.SUBJECT", string);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        ColoringPictureShareActivity coloringPictureShareActivity2 = ShareDrawableCoroutine.this.activity;
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            String string2 = application2.getString(R.string.please_select);
                            e1.l.b.e.d(string2, "it.getString(stringRes)");
                            // The chooser title comes from please_select; the subject is the app
                            // name.
                            coloringPictureShareActivity2.startActivity(Intent.createChooser(intent, string2));
                            return;
                        }
                        e1.l.b.e.i("application");
                        throw null;
                    }
                    e1.l.b.e.i("application");
                    throw null;
                }
            } catch (Exception e2) {
                // Any other failure is only logged, so the share silently does not happen.
                Log.e("Exception:", e2.toString());
            }
        }
    }
}
