package maze;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import app.audio.SoundPlayer2;
import kotlin.random.Random;
import net.sellevex.kids.education.ui.maze.MazeGameActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

/**
 * The maze's events on MazeGameActivity. A step moves the hand to the player's cell, with the
 * move sound; a wrong step counts a mistake and turns the next smiley sad; the end of the path
 * solves the level and opens a reward screen with request 1, whose RESULT_OK loads the next maze.
 */
public final class MazeGameListener implements MazeView.OnGameListener {
    public static final int[] SMILEYS = {R.id.imageSmiley1, R.id.imageSmiley2, R.id.imageSmiley3};

    public final MazeGameActivity activity;

    public MazeGameListener(MazeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMove(MazePoint point) {
        View hand = activity.getCachedView(R.id.imageHand);
        hand.setX(point.x);
        hand.setY(point.y);
        hand.setVisibility(View.VISIBLE);
        if (activity.hintArrow != null) {
            activity.hintArrow.setX(point.x);
            activity.hintArrow.setY(point.y);
            activity.hintArrow.setVisibility(View.INVISIBLE);
        }
        MediaPlayer player = activity.mediaPlayer;
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void onWrongWay() {
        activity.mistakeCount++;
        SoundPlayer2.playSound(R.raw.wrong, null);
        if (activity.mistakeCount <= SMILEYS.length) {
            ((ImageView) activity.getCachedView(SMILEYS[activity.mistakeCount - 1])).setImageResource(R.drawable.smiley_sad);
        }
    }

    @Override
    public void onFinish() {
        activity.isSolved = true;
        SoundPlayer2.playSound(R.raw.clap, null);
        activity.startActivityForResult(Random.Default.nextInt(1, 3) == 1
                ? new Intent(activity, StickerRewardActivity.class)
                : new Intent(activity, DiamondRewardActivity.class), 1);
    }
}
