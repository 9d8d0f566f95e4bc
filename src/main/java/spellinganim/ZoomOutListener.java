/*
 * One instance is held per letter tile. It acts only when the shrink animation ends, and does
 * nothing on start or repeat.
 */
package spellinganim;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/** Hides a letter tile once it has shrunk away. */
public final class ZoomOutListener implements Animation.AnimationListener {
    public final TextView textView;

    public ZoomOutListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE, so the tile keeps its place in the layout and the other
        // tiles do not shift.
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
