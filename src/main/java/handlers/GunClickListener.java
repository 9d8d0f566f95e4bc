package handlers;

import android.view.View;

import java.util.ArrayList;

import app.audio.SoundPlayer2;
import androidx.constraintlayout.widget.ConstraintLayout;
import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener chosen by index. 4: the gun of MonsterShootActivity fires one shot: the hint
 * goes away, the shot sound plays and the next shot of layoutShots shows, up to maxShots shots,
 * which hideShots clears at the round's end.
 */
public final class GunClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public GunClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.index != 4) {
            throw new IllegalStateException("No click case " + this.index);
        }
        MonsterShootActivity activity = (MonsterShootActivity) this.activity;
        activity.findCachedView(R.id.imageHint).setVisibility(View.GONE);
        SoundPlayer2.playSound(R.raw.shoot, null);
        ArrayList<ConstraintLayout> shots = activity.getActiveShots();
        ArrayList<View> shotViews = activity.getShotViews();
        if (shots == null || shots.size() >= Math.min(activity.getMaxShots(), shotViews.size())) {
            return;
        }
        View shot = shotViews.get(shots.size());
        shot.setVisibility(View.VISIBLE);
        shots.add((ConstraintLayout) shot);
    }
}
