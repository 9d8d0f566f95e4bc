/*
 * Two-argument callback for the colour-learning screen that shows a chosen colour. The colour name
 * sets the animal image's background, becomes the label text and its text colour, and selects a
 * raw sound that plays when the sound preference is on. ColorResources turns the same name into
 * both the colour value and the audio resource.
 */
package app.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.color.ColorResources;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorLearnActivity;
import net.sellevex.kids.vietnames.R;

public final class ColorLearnAction extends Lambda<Unit> implements Function2<String, Integer, Unit> {
    public final ColorLearnActivity activity;

    public ColorLearnAction(ColorLearnActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(String obj, Integer obj2) {
        String str = (String) obj;
        ((Number) obj2).intValue();
        // The first argument is the colour name; checkNotNullParameter throws if it is null,
        // before any view is changed.
        Intrinsics.checkNotNullParameter(str, "color");
        ((AppCompatImageView) this.activity.findCachedView(R.id.imageAnimal)).setBackgroundColor(ColorResources.getColor(str));
        AppCompatTextView textColor = (AppCompatTextView) this.activity.findCachedView(R.id.textColor);
        Intrinsics.checkNotNullExpressionValue(textColor, "textColor");
        textColor.setText(str);
        ((AppCompatTextView) this.activity.findCachedView(R.id.textColor)).setTextColor(ColorResources.getColor(str));
        // This lookup sits before the try block, so a failure here is not caught by the logging
        // handler below.
        int resId = ColorResources.getColorRawResId(str);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    // MediaPlayer.create returns null when the resource cannot be prepared; the
                    // next call then throws, and that exception is only logged.
                    MediaPlayer mp = MediaPlayer.create(application, resId);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    // The Kotlin runtime throws UninitializedPropertyAccessException here, and the
                    // catch below turns it into a log entry rather than a crash.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        return Unit.INSTANCE;
    }
}
