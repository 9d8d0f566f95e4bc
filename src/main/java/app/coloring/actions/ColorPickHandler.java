/*
 * Turns a color pick on the painting screen into the activity's new paint color. The picked value
 * is resolved through the application context and stored on the activity. It is then copied to the
 * two menu backgrounds and the paint engine, and the pencil layout is animated with false. The
 * optional touch sound runs last and its failures are only logged, so they never undo the color
 * change.
 */
package app.coloring.actions;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.coloring.ColoringController;

import app.core.AppContext;

import java.util.Objects;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;
import net.sellevex.kids.vietnames.R;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.CompletionListener;

/**
 * Callback for a pick in the color menu. The picked int and the application go through ContextCompat.getColor,
 * and its result becomes the paint color for both menu backgrounds and the paint engine. A touch
 * sound follows when sound is on.
 */
public final class ColorPickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ColoringPaintActivity activity;

    public ColorPickHandler(ColoringPaintActivity coloringPaintActivity) {
        super(1);
        this.activity = coloringPaintActivity;
    }

    @Override
    public Unit invoke(Integer num) {
        // The incoming int is treated as a color resource id, not an ARGB value;
        // ContextCompat.getColor turns it into the packed color.
        int intValue = num.intValue();
        ColoringPaintActivity coloringPaintActivity = this.activity;
        Objects.requireNonNull(coloringPaintActivity);
        // With no application set, nothing on the activity changes: control skips to the throw at
        // the end of invoke, and that exception leaves invoke uncaught.
        Application application = AppContext.application;
        if (application != null) {
            int color = ContextCompat.getColor(application, intValue);
            // paintColor is written first because the tools background and the engine both read it
            // back from the activity, so all three end up with the same color.
            coloringPaintActivity.paintColor = color;
            ((FrameLayout) coloringPaintActivity.findCachedViewById(R.id.layoutMenuColor)).setBackgroundColor(color);
            ((FrameLayout) coloringPaintActivity.findCachedViewById(R.id.layoutMenuTools)).setBackgroundColor(coloringPaintActivity.paintColor);
            ColoringController coloringController = coloringPaintActivity.paintEngine;
            // Before the engine exists the color is still kept in paintColor; only the engine
            // update is skipped.
            if (coloringController != null) {
                coloringController.setFillColor(coloringPaintActivity.paintColor);
            }
            coloringPaintActivity.animatePencilLayout(false);
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application2 = AppContext.application;
                    if (application2 != null) {
                        // MediaPlayer.create returns null when the sound cannot be loaded; the
                        // failure on the next line lands in the catch below.
                        MediaPlayer create = MediaPlayer.create(application2, (int) R.raw.colortouch_4);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    } else {
                        // This UninitializedPropertyAccessException is a RuntimeException, so the
                        // surrounding catch logs it instead of letting it escape.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception unused) {
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}
