package shared.kids.learning.core.ui.alphabets;

import app.alphabet.LearnAutoClicker;

import net.sellevex.kids.education.ui.alphabets.AlphaLearnActivity;

/**
 * One step of the learn screen's auto-play, under the name the screen posts it by: the step
 * itself is LearnAutoClicker's.
 */
public final class AlphabetPlaybackRunnable extends LearnAutoClicker {
    public AlphabetPlaybackRunnable(AlphaLearnActivity activity) {
        super(activity);
    }
}
