/*
 * Runs once a word is spelled. It reads the screen's binding, plays the current word's sound with
 * no completion callback, shows and starts the confetti animation, and hands each of the four
 * option tiles to zoomOutText.
 */
package spellinganim;

import android.view.View;

import databinding.ActivitySpellingRainbowBinding;
import net.sellevex.kids.education.ui.spelling.SpellingRainbowActivity;

import app.audio.SoundPlayer2;

/** The word is spelled: its clip plays, the confetti shows and the tiles left shrink away. */
public final class FinishWordRunnable implements Runnable {
    public final SpellingRainbowActivity activity;

    public FinishWordRunnable(SpellingRainbowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivitySpellingRainbowBinding binding = activity.getBinding();
        // currentWord is read when the runnable runs, not when it is built, so it must still hold
        // the spelled word at that moment.
        SoundPlayer2.Companion.play(activity.currentWord.soundRes, null);
        binding.lottieColorful.setVisibility(View.VISIBLE);
        binding.lottieColorful.playAnimation();
        // All four tiles are passed in order, whichever were tapped.
        activity.zoomOutText(binding.textOpt1);
        activity.zoomOutText(binding.textOpt2);
        activity.zoomOutText(binding.textOpt3);
        activity.zoomOutText(binding.textOpt4);
    }
}
