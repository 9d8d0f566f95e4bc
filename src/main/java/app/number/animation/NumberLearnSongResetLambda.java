/*
 * A one-argument callback that marks the learn screen's song as stopped and switches the song
 * button image back to R.drawable.ic_song.
 */
package app.number.animation;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.number.NumberLearnActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NumberLearnSongResetLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final NumberLearnActivity activity;

    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        // Only the flag and the icon are reset here; no audio call is made, so this only brings
        // the screen state back in line.
        this.activity.isSongPlaying = false;
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageSongNumber)).setImageResource(R.drawable.ic_song);
        return Unit.INSTANCE;
    }

    public NumberLearnSongResetLambda(NumberLearnActivity activity) {
        super(1);
        this.activity = activity;
    }
}
