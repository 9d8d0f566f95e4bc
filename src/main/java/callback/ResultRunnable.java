/*
 * Runs on the vehicle-piece screen it holds and chooses what follows from that screen's starCount.
 */
package callback;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;
import kotlin.random.Random;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.vehicles.VehiclePieceActivity;

/** After a finished vehicle: the reward once five stars are earned, else the next vehicle. */
public final class ResultRunnable implements Runnable {
    public final VehiclePieceActivity activity;

    public ResultRunnable(VehiclePieceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().lottieColorful.setVisibility(View.GONE);
        if (activity.starCount >= 5) {
            // nextInt(1, 3) gives 1 or 2, so 2 picks the diamond reward and 1 the sticker reward,
            // each about half the time.
            Class<?> reward = Random.Default.nextInt(1, 3) != 1 ? DiamondRewardActivity.class : StickerRewardActivity.class;
            // Request code REQUEST_REWARD makes BaseActivity.onActivityResult call onReload when
            // the reward comes back with RESULT_OK.
            activity.startActivityForResult(new Intent(activity, reward), BaseActivity.REQUEST_REWARD);
        } else {
            activity.resetGame();
        }
    }
}
