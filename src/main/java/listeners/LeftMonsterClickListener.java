package listeners;

import android.view.View;

import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Click listener of the monsters that come in on the left of MonsterShootActivity (index 4); the
 * hit is the one RightMonsterClickListener gives the right-hand monsters.
 */
public final class LeftMonsterClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public LeftMonsterClickListener(int i, Object obj) {
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.index != 4) {
            throw new IllegalStateException("No click case " + this.index);
        }
        RightMonsterClickListener.hitMonster((MonsterShootActivity) this.activity, view, R.id.layoutMonsterLeft);
    }
}
