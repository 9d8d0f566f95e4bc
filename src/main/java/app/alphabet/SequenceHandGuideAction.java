/*
 * Shows and animates the hand guide of AlphaSequenceActivity while the activity's firstTap flag is
 * true, and does nothing once that flag is false.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SequenceHandGuideAction extends Lambda<Unit> implements Function0<Unit> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity activity;

    public SequenceHandGuideAction(net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity alphaSequenceActivity) {
        super(0);
        this.activity = alphaSequenceActivity;
    }

    @Override
    public Unit invoke() {
        // firstTap is checked when the action runs, not when it was created, so a delayed call
        // that arrives after the first tap leaves the guide as it is.
        if (this.activity.firstTap) {
            androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHandGuide);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageHandGuide");
            // 0 is View.VISIBLE. The guide is shown before HandHintAnimator.instance starts
            // animating it.
            appCompatImageView.setVisibility(0);
            androidx.appcompat.widget.AppCompatImageView appCompatImageView2 = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHandGuide);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHandGuide");
            app.color.HandHintAnimator.instance.animate(appCompatImageView2);
        }
        return Unit.INSTANCE;
    }
}
