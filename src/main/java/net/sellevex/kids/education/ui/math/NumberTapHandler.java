/*
 * Adapts a one-argument Kotlin function to a tap on one of the three choice panels. The handler
 * keeps a panel index and the activity. On invoke, it looks up that panel and its number text
 * through the activity's getView and hands both to checkAnswer.
 */
package net.sellevex.kids.education.ui.math;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class NumberTapHandler extends Lambda<Unit> implements Function1<View, Unit> {

    // 0, 1, 2 select layoutNumber3, layoutNumber4, layoutNumber5
    public final int index;
    /**
     * Kept as Object and cast to MathPiggyBankActivity on every call, so a target of any other
     * type fails with ClassCastException on the first tap.
     */
    public final Object target;

    public NumberTapHandler(int index, Object target) {
        // super(1) gives the lambda an arity of one, matching the single View argument.
        super(1);
        this.index = index;
        this.target = target;
    }

    @Override
    public final Unit invoke(View it) {
        // The view passed in is only null-checked; the panel sent to checkAnswer is looked up by
        // id instead.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                MathPiggyBankActivity activity = (MathPiggyBankActivity) target;
                ConstraintLayout layoutNumber3 = (ConstraintLayout) activity.getView(R.id.layoutNumber3);
                Intrinsics.checkNotNullExpressionValue(layoutNumber3, "layoutNumber3");
                TextView textNumber3 = (TextView) ((MathPiggyBankActivity) target).getView(R.id.textNumber3);
                Intrinsics.checkNotNullExpressionValue(textNumber3, "textNumber3");
                MathPiggyBankActivity.checkAnswer(activity, layoutNumber3, textNumber3);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                MathPiggyBankActivity activity = (MathPiggyBankActivity) target;
                ConstraintLayout layoutNumber4 = (ConstraintLayout) activity.getView(R.id.layoutNumber4);
                Intrinsics.checkNotNullExpressionValue(layoutNumber4, "layoutNumber4");
                TextView textNumber4 = (TextView) ((MathPiggyBankActivity) target).getView(R.id.textNumber4);
                Intrinsics.checkNotNullExpressionValue(textNumber4, "textNumber4");
                MathPiggyBankActivity.checkAnswer(activity, layoutNumber4, textNumber4);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                MathPiggyBankActivity activity = (MathPiggyBankActivity) target;
                ConstraintLayout layoutNumber5 = (ConstraintLayout) activity.getView(R.id.layoutNumber5);
                Intrinsics.checkNotNullExpressionValue(layoutNumber5, "layoutNumber5");
                TextView textNumber5 = (TextView) ((MathPiggyBankActivity) target).getView(R.id.textNumber5);
                Intrinsics.checkNotNullExpressionValue(textNumber5, "textNumber5");
                MathPiggyBankActivity.checkAnswer(activity, layoutNumber5, textNumber5);
                return Unit.INSTANCE;
            }
            default:
                // Any index other than 0, 1 or 2 reaches throw null, which throws
                // NullPointerException.
                throw null;
        }
    }
}
