/*
 * Handles a successful drop in the number farming game. It passes the three drag views to
 * AppUtils.setViewsVisibility, plays a random feedback animation on lottieCorrect, raises the
 * activity's progress counter and shows one of three farming images according to how far progress
 * has come. When progress reaches the activity's count, it plays the clap sound and the finish
 * animation and calls animateTractor(false). It then posts a FarmingRunnable to the main thread
 * 2000 ms later. The progress and count it reads and writes are fields of the activity.
 */
package app.number.animation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.ViewVisibilityListener;
import app.audio.SoundPlayer2;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.util.AppUtils;

public final class NumberFarmingDropLambda extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final NumberFarmingActivity activity;

    @Override
    public Unit invoke(View draggingView, AGDragContainer draggingViewParent, AGDragContainer landingContainer) {
        AppUtils.setViewsVisibility((View) draggingView, "draggingView", (AGDragContainer) draggingViewParent, "draggingViewParent",
                (AGDragContainer) landingContainer, "landingContainer", 4);
        LottieAnimationView lottieCorrect = (LottieAnimationView) this.activity.findCachedView(R.id.lottieCorrect);
        Intrinsics.checkNotNullExpressionValue(lottieCorrect, "lottieCorrect");
        Intrinsics.checkNotNullParameter(lottieCorrect, "lottieBox");
        // Any exception while loading or starting the feedback animation is swallowed, so a
        // failure here does not stop the progress update below.
        try {
            // pick one of four feedback animations at random
            String anim = "lottie/anim_touch_3.json";
            // Values 1, 2 and 4 each pick their own file; 3 matches no branch and keeps the
            // default assigned just above.
            int r = RangesKt.random(new IntRange(1, 4), Random.Default);
            if (r != 1) {
                if (r != 2) {
                    if (r != 3) {
                        if (r == 4) {
                            anim = "lottie/anim_star.json";
                        }
                    }
                } else {
                    anim = "lottie/anim_touch_2.json";
                }
            } else {
                anim = "lottie/anim_touch_1.json";
            }
            lottieCorrect.setVisibility(0);
            lottieCorrect.setAnimation(anim);
            // Listeners left from earlier drops are removed first, so repeated drops do not stack
            // several ViewVisibilityListener instances on the same view.
            lottieCorrect.removeAllAnimatorListeners();
            lottieCorrect.addAnimatorListener(new ViewVisibilityListener(lottieCorrect));
            lottieCorrect.playAnimation();
        } catch (Exception ignore) {
        }
        NumberFarmingActivity activity = this.activity;
        ImageView farmingObj;
        String idName;
        activity.progress = activity.progress + 1;
        // Integer division splits the goal into thirds. With count 9, progress 1–2 shows image 1,
        // 3–5 shows image 2 and 6–9 shows image 3. With count below 3 the third is 0, so every
        // drop shows image 3.
        int count = activity.count / 3;
        if (activity.progress >= 2 * count) {
            farmingObj = (AppCompatImageView) activity.findCachedView(R.id.imageFarmingObj3);
            idName = "imageFarmingObj3";
        } else if (activity.progress >= count) {
            farmingObj = (AppCompatImageView) activity.findCachedView(R.id.imageFarmingObj2);
            idName = "imageFarmingObj2";
        } else {
            farmingObj = (AppCompatImageView) activity.findCachedView(R.id.imageFarmingObj1);
            idName = "imageFarmingObj1";
        }
        Intrinsics.checkNotNullExpressionValue(farmingObj, idName);
        farmingObj.setVisibility(0);
        SoundPlayer2.Companion.playCorrectSound();
        // Equality makes the finish sequence run once, on the drop that brings progress exactly to
        // count; increments beyond it do not repeat it.
        if (activity.progress == activity.count) {
            SoundPlayer2.Companion.playRaw(R.raw.clap, null);
            LottieAnimationView lottieAnimation = (LottieAnimationView) activity.findCachedView(R.id.lottieAnimation);
            Intrinsics.checkNotNullExpressionValue(lottieAnimation, "lottieAnimation");
            lottieAnimation.setVisibility(0);
            ((LottieAnimationView) activity.findCachedView(R.id.lottieAnimation)).playAnimation();
            activity.animateTractor(false);
            // FarmingRunnable runs on the main looper 2000 ms after the clap and the finish
            // animation have started.
            new Handler(Looper.getMainLooper()).postDelayed(new FarmingRunnable(activity), 2000L);
        }
        return Unit.INSTANCE;
    }

    public NumberFarmingDropLambda(NumberFarmingActivity activity) {
        // The 3 passed to Lambda is this function's arity, matching the three parameters of
        // invoke.
        super(3);
        this.activity = activity;
    }
}
