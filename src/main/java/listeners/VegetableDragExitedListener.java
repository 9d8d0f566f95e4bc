/*
 * Drag-exit callback for the vegetable monster: it stops the Lottie animation that the enter
 * listener started and rewinds it.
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

/** The food leaves the vegetable monster: its animation stops at the start. */
public final class VegetableDragExitedListener implements Function1<View, Unit> {
    public final FoodSortingActivity activity;

    public VegetableDragExitedListener(FoodSortingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View draggingView) {
        // Cancelling alone would leave the monster on whatever frame it had reached; setting
        // progress to 0 puts it back on the first frame.
        activity.getBinding().lottieMonsterVegetables.cancelAnimation();
        activity.getBinding().lottieMonsterVegetables.setProgress(0f);
        return Unit.INSTANCE;
    }
}
