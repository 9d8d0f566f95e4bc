/*
 * Speaks NumberQuizActivity's target number through SoundPlayer2 when invoked as a no-argument
 * Kotlin function.
 */
package app.number.animation;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;

public final class QuizSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    public final NumberQuizActivity activity;

    @Override
    public Unit invoke() {
        // The number is read at call time, so it is the target when the action runs, not when it
        // was created.
        SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, this.activity.targetNumber, null, 2);
        return Unit.INSTANCE;
    }

    public QuizSubmitAction(final NumberQuizActivity activity) {
        super(0);
        this.activity = activity;
    }
}
