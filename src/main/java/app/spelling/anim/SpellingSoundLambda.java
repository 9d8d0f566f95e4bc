/*
 * One-argument callback that tells the shared sound player a sound has ended, unless it was built
 * with onlySound set. It returns Unit in both cases.
 */
package app.spelling.anim;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpellingSoundLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * When this is true, invoke does nothing beyond checking its argument.
     */
    public final boolean $onlySound;

    public SpellingSoundLambda(boolean z) {
        super(1);
        this.$onlySound = z;
    }

    @Override
    public Unit invoke(Unit obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        if (!this.$onlySound) {
            SoundPlayer2.companion.handleSoundEnd();
        }
        return Unit.INSTANCE;
    }
}
