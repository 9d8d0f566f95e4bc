/*
 * Handles a food dropped on the vegetable monster when it belongs to the other monster. It stops
 * the monster's animation, plays the wrong sound, and shakes the drop target. No stars or smileys
 * change, and no new item is loaded, so the same food stays in play.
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

/** A food of the other kind dropped on the vegetable monster: the wrong sound, and the monster shakes. */
public final class VegetableDragWrongListener implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final FoodSortingActivity activity;

    public VegetableDragWrongListener(FoodSortingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View draggingView, AGDragContainer from, AGDragContainer to) {
        // Unlike the exit listener, the progress is not reset, so the monster keeps its current
        // frame.
        activity.getBinding().lottieMonsterVegetables.cancelAnimation();
        SoundPlayer2.playRaw(R.raw.wrong, null);
        // The shake is loaded fresh on each call with the activity as Context and runs on to, the
        // container the food was dropped on.
        to.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
        return Unit.INSTANCE;
    }
}
