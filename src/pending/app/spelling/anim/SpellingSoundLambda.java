package app.spelling.anim;

import app.audio.SoundPlayer2;

public final class SpellingSoundLambda extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public final boolean $onlySound;

    public SpellingSoundLambda(boolean z) {
        super(1);
        this.$onlySound = z;
    }

    @Override
    public Object e(Object obj) {
        e1.l.b.e.e((e1.h) obj, "it");
        // When $onlySound is true nothing happens. The argument is not otherwise used.
        if (!this.$onlySound) {
            SoundPlayer2.companion.handleSoundEnd();
        }
        return e1.h.a;
    }
}
