package shared.kids.learning.core.ui.alphabets;

import app.alphabet.AlphaLearnSongCallback;

import net.sellevex.kids.education.ui.alphabets.AlphaLearnActivity;

/**
 * The end of the learn screen's song, under the name the screen builds it by: the callback
 * itself is AlphaLearnSongCallback's.
 */
public final class SongCompletionCallback extends AlphaLearnSongCallback {
    public SongCompletionCallback(AlphaLearnActivity activity) {
        super(activity);
    }
}
