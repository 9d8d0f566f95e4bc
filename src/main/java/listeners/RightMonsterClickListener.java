package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.education.ui.vehicles.VehiclePieceActivity;
import net.sellevex.kids.vietnames.R;

/**
 * One click listener for views of two screens, chosen by index. 2 is a monster that came in on the
 * right of MonsterShootActivity; 4 is imageBush8 of VehiclePieceActivity, which goes away like
 * every bush there. activity must be the screen its index belongs to.
 */
public final class RightMonsterClickListener implements View.OnClickListener {
    // The progress image for 0 to 5 steps of ten points, as in the whack-a-mole screen.
    static final int[] PROGRESS = {R.drawable.pr_score_0, R.drawable.pr_score_1, R.drawable.pr_score_2,
            R.drawable.pr_score_3, R.drawable.pr_score_4, R.drawable.pr_score_5};

    public final int index;
    public final Object activity;

    public RightMonsterClickListener(int i, Object obj) {
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 2:
                hitMonster((MonsterShootActivity) this.activity, view, R.id.layoutMonsterRight);
                break;
            case 4:
                ((VehiclePieceActivity) this.activity).hideHint(view);
                break;
            default:
                throw new IllegalStateException("No click case " + this.index);
        }
    }

    /**
     * A tapped monster is hit: sparks and a laugh, its item leaves the side layout it was added to
     * (sideId), and the score goes up by one. Monsters spawn during the start countdown already, so
     * a tap only counts while the gun is enabled, from the countdown's end to the timer's end.
     */
    static void hitMonster(MonsterShootActivity activity, View monster, int sideId) {
        if (!activity.findCachedView(R.id.imageGun).isEnabled()) {
            return;
        }
        monster.setOnClickListener(null);
        activity.showSparkEffect(monster);
        MonsterShootActivity.Companion.playRandomSmile();
        ViewGroup side = (ViewGroup) activity.findCachedView(sideId);
        View item = monster;
        while (item.getParent() != side && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        side.removeView(item);
        activity.setHits(activity.getHits() + 1);
        activity.setScore(activity.getScore() + 1);
        ((TextView) activity.findCachedView(R.id.textScore)).setText(String.valueOf(activity.getScore()));
        ((ImageView) activity.findCachedView(R.id.imagePrScore)).setImageResource(PROGRESS[Math.min(activity.getScore() / 10, 5)]);
    }
}
