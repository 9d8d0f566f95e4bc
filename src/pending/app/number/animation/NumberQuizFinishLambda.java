package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;

/**
 * sends the quiz back to the numbers screen through the activity held by the enclosing result
 * callback
 */
public final class NumberQuizFinishLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final NumberQuizResultLambda outer;

    @Override
    public Object a() {
        NumberQuizResultLambda outer = this.outer;
        NumberQuizActivity activity = outer.this$0;
        int i = NumberQuizActivity.quizCount;
        activity.showNumbers();
        return e1.h.a;
    }

    public NumberQuizFinishLambda(NumberQuizResultLambda outer) {
        super(0);
        this.outer = outer;
    }
}
