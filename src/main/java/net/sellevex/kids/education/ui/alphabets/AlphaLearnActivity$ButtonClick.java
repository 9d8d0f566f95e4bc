/*
 * Handles taps on the two playback buttons of the alphabet screen and keeps the letter run-through
 * and the song from playing at the same time. Each tap flips the matching flag on the target
 * activity and calls its play method, which starts or stops according to the new flag value. If
 * the other mode was on, its flag is cleared and its play method is called again, so that method
 * takes its stop path.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlphaLearnActivity$ButtonClick extends Lambda<Unit> implements Function1<View, Unit> {
    // 0: play alphabets button, 1: play song button
    public final int buttonIndex;
    /**
     * Cast to AlphaLearnActivity on every tap, so it must be that activity or the cast throws.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        switch (this.buttonIndex) {
            case 0:
                AlphaLearnActivity alphaLearnActivity = (AlphaLearnActivity) this.target;
                alphaLearnActivity.isAlphabetsPlaying = !alphaLearnActivity.isAlphabetsPlaying;
                AlphaLearnActivity.playAlphabets(alphaLearnActivity);
                AlphaLearnActivity alphaLearnActivity2 = (AlphaLearnActivity) this.target;
                if (alphaLearnActivity2.isSongPlaying) {
                    alphaLearnActivity2.isSongPlaying = false;
                    AlphaLearnActivity.playSong(alphaLearnActivity2);
                }
                return Unit.INSTANCE;
            case 1:
                AlphaLearnActivity alphaLearnActivity3 = (AlphaLearnActivity) this.target;
                alphaLearnActivity3.isSongPlaying = !alphaLearnActivity3.isSongPlaying;
                AlphaLearnActivity.playSong(alphaLearnActivity3);
                AlphaLearnActivity alphaLearnActivity4 = (AlphaLearnActivity) this.target;
                if (alphaLearnActivity4.isAlphabetsPlaying) {
                    alphaLearnActivity4.isAlphabetsPlaying = false;
                    AlphaLearnActivity.playAlphabets(alphaLearnActivity4);
                }
                return Unit.INSTANCE;
            default:
                // Any index other than 0 or 1 ends in a NullPointerException.
                throw null;
        }
    }

    public AlphaLearnActivity$ButtonClick(int i, Object obj) {
        super(1);
        this.buttonIndex = i;
        this.target = obj;
    }
}
