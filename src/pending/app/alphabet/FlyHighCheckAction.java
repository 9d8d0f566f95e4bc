package app.alphabet;

import app.audio.SoundPlayer2;

import net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity;

/**
 * Replays the current letter's sound with no callback, unlike the correct-tap path, which passes
 * ClearAlphabetAction.
 */
public final class FlyHighCheckAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final AlphaFlyHighActivity $activity;

    public FlyHighCheckAction(AlphaFlyHighActivity alphaFlyHighActivity) {
        super(0);
        this.$activity = alphaFlyHighActivity;
    }

    @Override
    public Object a() {
        SoundPlayer2.Companion.playAlphabet(this.$activity.currentAlphabet, null);
        return e1.h.a;
    }
}
