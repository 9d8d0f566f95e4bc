package app.math.animation;

import app.ui.BaseActivity;

/**
 * The screen a delayed action works on: RewardOpenAction reaches the screen's views and starts
 * the reward screen from it.
 */
public final class SpellingMatchOwner {
    public final BaseActivity activity;

    public SpellingMatchOwner(BaseActivity activity) {
        this.activity = activity;
    }
}
