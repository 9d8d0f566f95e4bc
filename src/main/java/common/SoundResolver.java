package common;

import app.core.AppContext;

/**
 * The clip of one letter: a key of letters.LetterUtils ("a", "d1", "u1", ...) names raw/alpha_<key>.
 */
public final class SoundResolver {
    private SoundResolver() {
    }

    // 0 when the letter has no clip.
    public static int resolve(String letterKey) {
        return AppContext.getApplication().getResources().getIdentifier("alpha_" + letterKey, "raw",
                AppContext.getApplication().getPackageName());
    }
}
