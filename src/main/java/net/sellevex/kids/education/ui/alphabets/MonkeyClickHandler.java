/*
 * One click listener shared by three controls of AlphaMonkeyActivity, chosen by index. Index 0
 * goes back, index 1 animates the monkey with a Tada and its sound, and index 2 pulses the bird
 * with a sound. target is cast to AlphaMonkeyActivity in every branch, so it must be that
 * activity.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class MonkeyClickHandler implements View.OnClickListener {

  /**
   * Selects the branch in onClick: 0, 1 or 2.
   */
  public final int index;
  /**
   * The activity whose views are animated; typed as Object and cast at click time.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    int i = this.index;
    if (i != 0) {
      if (i != 1) {
        if (i == 2) {
          // A 500 ms pulse on the bird layout, followed by the yuhhu sound when sound is enabled.
          YoYo.with(Techniques.Pulse).duration(500).playOn((ConstraintLayout) ((AlphaMonkeyActivity) this.target)._$_findCachedViewById(R.id.layoutBird));
          // Sound failures are logged rather than thrown, so the animation above has already
          // started either way.
          try {
            if (AppPreferences.instance.isSoundOn()) {
              Application application = AppContext.application;
              if (application != null) {
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.yuhhu);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
              }
            }
          } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
          }
        } else {
          throw null;
        }
      } else {
        // A 500 ms Tada on the normal monkey, then the monkey_anim sound when sound is enabled.
        YoYo.AnimationComposer duration = YoYo.with(Techniques.Tada).duration(500);
        AlphaMonkeyActivity alphaMonkeyActivity = (AlphaMonkeyActivity) this.target;
        AppCompatImageView appCompatImageView = (AppCompatImageView) alphaMonkeyActivity._$_findCachedViewById(R.id.imageMonkeyNormal);
        duration.playOn(appCompatImageView);
        try {
          if (AppPreferences.instance.isSoundOn()) {
            Application application2 = AppContext.application;
            if (application2 != null) {
              MediaPlayer mediaPlayer2 = MediaPlayer.create(application2, R.raw.monkey_anim);
              mediaPlayer2.setOnCompletionListener(new CompletionListener(null));
              mediaPlayer2.start();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("application");
              throw null;
            }
          }
        } catch (Exception e2) {
          Log.e("playMediaFile Error", e2.toString());
        }
      }
    } else {
      ((AlphaMonkeyActivity) this.target).onBackPressed();
    }
  }

  /**
   * The activity passes its own instance as obj together with the control's index.
   */
  public MonkeyClickHandler(int i, Object obj) {
    this.index = i;
    this.target = obj;
  }
}
