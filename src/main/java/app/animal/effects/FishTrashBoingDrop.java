/*
 * Handles a drop on the fish-trash screen: it sets the trash image back to its normal drawable
 * and, when sound is enabled, plays a boing clip. The three drag arguments are only null-checked,
 * and any audio error is logged instead of thrown.
 */
package app.animal.effects;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FishTrashBoingDrop extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final AnimalFishTrashActivity activity;


    public FishTrashBoingDrop(AnimalFishTrashActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View draggedView, AGDragContainer fromContainer, AGDragContainer toContainer) {
        // Each check throws if its argument is null, before any view is touched.
        Intrinsics.checkNotNullParameter(draggedView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fromContainer, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(toContainer, "<anonymous parameter 2>");
        ((AppCompatImageView) activity.getCachedView(R.id.imageTrash)).setImageResource(R.drawable.fish_sorting_trash_normal);

        // The image is reset before the audio block, so it holds even when playback fails.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // AppContext.application is read as a late-initialised property; if it is still
                // unset an exception is thrown and caught below.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw (null);
                }
                // MediaPlayer.create returns null when the clip cannot be prepared; the exception
                // that follows lands in the catch as well.
                MediaPlayer mMediaPlayer = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.random_anim_boing);
                mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        return Unit.INSTANCE;
    }
}
