package app.alphabet;

/**
 * Ignores its argument and stops SoundPlayer2 playback. A single shared instance is used.
 */
public final class ResetScoreAction extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public static final ResetScoreAction INSTANCE = new ResetScoreAction();

    public ResetScoreAction() {
        super(1);
    }

    @Override
    public Object e(Object obj) {
        e1.l.b.e.e((e1.h) obj, "it");
        app.audio.SoundPlayer2.companion.stop();
        return e1.h.a;
    }
}
