package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;

/**
 * The quiz's answer callback as NumberQuizFinishLambda sees it: it holds the screen whose next
 * round the finish step starts.
 */
public final class NumberQuizResultLambda {
    public final NumberQuizActivity this$0;

    public NumberQuizResultLambda(NumberQuizActivity activity) {
        this.this$0 = activity;
    }
}
