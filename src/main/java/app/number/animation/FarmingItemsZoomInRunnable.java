/*
 * Pops in each child attached to NumberFarmingActivity's farming RecyclerView, one after another.
 * Each child gets its own delayed main-thread task. That task plays the wordpop sound when sound
 * is on and runs a ZoomIn lasting stepDelay, so the items appear in order with one sound per item.
 * Each task first checks that the activity is not destroyed, because it may fire after the screen
 * closes.
 */
package app.number.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class FarmingItemsZoomInRunnable implements Runnable {
    public final NumberFarmingActivity activity;

    @Override
    public final void run() {
        final RecyclerView recyclerFarming = (RecyclerView)this.activity.findCachedView(R.id.recyclerFarming);
        Intrinsics.checkNotNullExpressionValue(recyclerFarming, "recyclerFarming");
        // The child count is read once, so only children attached when the loop starts are
        // animated. Attached children are not the same as every adapter item.
        for (int childCount = recyclerFarming.getChildCount(), i = 0; i < childCount; ++i) {
            final RecyclerView recyclerFarming2 = (RecyclerView)this.activity.findCachedView(R.id.recyclerFarming);

            final View it = recyclerFarming2.getChildAt(i);
            // A null child is skipped, but its index still counts toward the delays of later
            // children.
            if (it != null) {
                // The delay grows with the index. With stepDelay 300, children 0, 1 and 2 start at
                // 0, 300 and 600 ms, and each zoom lasts 300 ms, so one ends as the next starts.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (!FarmingItemsZoomInRunnable.this.activity.isDestroyed()) {
                            try {
                                if (AppPreferences.instance.isSoundOn()) {
                                    final Application application = AppContext.application;
                                    if (application != null) {
                                        final MediaPlayer create = MediaPlayer.create(application, R.raw.wordpop);
                                        create.setOnCompletionListener(new CompletionListener(null));
                                        create.start();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("application");
                                        throw null;
                                    }
                                }
                            }
                            catch (Exception ex) {
                                try {
                                    Log.e("playMediaFile Error", ex.toString());
                                }
                                catch (Exception ex2) {}
                            }
                            // The zoom runs even when sound is off or the sound failed.
                            YoYo.with(Techniques.ZoomIn).duration(FarmingItemsZoomInRunnable.this.activity.stepDelay).playOn(it);
                        }
                    }
                }, (long)(this.activity.stepDelay * i));
            }
        }
    }

    public FarmingItemsZoomInRunnable(final NumberFarmingActivity activity) {
        this.activity = activity;
    }
}
