/*
 * Drives the monster's laugh: at the start it plays a giggle, if sound is enabled, and shows the
 * happy face. At the end it re-enables the monster layout and picks the next face. That last face
 * depends on whether the thought bubble is visible, which MonsterThoughtAnimationListener sets
 * when its own animation ends.
 */
package app.food.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MonsterLaughAnimationListener implements Animation.AnimationListener {
    public final FoodMunchingMonsterActivity activity;

    public MonsterLaughAnimationListener(FoodMunchingMonsterActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Sound errors, including an unset AppContext.application, are caught and logged, so the
        // happy face below is set either way.
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.laugh_giggle);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_happy);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutMonster");
        // The monster layout is switched back on only once the laugh has finished.
        constraintLayout.setEnabled(true);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageThought);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageThought");
        // 0 is VISIBLE: with the bubble shown the face returns to thinking, and with it INVISIBLE
        // or GONE the face returns to idle.
        if (appCompatImageView.getVisibility() == 0) {
            ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_thinking);
        } else {
            ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
