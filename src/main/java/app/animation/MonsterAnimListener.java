/*
 * Listener for the monster animation. When the animation starts and sound is enabled in the
 * preferences, it plays a whoosh sound on a new MediaPlayer. When the animation ends, it hides the
 * monster layout and its shadow in the given root view. Both views are found by id under rootView
 * on each call.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;

import app.core.AppContext;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class MonsterAnimListener implements Animation.AnimationListener {
    /**
     * The view whose subtree holds layoutMonster and imageShadow; it is looked up again on every
     * end callback.
     */
    public final View rootView;

    public MonsterAnimListener(View view) {
        this.rootView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // An unset application makes the Kotlin runtime throw an
                // UninitializedPropertyAccessException, and the catch below logs it, so no sound
                // plays and the animation is not affected.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer create = MediaPlayer.create(application, R.raw.random_whish);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e) {
            // Any failure to create or start the player is only logged, so a missing sound never
            // breaks the animation.
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        FrameLayout frameLayout = (FrameLayout) this.rootView.findViewById(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "view.layoutMonster");
        // 8 is View.GONE, so the monster's layout space is released as well as hidden.
        frameLayout.setVisibility(8);
        ImageView imageView = (AppCompatImageView) this.rootView.findViewById(R.id.imageShadow);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.imageShadow");
        imageView.setVisibility(8);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
