/*
 * Stops whatever SoundPlayer2.companion is playing when called with a non-null Unit. It holds no
 * state, so the one shared INSTANCE serves every caller.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetScoreAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final ResetScoreAction INSTANCE = new ResetScoreAction();

    public ResetScoreAction() {
        super(1);
    }

    @Override
    public Unit invoke(Unit obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        app.audio.SoundPlayer2.companion.stop();
        return Unit.INSTANCE;
    }
}
