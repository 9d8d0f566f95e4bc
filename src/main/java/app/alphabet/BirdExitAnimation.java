/*
 * Exit sequence for the monkey screen's bird scene. The bird layout slides down over 800 ms after
 * a 200 ms delay, while the four letter images zoom out. Nested AppUtils.playOnThenWith calls hand
 * imageAlpha1 to imageAlpha3 in turn, each with ZoomOut and 500 ms. Each returned composer gets a
 * further 200 ms delay, and the composer from the third call starts imageAlpha4 through playOn.
 */
package app.alphabet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaMonkeyActivity;
import net.sellevex.kids.vietnames.R;

public final class BirdExitAnimation extends Lambda<Unit> implements Function0<Unit> {
    public final AlphaMonkeyActivity activity;

    public BirdExitAnimation(AlphaMonkeyActivity alphaMonkeyActivity) {
        super(0);
        this.activity = alphaMonkeyActivity;
    }

    @Override
    public Unit invoke() {
        YoYo.with(Techniques.SlideOutDown).duration(800L).delay(200L).playOn((ConstraintLayout) this.activity.findViewCached(R.id.layoutBird));
        Techniques techniques = Techniques.ZoomOut;
        // The innermost call is built first, so imageAlpha1 receives the first composer and
        // imageAlpha4 receives the last.
        AppUtils.playOnThenWith(AppUtils.playOnThenWith(AppUtils.playOnThenWith(YoYo.with(techniques).duration(500L).delay(200L), (AppCompatImageView) this.activity.findViewCached(R.id.imageAlpha1), techniques, 500L).delay(200L), (AppCompatImageView) this.activity.findViewCached(R.id.imageAlpha2), techniques, 500L).delay(200L), (AppCompatImageView) this.activity.findViewCached(R.id.imageAlpha3), techniques, 500L).delay(200L).playOn((AppCompatImageView) this.activity.findViewCached(R.id.imageAlpha4));
        return Unit.INSTANCE;
    }
}
