/*
 * Fades a view of the submarine screen out when invoked as a Kotlin no-argument function, then
 * hands the end of the fade to FishAppearListener. That listener reads this object's view and
 * playSound fields, so both are set in the constructor before invoke can run.
 */
package app.math.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathSubmarineActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class FadeOutAction extends Lambda<Unit> implements Function0<Unit> {
    public final MathSubmarineActivity activity;
    public final boolean playSound;
    public final View view;

    public FadeOutAction(MathSubmarineActivity mathSubmarineActivity, View view, boolean z) {
        super(0);
        this.activity = mathSubmarineActivity;
        this.view = view;
        this.playSound = z;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        // The fade comes from the fade_out animation resource, and its duration is then fixed at
        // 600 ms whatever the resource declares.
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.fade_out);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation");
        loadAnimation.setDuration(600L);
        this.view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new FishAppearListener(this));
        return Unit.INSTANCE;
    }
}
