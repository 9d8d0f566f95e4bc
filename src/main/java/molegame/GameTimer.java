package molegame;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.CountDownTimer;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.wakamole.WakaMoleActivity;
import net.sellevex.kids.vietnames.R;

/**
 * The round timer of WakaMoleActivity and MonsterShootActivity: it counts the screen's time left
 * down in steps of one second, shows it on every tick, and ends the round when it runs out. The
 * screens start a new one from the time left after a pause.
 */
public final class GameTimer extends CountDownTimer {
    public final Object activity;

    public GameTimer(Object activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.activity instanceof WakaMoleActivity) {
            WakaMoleActivity wakaMoleActivity = (WakaMoleActivity) this.activity;
            wakaMoleActivity.timeLeft = millisUntilFinished;
            wakaMoleActivity.updateTimerText();
        } else {
            MonsterShootActivity monsterShootActivity = (MonsterShootActivity) this.activity;
            monsterShootActivity.setTimeLeftInMillis(millisUntilFinished);
            monsterShootActivity.updateTimerText();
        }
    }

    /**
     * Whack-a-mole: time up is game over (the result dialog with replay). Monster shoot: spawning
     * and the gun stop, and a reward screen opens with request 1, whose RESULT_OK starts a new
     * round there.
     */
    @Override
    public final void onFinish() {
        if (this.activity instanceof WakaMoleActivity) {
            WakaMoleActivity wakaMoleActivity = (WakaMoleActivity) this.activity;
            wakaMoleActivity.timeLeft = 0L;
            wakaMoleActivity.updateTimerText();
            wakaMoleActivity.onGameOver();
            return;
        }
        MonsterShootActivity activity = (MonsterShootActivity) this.activity;
        activity.setTimeLeftInMillis(0L);
        activity.updateTimerText();
        // Nulled so that onResume does not start a timer again behind the reward screen.
        activity.setGameTimer(null);
        // The listeners go first: cancel() ends the animator, and its end listener would spawn a
        // pair and start it again.
        ValueAnimator spawnAnimator = activity.getSpawnAnimator();
        if (spawnAnimator != null) {
            spawnAnimator.removeAllListeners();
            spawnAnimator.cancel();
        }
        activity.findCachedView(R.id.imageGun).setEnabled(false);
        MonsterShootActivity.Companion.hideShots(activity);
        activity.startActivityForResult(RandomKt.nextInt(Random.Default, new IntRange(1, 2)) == 1
                ? new Intent(activity, StickerRewardActivity.class)
                : new Intent(activity, DiamondRewardActivity.class), 1);
    }
}
