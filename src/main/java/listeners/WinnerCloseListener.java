/*
 * A no-argument Kotlin callback for the winner overlay's replay action. It hands all of the reset
 * work to the activity's onReload and returns Unit as the Function0 type requires.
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

/** Replay on the winner overlay: both rows of stars and the smileys start again. */
public final class WinnerCloseListener implements Function0<Unit> {
    public final FoodSortingActivity activity;

    public WinnerCloseListener(FoodSortingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The star counts, smileys and next item are all reset inside onReload.
        activity.onReload();
        return Unit.INSTANCE;
    }
}
