/*
 * Runs each time the player links a picture to its letter on the match screen. Every call plays a
 * short sound and counts the match. Once three matches are reached, it plays confetti and
 * clapping, adds a star, updates the count and bounces the star icon. It also bursts star
 * particles from the icon, then queues ShowRewardOrNextAction to choose a reward or the next
 * round.
 */
package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.spelling.SpellingMatchActivity;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StarMatchHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Supplies the match activity whose counters and views are changed.
     */
    public final SpellingMatchOwner owner;

    @Override
    public Unit invoke(Unit unit) {
      Intrinsics.checkNotNullParameter((Unit) unit, "it");
      // This sound plays on every match, before the counter is checked.
      SoundPlayer2.Companion.play();

      SpellingMatchActivity activity = owner.activity;

      // selectedIndex counts the matches made in this round and is not reset here.
      activity.selectedIndex++;
      // All three pairs matched: celebrate and award a star
      if (activity.selectedIndex >= 3) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView)
            activity.findViewCached(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(View.VISIBLE);
        ((LottieAnimationView) activity.findViewCached(R.id.lottieColorful)).playAnimation();

        // The clap is optional; a missing application or a player error is logged and does not
        // stop the star reward below.
        try {
          if (AppPreferences.Companion.isSoundOn()) {
            Application application = AppContext.application;
            if (application != null) {
              MediaPlayer mediaPlayer =
                  MediaPlayer.create(application, R.raw.clap);
              mediaPlayer.setOnCompletionListener(new CompletionListener(null));
              mediaPlayer.start();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("application");
              throw null;
            }
          }
        } catch (Exception ex) {
          Log.e("playMediaFile Error", ex.toString());
        }

        // The star count rises first so the label below shows the new total, for example 4 goes to
        // 5.
        activity.starCount++;

        TextView textView = (AppCompatTextView) activity.findViewCached(
            R.id.textStarCount);
        Intrinsics.checkNotNullExpressionValue(textView, "textStarCount");
        textView.setText(String.valueOf(activity.starCount));
        ((AppCompatImageView) activity.findViewCached(R.id.imageStar)).setImageResource(R.drawable.nm_star);
        YoYo.with(Techniques.Tada)
            .repeat(1)
            .playOn((AppCompatImageView) activity.findViewCached(R.id.imageStar));

        // Thirty star particles, each living 900 ms, that burst from the star icon.
        ParticleSystem starEffect = new ParticleSystem(
            activity,
            30,
            R.drawable.effect_star3,
            900L
        );
        starEffect.setSpeedRange(0.1f, 0.2f);
        // oneShot emits all 30 particles at once from the icon's position, at speeds between 0.1
        // and 0.2.
        starEffect.oneShot((AppCompatImageView) activity.findViewCached(
            R.id.imageStar), 30);

        // The reward-or-next choice is queued with a delay of 2000 so the celebration can play
        // first.
        activity.runDelayed(new ShowRewardOrNextAction( activity), 2000);
      }

      return Unit.INSTANCE;
    }

    public StarMatchHandler(SpellingMatchOwner owner) {
      super(1);
      this.owner = owner;
    }
}
