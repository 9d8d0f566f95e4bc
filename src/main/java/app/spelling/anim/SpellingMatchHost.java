package app.spelling.anim;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;

/**
 * The choose screen as ChooseCorrectHandler reaches it after a right letter.
 */
public final class SpellingMatchHost {
    public final SpellingChooseActivity activity;

    public SpellingMatchHost(SpellingChooseActivity activity) {
        this.activity = activity;
    }
}
