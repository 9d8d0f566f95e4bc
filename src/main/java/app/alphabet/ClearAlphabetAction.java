/*
 * Singleton one-argument callback that clears the alphabet sound player when invoked;
 * FlyHighLetterClickHandler passes INSTANCE as the completion callback of the spoken letter.
 */
package app.alphabet;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAlphabetAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ClearAlphabetAction INSTANCE = new ClearAlphabetAction();

    public ClearAlphabetAction() {
        super(1);
    }

    @Override
    public Unit invoke(Unit obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        SoundPlayer2.Companion.clear();
        return Unit.INSTANCE;
    }
}
