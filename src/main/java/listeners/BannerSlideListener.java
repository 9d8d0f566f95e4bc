/*
 * Animation listener whose only work is sound: when the animation it is attached to starts, the
 * word-pop sound plays. The end and repeat callbacks are left empty.
 */
package listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import app.audio.SoundPlayer2;
import databinding.ActivityFoodSortingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import net.sellevex.kids.education.ui.foods.FoodSortingActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/** The food drops in with a pop. */
public final class BannerSlideListener implements Animation.AnimationListener {
    public final FoodSortingActivity activity;

    public BannerSlideListener(FoodSortingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Tied to the start rather than the end, so the pop is heard as the motion begins.
        SoundPlayer2.playRaw(R.raw.wordpop, null);
    }

    /**
     * Nothing happens when the animation ends.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
