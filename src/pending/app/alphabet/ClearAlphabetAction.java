package app.alphabet;

import app.audio.SoundPlayer2;

/**
 * Shared stateless callback handed to playAlphabet. It ignores its argument and clears the player.
 */
public final class ClearAlphabetAction extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public static final ClearAlphabetAction INSTANCE = new ClearAlphabetAction();

    public ClearAlphabetAction() {
        super(1);
    }

    @Override
    public Object e(Object obj) {
        e1.l.b.e.e((e1.h) obj, "it");
        SoundPlayer2.Companion.clear();
        return e1.h.a;
    }
}
