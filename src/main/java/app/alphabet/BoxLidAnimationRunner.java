/*
 * No-argument callback that starts the translate animation given at construction on the spelling
 * screen's box lid image. Construction only stores the two references, so nothing moves until
 * invoke is called, and each call restarts the same animation object on the view found through the
 * activity's view cache.
 */
package app.alphabet;

import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaSpellingActivity;
import net.sellevex.kids.vietnames.R;

public final class BoxLidAnimationRunner extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public Unit invoke() {
      ((AppCompatImageView) this.activity.findCachedView(R.id.imageBoxLid)).startAnimation(this.boxLidAnimation);
      return Unit.INSTANCE;
   }

   public BoxLidAnimationRunner(AlphaSpellingActivity activity, TranslateAnimation boxLidAnimation) {
      super(0);
      this.activity = activity;
      this.boxLidAnimation = boxLidAnimation;
   }

   public final AlphaSpellingActivity activity;
   public final TranslateAnimation boxLidAnimation;
}
