/*
 * Final reveal of the egg scene, run after EggTapAction once tapCount reaches 4: it plays the
 * fragment's letter, shakes the body image with the shake_zoom animation, shows the egg_crack_5
 * image and hides the letter, star, egg, outline and pattern views. It reaches the fragment
 * through two hops, screen.screen.fragment. It ends by scheduling ExitCallbackAction with a delay
 * of 2000, which hands control back through the fragment's callback.
 */
package app.animal.scenes;

import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class CrackEggAction extends Lambda<Unit> implements Function0<Unit> {
    public final EggTapAction screen;

    public CrackEggAction(EggTapAction eggTapAction) {
        super(0);
        this.screen = eggTapAction;
    }

    @Override
    public Unit invoke() {
        PhonicEggFragment fragment = this.screen.screen.fragment;
        SoundPlayer2.Companion.playLetter(fragment.letter);
        ((AppCompatImageView) fragment.findViewCached(R.id.imageBody)).startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.shake_zoom));
        ((AppCompatImageView) fragment.findViewCached(R.id.imageEggCrack)).setImageResource(R.drawable.egg_crack_5);
        AppCompatTextView appCompatTextView = (AppCompatTextView) fragment.findViewCached(R.id.textAlpha);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textAlpha");
        // Visibility 4 is View.INVISIBLE: the letter, star and egg layers stop drawing but keep
        // their layout space, unlike the GONE (8) used in the other scenes.
        appCompatTextView.setVisibility(4);
        AppCompatImageView appCompatImageView = (AppCompatImageView) fragment.findViewCached(R.id.imageStar);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageStar");
        appCompatImageView.setVisibility(4);
        appCompatImageView = (AppCompatImageView) fragment.findViewCached(R.id.imageEgg);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageEgg");
        appCompatImageView.setVisibility(4);
        appCompatImageView = (AppCompatImageView) fragment.findViewCached(R.id.imageEggOutline);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageEggOutline");
        appCompatImageView.setVisibility(4);
        appCompatImageView = (AppCompatImageView) fragment.findViewCached(R.id.imageEggPattern);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageEggPattern");
        appCompatImageView.setVisibility(4);
        fragment.postDelayedIfAlive(new ExitCallbackAction(fragment), 2000);
        return Unit.INSTANCE;
    }
}
