/*
 * Slides the question panel of the piggy-bank screen in from the left and plays a whoosh sound if
 * sound is on. It follows the same order as the number panel's slide, view first and sound second,
 * but comes from the opposite side and from farther away.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathPiggyBankActivity;
import net.sellevex.kids.vietnames.R;

public final class SlideInQuestionPanel extends Lambda<Unit> implements Function0<Unit> {
    public final MathPiggyBankActivity activity;

    public SlideInQuestionPanel(MathPiggyBankActivity mathPiggyBankActivity) {
        super(0);
        this.activity = mathPiggyBankActivity;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        // The panel starts 800 px to the left of its laid-out position and moves right to it in
        // 300 ms. It therefore travels faster than a 500 px slide of the same duration.
        TranslateAnimation translateAnimation = new TranslateAnimation(-800.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(300);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.getView(R.id.layoutQuestion);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutQuestion");
        // The panel is made visible before the animation starts so that it is drawn while it
        // slides.
        constraintLayout.setVisibility(0);
        ((ConstraintLayout) this.activity.getView(R.id.layoutQuestion)).startAnimation(translateAnimation);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.whoose);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
