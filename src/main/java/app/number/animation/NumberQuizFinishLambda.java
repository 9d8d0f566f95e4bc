/*
 * A callback held by a NumberQuizResultLambda. It reaches the quiz activity through that lambda's
 * this$0 field and calls showNumbers on it. Its only state is the reference to the outer lambda.
 */
package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NumberQuizFinishLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NumberQuizResultLambda outer;

    @Override
    public Unit invoke() {
        NumberQuizResultLambda outer = this.outer;
        NumberQuizActivity activity = outer.this$0;
        int i = NumberQuizActivity.quizCount;
        activity.showNumbers();
        return Unit.INSTANCE;
    }

    public NumberQuizFinishLambda(NumberQuizResultLambda outer) {
        super(0);
        this.outer = outer;
    }
}
