/*
 * Handles the animation that brings up the monster's thought. At the start, the hint image stops
 * animating and is removed from the layout. At the end, the door is removed, the thought bubble
 * and thinking face appear, and a pop sound plays if sound is enabled. The bubble's visibility is
 * what MonsterLaughAnimationListener checks to pick the face after a laugh.
 */
package app.food.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MonsterThoughtAnimationListener implements Animation.AnimationListener {
    public final FoodMunchingMonsterActivity activity;

    public MonsterThoughtAnimationListener(FoodMunchingMonsterActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageHint)).clearAnimation();
        // The hint's own animation is cleared first, then 8 (GONE) hides it and gives up its
        // layout space.
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHint);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHint");
        appCompatImageView.setVisibility(8);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageDoor);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDoor");
        // 8 is GONE for the door and 0 is VISIBLE for the thought bubble.
        appCompatImageView.setVisibility(8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageThought);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageThought");
        appCompatImageView2.setVisibility(0);
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_thinking);
        // The pop sound comes after the visual change, and a failure in it, including an unset
        // AppContext.application, is only logged.
        try {
            if (AppPreferences.instance.isSoundEnabled()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.wordpop);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
