/*
 * Slides the cage image of AlphaSequenceActivity upward by one fifth of the cage layout's height
 * for each correct answer counted so far. It picks the start and end offsets from correctCount and
 * animates between them over one second.
 */
package app.alphabet;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceCageMoveRunnable implements java.lang.Runnable {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity activity;

    public SequenceCageMoveRunnable(net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity alphaSequenceActivity) {
        this.activity = alphaSequenceActivity;
    }

    @Override
    public final void run() {
        float f;
        float f2;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutCage);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutCage");
        // The height is read when the runnable runs, so it has to be posted after the cage layout
        // has been measured.
        int height = constraintLayout.getHeight();
        int i = this.activity.correctCount;
        // Start (f2) and end (f) offsets of the cage, as fractions of the cage layout height
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                f2 = 0.0f;
                                f = 0.0f;
                            } else {
                                f2 = ((float) height) * 0.8f;
                                f = ((float) height) * 1.0f;
                            }
                        } else {
                            f2 = ((float) height) * 0.6f;
                            f = ((float) height) * 0.8f;
                        }
                    } else {
                        f2 = ((float) height) * 0.4f;
                        f = ((float) height) * 0.6f;
                    }
                } else {
                    f2 = ((float) height) * 0.2f;
                    f = ((float) height) * 0.4f;
                }
            } else {
                f2 = ((float) height) * 0.0f;
                f = ((float) height) * 0.2f;
            }
        } else {
            f2 = ((float) height) * 1.0f;
            f = ((float) height) * 0.0f;
        }
        // The offsets are negated so the image moves up. For correctCount 3 and a 500-pixel cage,
        // the image goes from -200 to -300. For counts 1 to 4, each end equals the next count's
        // start, so the steps follow on without a jump. Count 0 runs from -500 back to 0, and
        // counts outside 0..5 stay at 0.
        android.view.animation.TranslateAnimation translateAnimation2 = new android.view.animation.TranslateAnimation(0.0f, 0.0f, -f2, -f);
        translateAnimation2.setDuration(1000);
        // fillAfter keeps the image at the end offset once the animation finishes, so it does not
        // snap back and the next step starts from where this one stopped.
        translateAnimation2.setFillAfter(true);
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageCage)).startAnimation(translateAnimation2);
    }
}
