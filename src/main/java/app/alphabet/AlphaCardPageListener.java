/*
 * Reacts to a page change in the alphabet card pager. It plays the sound for the selected letter
 * at once, then plays a delayed sound for the same letter one second later, and then asks the
 * activity to update its arrow visibility. The position is checked against the activity's shared
 * alphabets list first, and any exception ends the callback quietly.
 */
package app.alphabet;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import app.audio.SoundPlayer2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import net.sellevex.kids.education.ui.alphabets.AlphaCardActivity;

public final class AlphaCardPageListener extends ViewPager2.OnPageChangeCallback {
   @Override
   public void onPageSelected(final int position) {
      AlphaCardActivity cardActivity;
      try {
         List<String> alphabets = this.activity.alphabets;
         // Only positions from 0 to the last index pass. With 26 letters, position 26 does
         // nothing, and an empty list (last index -1) never plays anything.
         if(CollectionsKt.getLastIndex(alphabets) >= position && position >= 0) {
            SoundPlayer2.Companion.playSound(this.activity.alphabets.get(position), null);
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
               @Override
               public final void run() {
                  SoundPlayer2.Companion.playDelayedSound(AlphaCardPageListener.this.activity.alphabets.get(position));
               }
            }, 1000L);
            cardActivity = this.activity;
            AlphaCardActivity.updateArrowVisibility(cardActivity, position);
         }
      } catch (Exception ignored) {
         return;
      }

   }

   public AlphaCardPageListener(AlphaCardActivity activity) {
      super();
      this.activity = activity;
   }

   public final AlphaCardActivity activity;
}
