package spellinganim;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/**
 * A letter tile shows as its zoom starts; when the last of the four (index 3) has grown, the tiles
 * take taps.
 */
public final class ZoomInListener implements Animation.AnimationListener {
    public final int index;
    public final TextView textView;
    public final SpellingRainbowActivity activity;

    public ZoomInListener(int index, TextView textView, SpellingRainbowActivity activity) {
        this.index = index;
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (index == 3) {
            activity.setOptionsClickable(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
