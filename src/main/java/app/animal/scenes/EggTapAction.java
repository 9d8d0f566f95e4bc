/*
 * Handles one tap on the egg: it plays a cracking sound when sound is on, starts the bunny frame
 * animation and schedules its stop, and shows the star and crack images for the fragment's current
 * tapCount. It reads tapCount without changing it, so the count must already reflect this tap.
 * When tapCount reaches 4 it shows the body text and schedules CrackEggAction, which in turn
 * schedules ExitCallbackAction, so the scene ends two delayed steps later.
 */
package app.animal.scenes;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

public final class EggTapAction extends Lambda<Unit> implements Function0<Unit> {
    public final EggGameScreen screen;

    public EggTapAction(EggGameScreen eggGameScreen) {
        super(0);
        this.screen = eggGameScreen;
    }

    // The egg scene builds the action on itself.
    public EggTapAction(PhonicEggFragment fragment) {
        this(new EggGameScreen(fragment));
    }

    @Override
    public Unit invoke() {
        // The egg view is enabled before anything else runs, so it is already enabled even if the
        // sound setup below throws.
        ImageView imageView = (AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageEgg);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageEgg");
        imageView.setEnabled(true);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.egg_crack);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // This helper always throws; the catch below logs the exception, so a missing
                    // application skips only the sound and the visuals still update.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // The bunny is set to bunny_alpha and its drawable read back, so the frames start only
        // when that resource yields an AnimationDrawable; any other drawable, or null, is treated
        // as null and skipped.
        PhonicEggFragment fragment = this.screen.fragment;
        ((AppCompatImageView) fragment.findViewCached(R.id.imageBunny)).setImageResource(R.drawable.bunny_alpha);
        ImageView bunnyView = (AppCompatImageView) fragment.findViewCached(R.id.imageBunny);
        Intrinsics.checkNotNullExpressionValue(bunnyView, "imageBunny");
        Drawable drawable = bunnyView.getDrawable();
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // StopBunnyAnimationAction stops the frames after a delay of 1500, so the bunny animates
        // only until that step fires.
        fragment.postDelayedIfAlive(new StopBunnyAnimationAction(fragment), 1500);
        // Each tapCount from 1 to 3 selects star_N and egg_crack_N, for example tapCount 3 shows
        // star_3 and egg_crack_3; every other value, 4 and above as well as 0 or less, uses star_4
        // and egg_crack_4.
        switch (this.screen.fragment.tapCount) {
            case 1:
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageStar)).setImageResource(R.drawable.star_1);
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageEggCrack)).setImageResource(R.drawable.egg_crack_1);
                break;
            case 2:
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageStar)).setImageResource(R.drawable.star_2);
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageEggCrack)).setImageResource(R.drawable.egg_crack_2);
                break;
            case 3:
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageStar)).setImageResource(R.drawable.star_3);
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageEggCrack)).setImageResource(R.drawable.egg_crack_3);
                break;
            default:
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageStar)).setImageResource(R.drawable.star_4);
                ((AppCompatImageView) this.screen.fragment.findViewCached(R.id.imageEggCrack)).setImageResource(R.drawable.egg_crack_4);
                break;
        }
        // With >=, each call at 4 or more shows textBody (0 is View.VISIBLE) and schedules another
        // CrackEggAction after a delay of 1000.
        if (this.screen.fragment.tapCount >= 4) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) fragment.findViewCached(R.id.textBody);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textBody");
            appCompatTextView.setVisibility(0);
            fragment.postDelayedIfAlive(new CrackEggAction(this), 1000);
        }
        return Unit.INSTANCE;
    }
}
