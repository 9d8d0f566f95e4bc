/*
 * One-argument callback that resets the alphabet learn screen's song state: it clears the
 * activity's song-playing flag and puts the play-song image back to the song icon.
 */
package app.alphabet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaLearnActivity;
import net.sellevex.kids.vietnames.R;

public class AlphaLearnSongCallback extends Lambda<Unit> implements Function1<Unit, Unit> {
   @Override
   public Unit invoke(Unit result) {
      // The Unit argument carries no data; a null argument throws here, before any state changes.
      Intrinsics.checkNotNullParameter(result, "it");
      this.activity.isSongPlaying = false;
      ((AppCompatImageView)this.activity.findCachedView(R.id.imagePlaySong)).setImageResource(R.drawable.ic_song);
      return Unit.INSTANCE;
   }

   public AlphaLearnSongCallback(AlphaLearnActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final AlphaLearnActivity activity;
}
