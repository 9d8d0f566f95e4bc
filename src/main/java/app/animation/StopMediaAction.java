/*
 * Single-argument callback that only null-checks its Unit argument and then plays a random animal
 * sound through SoundPlayer2. One shared INSTANCE serves every caller.
 */
package app.animation;

import app.audio.SoundPlayer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopMediaAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public static final StopMediaAction INSTANCE = new StopMediaAction();

    public StopMediaAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Unit obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        SoundPlayer2.Companion.playRandomAnimalSound();
        return Unit.INSTANCE;
    }
}
