/*
 * Makes a monster on the treat screen wobble and plays the random_whish sound. The jelly animation
 * is loaded from resources, given a damped-bounce interpolator and started on the layoutMonster
 * frame inside the view passed to the constructor. The sound plays only when the sound preference
 * is on.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.audio.CompletionListener;
import app.color.DampedBounceInterpolator;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorTreatActivity;
import net.sellevex.kids.vietnames.R;

public final class JellyMonsterAction extends Lambda<Unit> implements Function0<Unit> {
    public final ColorTreatActivity activity;
    public final View view;

    public JellyMonsterAction(ColorTreatActivity activity, View view) {
        super(0);
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        Animation animationJelly = AnimationUtils.loadAnimation(this.activity, R.anim.jelly);
        Intrinsics.checkNotNullExpressionValue(animationJelly, "animationJelly");
        animationJelly.setInterpolator(new DampedBounceInterpolator(0.3d, 30.0d));
        ((FrameLayout) this.view.findViewById(R.id.layoutMonster)).startAnimation(animationJelly);
        // Any failure to create or start the player, including a null from MediaPlayer.create or
        // an unset application, is caught and logged. The wobble has already started by then and
        // is not affected.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    Application application2 = application;
                    MediaPlayer mp = MediaPlayer.create(application2, R.raw.random_whish);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
