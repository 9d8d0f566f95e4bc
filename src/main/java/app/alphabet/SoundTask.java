package app.alphabet;

import net.sellevex.kids.education.ui.alphabets.AlphaMatchingActivity;

/**
 * The sound StartSoundAction plays after a wrong pick on the matching grid: the letter picked
 * first, which is still waiting for its pair, read when the wrong cell is tapped.
 */
public final class SoundTask {
    public final Source this$0;

    public SoundTask(AlphaMatchingActivity activity) {
        this.this$0 = new Source(activity.selectedAlphabet);
    }

    public static final class Source {
        public final String soundName;

        public Source(String soundName) {
            this.soundName = soundName;
        }
    }
}
