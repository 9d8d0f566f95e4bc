package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberMathFishActivity;

/** The fish-equation screen that FishLayoutRunnable sizes the fish for. */
public final class SpellingMatchOwner {
    public final NumberMathFishActivity activity;

    public SpellingMatchOwner(NumberMathFishActivity activity) {
        this.activity = activity;
    }
}
