/*
 * Plays the owner's activity currentSound through SoundPlayer2.companion on every call. The sound
 * is read at call time, so it follows any change made after this action was created.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScoreSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final SpellingMatchOwner owner;

    public ScoreSubmitAction(SpellingMatchOwner spellingMatchOwner) {
        super(0);
        this.owner = spellingMatchOwner;
    }

    @Override
    public Unit invoke() {
        app.audio.SoundPlayer2.companion.play(this.owner.activity.currentSound, null);
        return Unit.INSTANCE;
    }
}
