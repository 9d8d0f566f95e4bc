package app.spelling.anim;

import net.sellevex.kids.education.ui.spelling.SpellingMatchActivity;

/**
 * The match screen as StarMatchHandler reaches it after a right line.
 */
public final class SpellingMatchOwner {
    public final SpellingMatchActivity activity;

    public SpellingMatchOwner(SpellingMatchActivity activity) {
        this.activity = activity;
    }
}
