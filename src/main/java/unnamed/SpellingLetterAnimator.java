/*
 * Makes one of four letter views of a SpellingChooseActivity held in target appear and grow from a
 * tenth of its size to full size over half a second. All four branches run the same steps and
 * differ only in the view id: show the view, build scaleX and scaleY animators from 0.1 to 1.0,
 * play them together in an AnimatorSet with no start delay, and attach StartCallbackFiveListener
 * and EndCallbackFiveListener, each built with null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.color.EndCallbackFiveListener;
import app.color.StartCallbackFiveListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity;
import net.sellevex.kids.vietnames.R;

public final class SpellingLetterAnimator extends Lambda<Unit> implements Function0<Unit> {
    /**
     * 0 to 3 map to textLetter1 to textLetter4; other values throw.
     */
    public final int kind;
    /**
     * Cast to SpellingChooseActivity in every branch.
     */
    public final Object target;

    public SpellingLetterAnimator(int kind, Object target) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        // kind selects which letter view (1 to 4) pops in
        int i = this.kind;
        if (i == 0) {
            TextView textView = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter1);
            Intrinsics.checkNotNullExpressionValue(textView, "textLetter1");
            // 0 is View.VISIBLE; the view is shown first so the scale-up can be seen.
            textView.setVisibility(0);
            // Looked up again by id for the animators, then null-checked under two names.
            AppCompatTextView textView2 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter1);
            Intrinsics.checkNotNullExpressionValue(textView2, "textLetter1");
            Intrinsics.checkNotNullParameter(textView2, "view");
            // Both axes scale from 0.1 to 1.0 over the same time, so the text grows evenly about
            // its pivot, which for a View defaults to its centre.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView2, "scaleX", 0.1f, 1.0f);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView2, "scaleY", 0.1f, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            // The set's 500 ms duration is applied to each child animator, and the zero delay
            // starts the set at once.
            animatorSet.setDuration(500L);
            animatorSet.setStartDelay(0L);
            // play with with runs both scale animators together instead of one after the other.
            animatorSet.play(ofFloat).with(ofFloat2);
            // Start and end callbacks are each built with null; what they do lives in those
            // classes.
            animatorSet.addListener(new StartCallbackFiveListener(null));
            animatorSet.addListener(new EndCallbackFiveListener(null));
            animatorSet.start();
            return Unit.INSTANCE;
        } else if (i == 1) {
            // Same steps as kind 0, for textLetter2.
            TextView textView3 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter2);
            Intrinsics.checkNotNullExpressionValue(textView3, "textLetter2");
            textView3.setVisibility(0);
            AppCompatTextView textView4 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter2);
            Intrinsics.checkNotNullExpressionValue(textView4, "textLetter2");
            Intrinsics.checkNotNullParameter(textView4, "view");
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(textView4, "scaleX", 0.1f, 1.0f);
            ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(textView4, "scaleY", 0.1f, 1.0f);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setDuration(500L);
            animatorSet2.setStartDelay(0L);
            animatorSet2.play(ofFloat3).with(ofFloat4);
            animatorSet2.addListener(new StartCallbackFiveListener(null));
            animatorSet2.addListener(new EndCallbackFiveListener(null));
            animatorSet2.start();
            return Unit.INSTANCE;
        } else if (i == 2) {
            // Same steps again, for textLetter3.
            TextView textView5 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter3);
            Intrinsics.checkNotNullExpressionValue(textView5, "textLetter3");
            textView5.setVisibility(0);
            AppCompatTextView textView6 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter3);
            Intrinsics.checkNotNullExpressionValue(textView6, "textLetter3");
            Intrinsics.checkNotNullParameter(textView6, "view");
            ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(textView6, "scaleX", 0.1f, 1.0f);
            ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(textView6, "scaleY", 0.1f, 1.0f);
            AnimatorSet animatorSet3 = new AnimatorSet();
            animatorSet3.setDuration(500L);
            animatorSet3.setStartDelay(0L);
            animatorSet3.play(ofFloat5).with(ofFloat6);
            animatorSet3.addListener(new StartCallbackFiveListener(null));
            animatorSet3.addListener(new EndCallbackFiveListener(null));
            animatorSet3.start();
            return Unit.INSTANCE;
        } else if (i == 3) {
            // Same steps again, for textLetter4.
            TextView textView7 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter4);
            Intrinsics.checkNotNullExpressionValue(textView7, "textLetter4");
            textView7.setVisibility(0);
            AppCompatTextView textView8 = (AppCompatTextView) ((SpellingChooseActivity) this.target).findCachedView(R.id.textLetter4);
            Intrinsics.checkNotNullExpressionValue(textView8, "textLetter4");
            Intrinsics.checkNotNullParameter(textView8, "view");
            ObjectAnimator ofFloat7 = ObjectAnimator.ofFloat(textView8, "scaleX", 0.1f, 1.0f);
            ObjectAnimator ofFloat8 = ObjectAnimator.ofFloat(textView8, "scaleY", 0.1f, 1.0f);
            AnimatorSet animatorSet4 = new AnimatorSet();
            animatorSet4.setDuration(500L);
            animatorSet4.setStartDelay(0L);
            animatorSet4.play(ofFloat7).with(ofFloat8);
            animatorSet4.addListener(new StartCallbackFiveListener(null));
            animatorSet4.addListener(new EndCallbackFiveListener(null));
            animatorSet4.start();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
