/*
 * Ends the waiting period after the farm animation. It enables the farm-house layout again, shows
 * the hint image with its frame animation running, and plays the identify-the-animal prompt if
 * sound is on. FarmAnimationListener schedules it after its two delays.
 */
package app.animal.effects;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HintAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public HintAnimationAction(AnimalFarmActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ViewGroup layoutFarmHouse = (ConstraintLayout) this.activity.findCachedView(
                R.id.layoutFarmHouse);
        Intrinsics.checkNotNullExpressionValue(layoutFarmHouse, "layoutFarmHouse");
        // This undoes the disable from FarmAnimationListener.onAnimationStart, so the farm house
        // responds again from this point.
        layoutFarmHouse.setEnabled(true);
        ImageView imageHint = (AppCompatImageView) this.activity.findCachedView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(imageHint, "imageHint");
        imageHint.setVisibility(View.VISIBLE);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageHint)).setImageResource(
                R.drawable.hint_anim_list);
        // The view is read again after setImageResource so the drawable fetched is the new hint
        // list, not the old one.
        ImageView imageHint1 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(imageHint1, "imageHint");
        Drawable drawable = imageHint1.getDrawable();
        // Only an AnimationDrawable can be started. A null drawable also fails instanceof, so both
        // cases skip the start.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }

        if (drawable != null) {
            ((AnimationDrawable) drawable).start();
        }

        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.identify_the_animal_sound);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            // A failed prompt is only logged; the hint image stays visible and animated.
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }

    public final AnimalFarmActivity activity;
}
