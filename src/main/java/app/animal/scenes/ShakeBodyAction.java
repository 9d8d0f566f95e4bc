/*
 * Second step of the cookie finish, scheduled by CookieTapAction once tapCount reaches 4: it plays
 * the fragment's alphabet letter, shakes the body image with shake_zoom and, after a delay of
 * 2000, runs CompleteCallbackAction to report completion through onDone.
 */
package app.animal.scenes;

import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class ShakeBodyAction extends Lambda<Unit> implements Function0<Unit> {
    public final CookieTapAction screen;

    public ShakeBodyAction(CookieTapAction cookieTapAction) {
        super(0);
        this.screen = cookieTapAction;
    }

    @Override
    public Unit invoke() {
        PhonicCookieFragment fragment = this.screen.screen.fragment;
        SoundPlayer2.Companion.playLetter(fragment.alphabet);
        ((AppCompatImageView) fragment.getCachedView(R.id.imageBody)).startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.shake_zoom));
        fragment.postDelayedIfAlive(new CompleteCallbackAction(fragment), 2000);
        return Unit.INSTANCE;
    }
}
