/*
 * Routes a click by the index fixed at construction, casting the stored activity to the screen
 * that index belongs to. For index 4 it plays the voice line and restarts a scale pulse on the
 * maze's hint arrow, storing the animator on the activity so a later tap can cancel it. For index
 * 6 it passes the tapped view to the vehicle screen. Any other index throws.
 */
package listener;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import app.audio.SoundPlayer2;

import net.sellevex.kids.education.ui.maze.MazeGameActivity;
import net.sellevex.kids.education.ui.vehicles.VehiclePieceActivity;
import net.sellevex.kids.vietnames.R;

/**
 * One click listener for views of two screens, chosen by index. 4 is imageHint of
 * MazeGameActivity: the "find the way" voice again and the hint arrow pulses three times. 6 is
 * imageBush3 of VehiclePieceActivity, which goes away like every bush there.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int index;
    /**
     * Typed Object because each case casts it to a different screen, so a wrong pairing of index
     * and screen fails with ClassCastException only when the view is tapped.
     */
    public final Object activity;

    public ClickHandler(int i, Object obj) {
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 4: {
                MazeGameActivity mazeGameActivity = (MazeGameActivity) this.activity;
                SoundPlayer2.Companion.play(R.raw.maze_find_way, null);
                final ImageView arrow = mazeGameActivity.hintArrow;
                // The voice has already played above, so a tap with no arrow still speaks but
                // shows no pulse.
                if (arrow == null) {
                    return;
                }
                arrow.setVisibility(View.VISIBLE);
                arrow.bringToFront();
                // Cancelling the previous pulse first keeps two animators from writing the arrow's
                // scale at once when the hint is tapped quickly.
                if (mazeGameActivity.hintAnimator != null) {
                    mazeGameActivity.hintAnimator.cancel();
                }
                ValueAnimator pulse = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f);
                pulse.setDuration(600L);
                // Two repeats give three runs of 600 ms each (about 1.8 s), each going from 1.0 to
                // 1.3 and back.
                pulse.setRepeatCount(2);
                pulse.addUpdateListener(animation -> {
                    float scale = (Float) animation.getAnimatedValue();
                    arrow.setScaleX(scale);
                    arrow.setScaleY(scale);
                });
                mazeGameActivity.hintAnimator = pulse;
                pulse.start();
                break;
            }
            case 6:
                ((VehiclePieceActivity) this.activity).hideHint(view);
                break;
            default:
                throw new IllegalStateException("No click case " + this.index);
        }
    }
}
