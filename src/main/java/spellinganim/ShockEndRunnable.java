package spellinganim;

import android.view.View;

import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

/** The thunder of a wrong tap is over: it goes and the tiles take taps again. */
public final class ShockEndRunnable implements Runnable {
    public final SpellingRainbowActivity activity;

    public ShockEndRunnable(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().imageThunder.setVisibility(View.GONE);
        activity.setOptionsClickable(true);
    }
}
