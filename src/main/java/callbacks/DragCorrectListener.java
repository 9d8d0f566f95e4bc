package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.audio.SoundPlayer2;
import net.sellevex.kids.education.ui.number.NumberFishingActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * The asked fish dropped on the boat: it is caught (its place empties, it shows flying into the
 * boat), a star is earned and the next number is asked; after all eight the reward opens with
 * request code 1, which onActivityResult answers by replaying the round.
 */
public final class DragCorrectListener implements Function3<View, Object, Object, Unit> {
    public final NumberFishingActivity activity;

    public DragCorrectListener(NumberFishingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view, Object source, Object target) {
        ((View) source).setVisibility(View.INVISIBLE);
        SoundPlayer2.Companion.playCorrect();
        AppCompatImageView flying = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageFishFlying);
        flying.setImageDrawable(activity.fishDrawable);
        flying.setVisibility(View.VISIBLE);
        activity.starCount++;
        ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star);
        ((AppCompatTextView) activity._$_findCachedViewById(R.id.textStarCount)).setText(String.valueOf(activity.starCount));
        activity.fishIndex++;
        if (activity.fishIndex < activity.fishNumbers.size()) {
            Integer next = activity.fishNumbers.get(activity.fishIndex);
            ((AppCompatTextView) activity._$_findCachedViewById(R.id.textDialogueNumber)).setText(String.valueOf(next));
            ((AGDragContainer) activity._$_findCachedViewById(R.id.dragContainer)).setTag(next);
        } else {
            ((FrameLayout) activity._$_findCachedViewById(R.id.layoutDialogueNumber)).setVisibility(View.GONE);
            activity.startActivityForResult(new Intent(activity, DiamondRewardActivity.class), 1);
        }
        return Unit.INSTANCE;
    }
}
