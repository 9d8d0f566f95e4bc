package app.math.animation;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.math.MathOceanActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Hides the colorful Lottie view and slides the board off to the left. Its listener brings up the
 * questions afterwards.
 */
public final class MathOceanBoardSlideAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public final MathOceanActivity activity;

    @Override // e1.l.a.a
    public e1.h a() {
        ImageView lottieColorful = (LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful);
        e1.l.b.e.d(lottieColorful, "lottieColorful");
        lottieColorful.setVisibility(8);
        ((LottieAnimationView) this.activity.findCachedView(R.id.lottieColorful)).clearAnimation();
        MathOceanActivity mathOceanActivity = this.activity;
        if (mathOceanActivity != null) {
            e1.l.b.e.e(mathOceanActivity, "activity");
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            WindowManager windowManager = mathOceanActivity.getWindowManager();
            e1.l.b.e.d(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
            float screenWidth = (float) localDisplayMetrics.widthPixels;
            // slide the board out to the left over the full screen width
            TranslateAnimation slideAnimation = new TranslateAnimation(0.0f, -screenWidth, 0.0f, 0.0f);
            // The slide lasts 2000 ms. On a 1080 px wide display the board moves from 0 to -1080
            // px.
            slideAnimation.setDuration(2000L);
            ((ConstraintLayout) mathOceanActivity.findCachedView(R.id.layoutBoard)).startAnimation(slideAnimation);
            // The listener is set after startAnimation, which still works because the animation
            // only begins on the next drawn frame. Keep both calls in one pass on the UI thread.
            slideAnimation.setAnimationListener(new MathOceanBoardListener(mathOceanActivity));
            return e1.h.a;
        }
        throw null;
    }

    public MathOceanBoardSlideAction(MathOceanActivity mathoceanactivity) {
        super(0);
        this.activity = mathoceanactivity;
    }
}
