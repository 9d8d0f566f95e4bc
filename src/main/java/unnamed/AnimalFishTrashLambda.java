/*
 * Switches the trash picture on the fish sorting activity in response to a view callback, with the
 * behaviour picked by the index passed to the constructor. The activity is kept as a plain Object
 * and cast on each call, so the owner given here must be that activity.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimalFishTrashLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final Object activity;
    public final int caseIndex;

    public AnimalFishTrashLambda(int i, Object obj) {
        super(1);
        this.caseIndex = i;
        this.activity = obj;
    }

    // caseIndex 1 shows the normal trash image, 0 plays the sound and shows the eating one.
    @Override
    public final Unit invoke(View obj) {
        if (this.caseIndex != 0) {
            if (this.caseIndex != 1) {
                // Any index other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            // The view must be non-null, but it is only checked and never used.
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ((AppCompatImageView) ((AnimalFishTrashActivity) this.activity).findCachedViewById(R.id.imageTrash)).setImageResource(R.drawable.fish_sorting_trash_normal);
        } else {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            try {
                // The sound plays only when the preference is on, and the image change below
                // happens either way.
                if (AppPreferences.instance.isSoundOn()) {
                    // If create fails and returns null, the next call throws inside the try. The
                    // error is only logged, so the eating image is still set.
                    MediaPlayer create = MediaPlayer.create(AppContext.application, R.raw.monster_aa_aa);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            ((AppCompatImageView) ((AnimalFishTrashActivity) this.activity).findCachedViewById(R.id.imageTrash)).setImageResource(R.drawable.fish_sorting_trash_eat);
        }
        return Unit.INSTANCE;
    }
}
