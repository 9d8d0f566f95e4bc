/*
 * Launches the rocket. When invoked, it slides the given rocket view 2000 px upward over one
 * second and keeps it there. It then shows the flame image inside that view and starts its frame
 * animation, and plays the rocket sound if sound is on. The only state is the rocket view; the
 * flame image is looked up inside it, so that view must contain a child with this id.
 */
package app.melnovia.anim;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class RocketLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final View rocketView;

    public RocketLaunchAction(View view) {
        super(0);
        this.rocketView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Arguments are fromX, toX, fromY, toY in pixels: no horizontal move, vertical from 0 to
        // -2000, that is, up 2000 px.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -2000.0f);
        translateAnimation.setDuration(1000L);
        // fillAfter keeps the final transform once the animation ends, so the rocket stays raised
        // instead of snapping back; its layout position itself is unchanged.
        translateAnimation.setFillAfter(true);
        this.rocketView.startAnimation(translateAnimation);
        ImageView imageView = (AppCompatImageView) this.rocketView.findViewById(R.id.imageFlash);
        Intrinsics.checkNotNullExpressionValue(imageView, "layoutRocket.imageFlash");
        imageView.setVisibility(0);
        ((AppCompatImageView) this.rocketView.findViewById(R.id.imageFlash)).setImageResource(R.drawable.flameanimscreen);
        // The drawable is read after setImageResource, so it is the flame drawable just set. The
        // instanceof test turns any drawable that is not a frame animation into null, so the cast
        // cannot throw and start is then skipped.
        ImageView flashView = (AppCompatImageView) this.rocketView.findViewById(R.id.imageFlash);
        Intrinsics.checkNotNullExpressionValue(flashView, "layoutRocket.imageFlash");
        Drawable drawable = flashView.getDrawable();
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // Play the rocket sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                // An unset application throws here and the catch logs it, so a sound failure never
                // undoes the launch or the flame.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.rocket_anim);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
