package app.number.animation;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.kids.edu.main.anim.HandHintAnimator;

import net.sellevex.kids.education.ui.number.NumberQuizActivity;
import net.sellevex.kids.vietnames.R;

public final class NumberQuizHandLambda extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final NumberQuizActivity activity;

    @Override
    public Object a() {
        // the hint only shows while showHandHint is set, otherwise neither visibility nor
        // animation changes
        if (this.activity.showHandHint) {
            ImageView imageHand = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            e1.l.b.e.d(imageHand, "imageHand");
            // visibility 0 is View.VISIBLE; the hand is shown before its hint animation starts
            imageHand.setVisibility(0);
            HandHintAnimator.Companion handHintAnimator = HandHintAnimator.Companion;
            AppCompatImageView imageHand2 = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
            e1.l.b.e.d(imageHand2, "imageHand");
            handHintAnimator.startHint(imageHand2);
        }
        return e1.h.a;
    }

    public NumberQuizHandLambda(NumberQuizActivity activity) {
        super(0);
        this.activity = activity;
    }
}
