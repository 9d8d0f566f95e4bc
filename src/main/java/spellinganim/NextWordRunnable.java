package spellinganim;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;
import kotlin.random.Random;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/**
 * After a spelled word: five stars open a reward screen (request 1; onReload starts again),
 * otherwise the cloud of tiles drops away for the next word.
 */
public final class NextWordRunnable implements Runnable {
    public final SpellingRainbowActivity activity;

    public NextWordRunnable(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().lottieColorful.setVisibility(View.GONE);
        if (activity.starCount >= 5) {
            Class<?> reward = Random.Default.nextInt(1, 3) != 1 ? DiamondRewardActivity.class : StickerRewardActivity.class;
            activity.startActivityForResult(new Intent(activity, reward), BaseActivity.REQUEST_REWARD);
        } else {
            SpellingRainbowActivity.slideLayoutDown(activity, activity.getBinding().layoutCloud);
        }
    }
}
