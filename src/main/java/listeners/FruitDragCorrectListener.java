/*
 * Handles a food correctly dropped on the fruit monster. It hides the dragged food, plays the
 * success effect, and raises the fruit star count and the shared smiley count on the activity. It
 * then refreshes their views and either ends the round or starts the next food.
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
import winner.WinnerFragment;

/**
 * A fruit fed to the fruit monster: one more star on its row and one more smiley. The first
 * monster with five stars wins (the winner overlay); until then the next food drops in.
 */
public final class FruitDragCorrectListener implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final FoodSortingActivity activity;

    public FruitDragCorrectListener(FoodSortingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View draggingView, AGDragContainer from, AGDragContainer to) {
        ActivityFoodSortingBinding binding = activity.getBinding();
        // INVISIBLE rather than GONE keeps the food's space in the layout while the next item is
        // loaded.
        binding.dragFood.setVisibility(View.INVISIBLE);
        SoundPlayer2.playCorrectEffect();
        activity.starsFruit++;
        activity.updateStars(binding.layoutStarFruit, activity.starsFruit);
        activity.smileyCount++;
        binding.layoutSmileyCount.textSmileyCount.setText(String.valueOf(activity.smileyCount));
        binding.layoutSmileyCount.imageSmiley.setImageResource(R.drawable.smiley_1);
        // Checked after the increment, so the drop that makes the count 5 ends the round: 4
        // becomes 5 and the winner overlay shows instead of a new item.
        if (activity.starsFruit >= 5) {
            FoodSortingActivity.showWinnerFragment(activity, WinnerFragment.FRUIT_WINNER);
        } else {
            // The next item is loaded before the banner animation so it drops in with its new
            // content.
            activity.loadRandomItem();
            FoodSortingActivity.animateBannerIn(activity);
        }
        return Unit.INSTANCE;
    }
}
