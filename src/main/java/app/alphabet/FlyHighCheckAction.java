/*
 * No-argument callback that replays the sound of the activity's current correct letter, read from
 * correctAlphabet when invoked rather than when built.
 */
package app.alphabet;

import app.audio.SoundPlayer2;

import net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlyHighCheckAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Kept by reference, so any later change to the activity's correctAlphabet is what gets
     * spoken.
     */
    public final AlphaFlyHighActivity $activity;

    public FlyHighCheckAction(AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.$activity = alphaFlyHighActivity;
    }

    @Override
    public Unit invoke() {
        SoundPlayer2.Companion.playAlphabet(this.$activity.correctAlphabet, null);
        return Unit.INSTANCE;
    }
}
