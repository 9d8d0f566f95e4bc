/*
 * Handles one balloon pop: it plays the pop sound when sound is on, then picks the letter layout,
 * letter text, balloon image and pop drawable that belong to the fragment's current tapCount, and
 * passes all four to the fragment's animateCorrectTap accessor. The switch only collects views and
 * a resource id; the animation and any follow-up scheduling happen in that fragment method.
 * tapCount is read, not changed, so it must already count this pop.
 */
package app.animal.scenes;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class BalloonPopAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhonicBalloonFragment screen;

    public BalloonPopAction(PhonicBalloonFragment phonicBalloonFragment) {
        super(0);
        this.screen = phonicBalloonFragment;
    }

    @Override
    public Unit invoke() {
        // Sound failures, including an unset application, are caught and logged, so the views
        // below are still chosen and animated.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.baloon_blast);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // This helper always throws, so throw null is never reached; the exception
                    // goes to the catch below and only the sound is lost.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // Declared without values and assigned in every branch, default included, so each one is
        // definitely set when passed on below.
        ConstraintLayout constraintLayout;
        TextView appCompatTextView;
        int i;
        AppCompatImageView appCompatImageView;
        // Maps tapCount 1 to 3 to slot N, meaning layoutAlphaN, textAlphaN, imageBalloonN and
        // pop_N; for example tapCount 2 picks layoutAlpha2 and pop_2. Every other value, 4 and
        // above or 0 and below, uses slot 4.
        switch (this.screen.tapCount) {
            case 1:
                constraintLayout = (ConstraintLayout) this.screen.findViewCached(R.id.layoutAlpha1);
                // Each checkNotNullExpressionValue throws NullPointerException naming the view if
                // its cached lookup returns null, before any view reaches animateCorrectTap.
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAlpha1");
                appCompatTextView = (AppCompatTextView) this.screen.findViewCached(R.id.textAlpha1);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha1");
                appCompatImageView = (AppCompatImageView) this.screen.findViewCached(R.id.imageBalloon1);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBalloon1");
                i = R.drawable.pop_1;
                break;
            case 2:
                constraintLayout = (ConstraintLayout) this.screen.findViewCached(R.id.layoutAlpha2);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAlpha2");
                appCompatTextView = (AppCompatTextView) this.screen.findViewCached(R.id.textAlpha2);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha2");
                appCompatImageView = (AppCompatImageView) this.screen.findViewCached(R.id.imageBalloon2);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBalloon2");
                i = R.drawable.pop_2;
                break;
            case 3:
                constraintLayout = (ConstraintLayout) this.screen.findViewCached(R.id.layoutAlpha3);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAlpha3");
                // Cast to the TextView base type here, unlike the other branches; the variable is
                // declared as TextView, so either cast fits.
                appCompatTextView = (TextView) this.screen.findViewCached(R.id.textAlpha3);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha3");
                appCompatImageView = (AppCompatImageView) this.screen.findViewCached(R.id.imageBalloon3);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBalloon3");
                i = R.drawable.pop_3;
                break;
            default:
                constraintLayout = (ConstraintLayout) this.screen.findViewCached(R.id.layoutAlpha4);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutAlpha4");
                appCompatTextView = (AppCompatTextView) this.screen.findViewCached(R.id.textAlpha4);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha4");
                appCompatImageView = (AppCompatImageView) this.screen.findViewCached(R.id.imageBalloon4);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBalloon4");
                i = R.drawable.pop_4;
                break;
        }
        // The last argument is the pop drawable resource id chosen in the switch, passed as a
        // plain int.
        PhonicBalloonFragment.access$animateCorrectTap(this.screen, constraintLayout, appCompatTextView, appCompatImageView, i);
        return Unit.INSTANCE;
    }
}
