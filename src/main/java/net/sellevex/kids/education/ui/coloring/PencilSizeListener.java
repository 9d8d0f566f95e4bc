/*
 * Handles clicks on the three pencil-size buttons. Index 0, 1 or 2 sets both the activity's
 * pencilSize and the controller's strokeWidth to 15, 25 or 40. It then slides the size panel away
 * and, when sound is on, plays the colortouch_4 clip. Writing both fields keeps the chosen size
 * for a controller that does not exist yet and applies it at once to one that does.
 */
package net.sellevex.kids.education.ui.coloring;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.coloring.ColoringController;
import app.core.AppContext;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class PencilSizeListener implements View.OnClickListener {
    /**
     * Fixed at construction, it picks the branch taken in onClick.
     */
    public final int index;
    /**
     * Held as Object and cast to ColoringPaintActivity on each click, so it must be that activity.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        int index = this.index;
        // Any index other than 0, 1 or 2 reaches throw null, which throws a NullPointerException.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    ColoringPaintActivity paintActivity = (ColoringPaintActivity) this.activity;
                    // loadPicture reads pencilSize when it creates the controller, while
                    // strokeWidth is the live value. With a null controller, the new size is
                    // simply kept for later.
                    paintActivity.pencilSize = 40.0F;
                    ColoringController controller = paintActivity.paintEngine;
                    if (controller != null) {
                        controller.strokeWidth = 40.0F;
                    }

                    // Hides the size panel after a choice, just as a touch on the picture does.
                    paintActivity.animatePencilLayout(false);
                    try {
                        // A fresh MediaPlayer is created per click. Failures are logged under the
                        // tag playMediaFile Error, and the size change still stands.
                        if (AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                            player.setOnCompletionListener(new CompletionListener(null));
                            player.start();
                        }
                    } catch (Exception e) {
                        try {
                            Log.e("playMediaFile Error", e.toString());
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    throw null;
                }
            } else {
                ColoringPaintActivity paintActivity = (ColoringPaintActivity) this.activity;
                paintActivity.pencilSize = 25.0F;
                ColoringController controller = paintActivity.paintEngine;

                if (controller != null) {
                    controller.strokeWidth = 25.0F;
                }

                paintActivity.animatePencilLayout(false);
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                } catch (Exception e) {
                    try {
                        Log.e("playMediaFile Error", e.toString());
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            ColoringPaintActivity paintActivity = (ColoringPaintActivity) this.activity;
            paintActivity.pencilSize = 15.0F;
            ColoringController controller = paintActivity.paintEngine;
            if (controller != null) {
                controller.strokeWidth = 15.0F;
            }

            paintActivity.animatePencilLayout(false);
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception e) {
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * index must be 0, 1 or 2, matching the branches in onClick.
     */
    public PencilSizeListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}
