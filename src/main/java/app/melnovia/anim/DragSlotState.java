package app.melnovia.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import net.sellevex.kids.education.ui.shape.ShapeMelnoViaActivity;

/**
 * One slot of the ship popping in. DragContainerAnimListener shows the slot with a boing as the
 * pop starts and, once the last slot (mode 2) is in, reveals the tray of shapes.
 */
public final class DragSlotState implements Runnable {
    public final ShapeMelnoViaActivity host;
    public final View view;
    public final int mode;

    public DragSlotState(ShapeMelnoViaActivity host, View view, int mode) {
        this.host = host;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        ScaleAnimation pop = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pop.setDuration(400L);
        pop.setAnimationListener(new DragContainerAnimListener(this));
        view.startAnimation(pop);
    }
}
