package app.spelling.anim;

import app.ui.BaseActivity;

/**
 * The screen that SpellingRewardAction opens a reward from.
 */
public final class RewardOwner {
    public final BaseActivity activity;

    public RewardOwner(BaseActivity activity) {
        this.activity = activity;
    }
}
