/*
 * On a tap on a GameTypeAdapter row, plays a randomly chosen Lottie animation in the row's
 * lottieEffect view, then 500 ms later has LottieHintRunnable report the stored mode and the row's
 * position. Any exception while loading or starting the animation is swallowed, so a failed
 * animation does not stop the delayed report.
 */
package app.learn.adapter;

import android.view.View;

import app.learn.model.GameType;
import app.color.ViewVisibilityListener;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class LottieHintAnimator extends Lambda<Unit> implements Function1<View, Unit> {
    public final GameTypeAdapter.GameTypeViewHolder holder;
    public final GameType mode;

    public LottieHintAnimator(GameTypeAdapter.GameTypeViewHolder holder, GameType mode) {
        super(1);
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        View view2 = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view2.findViewById(R.id.lottieEffect);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "itemView.lottieEffect");
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieBox");
        try {
            // Pick one of the touch animations at random.
            int rangeRandom = RangesKt.random(new IntRange(1, 4), Random.Default);
            // The default covers 3; 1, 2 and 4 replace it, giving one asset per value.
            String str = "lottie/anim_touch_3.json";
            if (rangeRandom != 1) {
                if (rangeRandom != 2) {
                    if (rangeRandom != 3) {
                        if (rangeRandom == 4) {
                            str = "lottie/anim_star.json";
                        }
                    }
                } else {
                    str = "lottie/anim_touch_2.json";
                }
            } else {
                str = "lottie/anim_touch_1.json";
            }
            lottieAnimationView.setVisibility(0);
            lottieAnimationView.setAnimation(str);
            ViewVisibilityListener animationListener = new ViewVisibilityListener(lottieAnimationView);
            // Listeners from earlier taps are removed first, so only one ViewVisibilityListener is
            // attached however often the row is tapped.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.addAnimatorListener(animationListener);
            lottieAnimationView.playAnimation();
        } catch (Exception unused) {
        }
        // The report is posted on the tapped view rather than run now, so it arrives 500 ms after
        // the tap even when the animation failed.
        view.postDelayed(new LottieHintRunnable(this), 500L);
        return Unit.INSTANCE;
    }
}
