package game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import net.sellevex.kids.education.ui.monstershoot.MonsterShootActivity;

/**
 * Moves one spawned monster item across the screen, from the left edge to the right when fromLeft
 * is set, else from the right to the left, and takes it out of its side layout at the far side.
 */
public final class MonsterMover {
    public final MonsterShootActivity activity;
    public final ViewGroup side;
    public final View item;

    public MonsterMover(MonsterShootActivity activity, ViewGroup side, View item, int screenWidth, boolean fromLeft) {
        this.activity = activity;
        this.side = side;
        this.item = item;
        item.animate()
                .translationX(fromLeft ? screenWidth : -screenWidth)
                .setDuration(6000L)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        MonsterMover.this.side.removeView(MonsterMover.this.item);
                    }
                });
    }
}
