/*
 * Drives the sound and reward around a brick wall quest animation. When the animation starts, a
 * truck sound plays. When it ends, a completion sound plays, and two seconds later, through the
 * activity's runDelayed, the colourful Lottie overlay is stopped and hidden. One of two reward
 * screens then opens at random. Each sound plays only when the sound preference is on, and
 * playback failures are logged rather than thrown.
 */
package app.number.animation;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.Objects;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class BrickWallQuestListener implements Animation.AnimationListener {
    public final NumberBrickWallActivity activity;

    public BrickWallQuestListener(NumberBrickWallActivity numberBrickWallActivity) {
        this.activity = numberBrickWallActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // If MediaPlayer.create returns null because the resource cannot be prepared,
                    // the following call throws; the catch below logs it, and the delayed reward
                    // is still scheduled.
                    MediaPlayer create = MediaPlayer.create(application, R.raw.quest_complete);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // Always throws UninitializedPropertyAccessException. It is caught below, so a
                    // missing application only skips the sound.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        NumberBrickWallActivity numberBrickWallActivity = activity;
        // A local Kotlin function object handed to runDelayed. It reads this listener's activity
        // field, so it acts on the same activity that owns the listener.
        final class DelayedRewardTask extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                ((LottieAnimationView) activity.getCachedView(R.id.lottieColorful)).clearAnimation();
                ImageView imageView = (LottieAnimationView) activity.getCachedView(R.id.lottieColorful);
                Intrinsics.checkNotNullExpressionValue(imageView, "lottieColorful");
                // 8 is View.GONE, so the hidden overlay also stops taking layout space.
                imageView.setVisibility(8);
                ComponentActivity brickWallActivity = activity;
                Objects.requireNonNull(brickWallActivity);
                IntRange intRange = new IntRange(1, 2);
                Random random = Random.Default;
                // IntRange(1, 2) is inclusive, so the draw is 1 or 2 with equal odds. A draw of 1
                // opens StickerRewardActivity and 2 opens DiamondRewardActivity. Both launches use
                // request code 1.
                if (RangesKt.random(intRange, random) != 1) {
                    brickWallActivity.startActivityForResult(new Intent(brickWallActivity, DiamondRewardActivity.class), 1);
                } else {
                    brickWallActivity.startActivityForResult(new Intent(brickWallActivity, StickerRewardActivity.class), 1);
                }
                return Unit.INSTANCE;
            }

            public DelayedRewardTask() {
                super(0);
            }
        }

        // The reward runs 2000 ms after the animation ends, leaving the completion sound and the
        // overlay in view during that wait.
        numberBrickWallActivity.runDelayed(new DelayedRewardTask(), 2000);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // The truck sound is created fresh at each start; a null from create or any
                    // other failure lands in the catch below.
                    MediaPlayer create = MediaPlayer.create(application, R.raw.truck_anim);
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
    }
}
