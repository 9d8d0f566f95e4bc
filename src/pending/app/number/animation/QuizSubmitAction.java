package app.number.animation;

import app.audio.SoundPlayer2;
import e1.Unit;
import e1.l.a.Function0;
import e1.l.b.Lambda;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;

/**
 * Speaks the quiz's target number.
 */
public final class QuizSubmitAction extends Lambda implements Function0<Unit> {
    public final NumberQuizActivity activity;

    @Override
    public Object a() {
        // Reads targetNumber at the time of the call, so it speaks whatever target is current
        // then.
        SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, this.activity.targetNumber, null, 2);
        return Unit.a;
    }

    public QuizSubmitAction(final NumberQuizActivity activity) {
        super(0);
        this.activity = activity;
    }
}
