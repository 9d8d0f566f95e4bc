package app.number.animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.number.NumberLearnActivity;
import net.sellevex.kids.vietnames.R;

public final class NumberLearnSongResetLambda extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public final NumberLearnActivity activity;

    /**
     * clears the playing flag and puts the ic_song image back on the song button
     */
    @Override
    public Object e(Object it) {
        e1.l.b.e.e((e1.h) it, "it");
        this.activity.isSongPlaying = false;
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageSongNumber)).setImageResource(R.drawable.ic_song);
        return e1.h.a;
    }

    public NumberLearnSongResetLambda(NumberLearnActivity activity) {
        super(1);
        this.activity = activity;
    }
}
