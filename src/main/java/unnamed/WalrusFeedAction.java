/*
 * Switches the walrus picture on the held fish-sorting activity. Mode 0 plays the monster_aa_aa
 * sound when sound is on and then shows the eating walrus; mode 1 puts back the normal walrus;
 * other modes reach throw null. The image always comes from the activity field, not from the view
 * passed to invoke.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;

public final class WalrusFeedAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Held as Object and cast to AnimalFishTrashActivity on each call, so an object of another
     * type throws ClassCastException there.
     */
    public final Object $this_startWalrusActions;
    /**
     * 0 shows the eating image with sound and 1 the normal image; any other value reaches throw
     * null.
     */
    public final int mode;

    public WalrusFeedAction(int i, Object obj) {
        super(1);
        this.mode = i;
        this.$this_startWalrusActions = obj;
    }

    @Override
    public final Unit invoke(View obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                // Mode 1 only swaps the image and plays no sound.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((AppCompatImageView) ((AnimalFishTrashActivity) this.$this_startWalrusActions).getCachedView(R.id.imageWalrus)).setImageResource(R.drawable.fish_sorting_walrus_normal);
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The sound step is guarded, so a missing application or a failed player is logged and the
        // eating image below is still shown.
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application access$getApplication$p = AppContext.application;
                if (access$getApplication$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer create = MediaPlayer.create(access$getApplication$p, R.raw.monster_aa_aa);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        ((AppCompatImageView) ((AnimalFishTrashActivity) this.$this_startWalrusActions).getCachedView(R.id.imageWalrus)).setImageResource(R.drawable.fish_sorting_walrus_eat);
        return Unit.INSTANCE;
    }
}
