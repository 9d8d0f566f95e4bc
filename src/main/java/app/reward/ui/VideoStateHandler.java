/*
 * Callback for the watch-video dialog that receives whether loading succeeded and updates its
 * views: the progress bar is hidden in both cases, then either the watch button or the error text
 * is shown. On failure the error text is filled from R.string.video_error through
 * AppContext.application each time.
 */
package app.reward.ui;

import android.app.Application;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

/** Shows the watch button when loading succeeded, otherwise the error text. */
public final class VideoStateHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final WatchVideoDialog dialog;

    public VideoStateHandler(WatchVideoDialog watchVideoDialog) {
        super(1);
        this.dialog = watchVideoDialog;
    }

    @Override
    public Unit invoke(Boolean obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProgressBar progressBar = (ProgressBar) this.dialog.findCachedView(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        // 8 is View.GONE; the spinner goes away for both outcomes.
        progressBar.setVisibility(8);
        if (booleanValue) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) this.dialog.findCachedView(R.id.textNoConnection);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textNoConnection");
            // On success the error text leaves the layout, and 0, View.VISIBLE, shows the watch
            // button.
            appCompatTextView.setVisibility(8);
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.dialog.findCachedView(R.id.buttonWatch);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "buttonWatch");
            appCompatImageView.setVisibility(0);
        } else {
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.dialog.findCachedView(R.id.buttonWatch);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "buttonWatch");
            // 4 is View.INVISIBLE, so the button keeps its space while hidden and the layout does
            // not shift.
            appCompatImageView2.setVisibility(4);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.dialog.findCachedView(R.id.textNoConnection);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textNoConnection");
            appCompatTextView2.setVisibility(0);
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.dialog.findCachedView(R.id.textNoConnection);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "textNoConnection");
            int i = R.string.video_error;
            // If AppContext.application was never set, UninitializedPropertyAccessException is
            // thrown after the visibility changes above have already been made.
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            String string = application.getString(i);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(stringRes)");
            appCompatTextView3.setText(string);
        }
        return Unit.INSTANCE;
    }
}
