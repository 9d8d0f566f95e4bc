package app.alphabet;

import androidx.appcompat.widget.AppCompatImageView;

import e1.Unit;
import e1.l.a.Function1;
import e1.l.b.Intrinsics;
import e1.l.b.Lambda;

import net.sellevex.kids.education.ui.alphabets.AlphaLearnActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Runs when the song finishes. It clears songPlaying and puts the ic_song image back on the song
 * button.
 */
public final class AlphaLearnSongCallback extends Lambda implements Function1<Unit, Unit> {
   @Override
   public Unit e(Unit result) {
      Intrinsics.e(result, "it");
      this.activity.songPlaying = false;
      ((AppCompatImageView)this.activity.findCachedView(R.id.imagePlaySong)).setImageResource(R.drawable.ic_song);
      return Unit.a;
   }

   public AlphaLearnSongCallback(AlphaLearnActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final AlphaLearnActivity activity;
}
