package app.animal.effects;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import net.sellevex.kids.education.ui.animals.AnimalPracticeActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Shows the hint hand and slides it down by half the screen height.
 */
public final class PracticeHandAnimAction extends e1.l.b.f implements e1.l.a.a<e1.h> {

    public final AnimalPracticeActivity activity;


    public PracticeHandAnimAction(AnimalPracticeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public e1.h a() {

        Activity host = this.activity;
        e1.l.b.e.e(host, "activity");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = host.getWindowManager();
        e1.l.b.e.d(windowManager, "activity.windowManager");
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        // heightPixels follows the current orientation, so the slide length changes on rotation.
        int screenHeight = metrics.heightPixels;


        ImageView handView = (AppCompatImageView) activity.findView(R.id.imageHand);
        e1.l.b.e.d(handView, "imageHand");
        handView.setVisibility(View.VISIBLE);
        AppCompatImageView hand = (AppCompatImageView) activity.findView(R.id.imageHand);
        e1.l.b.e.d(hand, "imageHand");
        // Float division keeps the fraction: 1920 px gives 960, and 1081 px gives 540.5.
        float offset = (float) screenHeight / (float) 2;
        e1.l.b.e.e(hand, "view");
        // Start and end are both zero, so the motion is only vertical.
        ObjectAnimator moveX = ObjectAnimator.ofFloat(hand, "translationX", new float[]{0.0F, -0.0F});
        // The hand moves from 0 down to offset, e.g. 960 px at 1920 px height.
        ObjectAnimator moveY = AppUtils.createFloatAnimator(hand, "translationY", new float[]{0.0F, offset}, moveX, "translationX", -1, 1, "translationY", -1, 1);
        AppUtils.playTogether(AppUtils.createDelayedAnimatorSet(2000L, 0L), moveX, moveY);

        return e1.h.a;
    }
}
