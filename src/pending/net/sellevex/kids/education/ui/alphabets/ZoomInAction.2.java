/*
 * Reveals a tile after a delay: when sound is on it plays a pop sound, then zooms the view in over
 * 500 ms. AlphaSameActivity schedules one action per tile through runDelayed, after zeroing the
 * tile's scale and alpha.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZoomInAction extends Lambda<Unit> implements Function0<Unit> {

  public final ImageView imageView;

  @Override
  public Unit invoke() {
    try {
      // An unset application throws inside this try, so the error is only logged and the zoom
      // still plays.
      if (AppPreferences.instance.isSoundOn()) {
        Application application = AppContext.application;
        if (application != null) {
          MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.wordpop);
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
    // The ZoomIn effect runs for 500 ms and brings the view back from the zero scale and alpha set
    // before scheduling.
    YoYo.with(Techniques.ZoomIn).duration(500).playOn(this.imageView);
    return Unit.INSTANCE;
  }

  public ZoomInAction(ImageView imageView) {
    super(0);
    this.imageView = imageView;
  }
}
