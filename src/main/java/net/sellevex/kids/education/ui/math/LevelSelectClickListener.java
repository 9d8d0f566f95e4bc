/*
 * Handles a tap on one of the two difficulty choices of the math game screen. The type given at
 * construction picks the branch. Each branch plays a short touch sound when the sound preference
 * is on, stores difficulty 1 or 2 through AppPreferences, then shows one check image of the host
 * MathGameActivity and hides the other, so only the chosen level is ticked. The activity is held
 * as a plain Object and cast back on each click, so it must be a MathGameActivity or the cast
 * throws.
 */
package net.sellevex.kids.education.ui.math;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.prefs.AppPreferences;
import app.audio.CompletionListener;
import app.core.AppContext;
import net.sellevex.kids.vietnames.R;

// Type 0 selects the easy difficulty, type 1 the hard one.
public final class LevelSelectClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * Branch selector: only 0 and 1 are handled, and any other value makes invoke throw.
     */
    public final int type;
    public final Object activity;

    @Override
    public final Unit invoke(View it) {

        // The stored difficulty is one more than type: type 0 stores 1 and type 1 stores 2, the
        // same values MathGameActivity.initViews reads back to tick the matching image.
        switch (this.type) {
            case 0:
                MathGameActivity mActivity = (MathGameActivity) activity;
                Intrinsics.checkNotNullParameter((View) it, "it");
                // Sound failures stay inside this try: a missing application, or a null player
                // from MediaPlayer.create, lands in the catch and is only logged, so the
                // preference and the check images below still update.
                try {
                    if(AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                AppPreferences.INSTANCE.setMathDifficult(1);

                // Lookups go through the activity's view cache, and both check images must exist
                // in its layout or the not-null checks throw.
                ImageView imageCheckedEasy = (AppCompatImageView) mActivity.findCachedView(R.id.imageCheckedEasy);
                Intrinsics.checkNotNullExpressionValue(imageCheckedEasy, "imageCheckedEasy");
                imageCheckedEasy.setVisibility(View.VISIBLE);
                ImageView imageCheckedHard = (AppCompatImageView) mActivity.findCachedView(R.id.imageCheckedHard);
                Intrinsics.checkNotNullExpressionValue(imageCheckedHard, "imageCheckedHard");
                imageCheckedHard.setVisibility(View.GONE);

                return Unit.INSTANCE;
            case 1:
                MathGameActivity mActivity2 = (MathGameActivity) activity;
                Intrinsics.checkNotNullParameter((View) it, "it");
                try {
                    if(AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                AppPreferences.INSTANCE.setMathDifficult(2);

                ImageView imageCheckedEasy2 = (AppCompatImageView) mActivity2.findCachedView(R.id.imageCheckedEasy);
                Intrinsics.checkNotNullExpressionValue(imageCheckedEasy2, "imageCheckedEasy");
                imageCheckedEasy2.setVisibility(View.GONE);
                ImageView imageCheckedHard2 = (AppCompatImageView) mActivity2.findCachedView(R.id.imageCheckedHard);
                Intrinsics.checkNotNullExpressionValue(imageCheckedHard2, "imageCheckedHard");
                imageCheckedHard2.setVisibility(View.VISIBLE);

                return Unit.INSTANCE;
        }
        // Reached only for a type other than 0 or 1, where throw null raises a
        // NullPointerException.
        throw null;
    }

    public LevelSelectClickListener(int type, Object activity) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument, the clicked view.
        super(1);
        this.type = type;
        this.activity = activity;
    }

}
