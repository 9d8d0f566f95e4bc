/*
 * Clears the colorful Lottie overlay on a MathOceanActivity and slides the question board off to
 * the left across the full screen width over two seconds. MathOceanBoardListener is attached to
 * that slide. The fish sound, the swim start, the board hiding and setupQuestions all follow from
 * it.
 */
package app.math.animation;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.math.MathOceanActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MathOceanBoardSlideAction extends Lambda<Unit> implements Function0<Unit> {
    public final MathOceanActivity activity;

    @Override // Function0
    public Unit invoke() {
        ImageView lottieColorful = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
        // 8 is GONE, so the overlay takes no layout space after this.
        lottieColorful.setVisibility(8);
        ((LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful)).clearAnimation();
        MathOceanActivity mathOceanActivity = this.activity;
        if (mathOceanActivity != null) {
            Intrinsics.checkNotNullParameter(mathOceanActivity, "activity");
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            WindowManager windowManager = mathOceanActivity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
            float screenWidth = (float) localDisplayMetrics.widthPixels;
            // slide the board out to the left over the full screen width
            TranslateAnimation slideAnimation = new TranslateAnimation(0.0f, -screenWidth, 0.0f, 0.0f);
            slideAnimation.setDuration(2000L);
            ((ConstraintLayout) mathOceanActivity.findCachedView(R.id.layoutBoard)).startAnimation(slideAnimation);
            // The listener is set after startAnimation; a view animation only begins on a later
            // frame, so onAnimationStart still reaches this listener.
            slideAnimation.setAnimationListener(new MathOceanBoardListener(mathOceanActivity));
            return Unit.INSTANCE;
        }
        throw null;
    }

    public MathOceanBoardSlideAction(MathOceanActivity mathoceanactivity) {
        super(0);
        this.activity = mathoceanactivity;
    }
}
