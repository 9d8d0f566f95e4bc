/*
 * Listens to an exit animation in the color cupcake activity. The random_anim_boing sound plays
 * when it starts, and when it ends the eating animal slides in from the left. The slide is chained
 * to CupCakeEntranceListener, which arms the cupcake drag once the animal has arrived.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

public final class CupCakeExitListener implements Animation.AnimationListener {
    public final ColorCupCakeActivity activity;

    public CupCakeExitListener(ColorCupCakeActivity colorCupCakeActivity) {
        this.activity = colorCupCakeActivity;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Playback failures, including an unset AppContext.application, are only logged.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.random_anim_boing);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // A null activity fails here, before any view is touched.
        Objects.requireNonNull(this.activity);
        // slide the eating animal in from the left
        TranslateAnimation translateAnimation = new TranslateAnimation(-2000.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        AGDragContainer aGDragContainer = (AGDragContainer) this.activity.findViewCached(R.id.dragAnimalEat);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer, "dragAnimalEat");
        // The container and the animal image are both made visible before the slide starts;
        // otherwise the slide would move a hidden view.
        aGDragContainer.setVisibility(0);
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findViewCached(R.id.imageAnimalEat);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageAnimalEat");
        appCompatImageView.setVisibility(0);
        ((AGDragContainer) this.activity.findViewCached(R.id.dragAnimalEat)).startAnimation(translateAnimation);
        // Attaching CupCakeEntranceListener continues the chain: its end callback arms the drag
        // and the hand hint once this slide finishes.
        translateAnimation.setAnimationListener(new CupCakeEntranceListener(this.activity));
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
