package app.alphabet;

/**
 * Replays the owner activity's currentSound through SoundPlayer2. The sound is read when this
 * runs.
 */
public final class ScoreSubmitAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final SpellingMatchOwner owner;

    public ScoreSubmitAction(SpellingMatchOwner spellingMatchOwner) {
        super(0);
        this.owner = spellingMatchOwner;
    }

    @Override
    public Object a() {
        app.audio.SoundPlayer2.companion.play(this.owner.activity.currentSound, null);
        return e1.h.a;
    }
}
