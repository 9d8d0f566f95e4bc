/*
 * Plays the yupi sound when sound is on, then sends the balloon layout of AlphaFlyHighActivity up
 * past the top of the screen. The new animator is stored in the shared ObjectRef so the creator of
 * the ref can reach it later.
 */
package app.alphabet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.audio.CompletionListener;

public final class FlyHighBalloonStartAction extends Lambda<Unit> implements Function0<Unit> {
    public final ObjectRef animatorRef;
    public final net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity activity;

    public FlyHighBalloonStartAction(net.sellevex.kids.education.ui.alphabets.AlphaFlyHighActivity alphaFlyHighActivity, ObjectRef objectRef) {
        super(0);
        this.activity = alphaFlyHighActivity;
        this.animatorRef = objectRef;
    }

    @Override
    public Unit invoke() {
        try {
            if (app.prefs.AppPreferences.instance.isSoundOn()) {
                android.app.Application application = app.core.AppContext.application;
                // An unset application throws a RuntimeException that the catch below logs, so a
                // sound failure never stops the balloon animation that follows.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                android.media.MediaPlayer mediaPlayer = android.media.MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.yupi);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (java.lang.Exception exception) {
            android.util.Log.e("playMediaFile Error", exception.toString());
        }
        // The target y is minus three fifths of the screen height. For example, a 1200-pixel
        // screen gives -720, which puts the layout's top above the visible area.
        this.animatorRef.element = android.animation.ObjectAnimator.ofFloat(this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutBalloon), "y", new float[]{(-(((float) this.activity.screenHeight) / 5.0f)) * 3.0f});
        android.animation.ObjectAnimator objectAnimator = (android.animation.ObjectAnimator) this.animatorRef.element;
        if (objectAnimator != null) {
            objectAnimator.start();
        }
        return Unit.INSTANCE;
    }
}
