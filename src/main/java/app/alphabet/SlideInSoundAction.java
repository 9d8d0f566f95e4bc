/*
 * Makes the given view visible and slides it up from 200 pixels below into its layout position
 * over 300 ms. WordPopSoundListener2 is attached to play the word-pop sound when the slide starts.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SlideInSoundAction extends Lambda<Unit> implements Function0<Unit> {
    public final android.view.View view;

    public SlideInSoundAction(android.view.View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Unit invoke() {
        // 0 is View.VISIBLE. It is set first so the slide can be seen from its first frame.
        this.view.setVisibility(0);
        android.view.animation.TranslateAnimation translateAnimation = new android.view.animation.TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
        translateAnimation.setDuration(300L);
        this.view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new WordPopSoundListener2());
        return Unit.INSTANCE;
    }
}
