/*
 * Handles a drop on the walrus. It plays a chewing sound if sound is on, restores the walrus's
 * normal image and starts its happy animation, then hides the picked item. It adds a walrus star
 * and redraws that star row, and after 1000 ms hands over to WalrusNextRoundAction. The three drag
 * arguments are only null-checked.
 */
package app.animal.effects;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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

public final class WalrusChewDrop extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {

    public final AnimalFishTrashActivity activity;


    public WalrusChewDrop(AnimalFishTrashActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View draggedView, AGDragContainer fromContainer, AGDragContainer toContainer) {
        Intrinsics.checkNotNullParameter(draggedView, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fromContainer, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(toContainer, "<anonymous parameter 2>");
        // Sound errors are caught and logged, so the steps after the audio block still run.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // An unset AppContext.application throws here and is caught below.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw (null);
                }
                MediaPlayer mMediaPlayer = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.chewing_food);
                mMediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mMediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        ((AppCompatImageView) activity.getCachedView(R.id.imageWalrus)).setImageResource(R.drawable.fish_sorting_walrus_normal);
        AnimalFishTrashActivity.startWalrusHappy(activity);

        ImageView pickItemView = (AppCompatImageView) activity.getCachedView(R.id.imagePickItem);
        Intrinsics.checkNotNullExpressionValue(pickItemView, "imagePickItem");
        // The picked item image is hidden after the drop.
        pickItemView.setVisibility(View.GONE);
        // The count rises before the redraw: the first walrus drop shows one star and the fifth
        // shows five.
        ++activity.walrusStars;
        View starLayout = activity.getCachedView(R.id.layoutStarWalrus);
        Intrinsics.checkNotNullExpressionValue(starLayout, "layoutStarWalrus");
        activity.setStarImages(starLayout, activity.walrusStars);
        // The follow-up holds this drop action and reaches the activity through it, reading the
        // raised count one second later.
        activity.runDelayed(new WalrusNextRoundAction(this), 1000L);
        return Unit.INSTANCE;
    }
}
