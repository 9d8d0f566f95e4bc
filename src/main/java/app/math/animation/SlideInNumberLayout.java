/*
 * Slides the number row of the set-question screen in from the left, by a distance the caller
 * gives, and plays a whoosh sound if sound is on. The slide starts before the sound, so an error
 * in playing the sound is caught and logged and does not stop the row from appearing.
 */
package app.math.animation;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathSetQuestionActivity;
import net.sellevex.kids.vietnames.R;

public final class SlideInNumberLayout extends Lambda<Unit> implements Function0<Unit> {
    public final MathSetQuestionActivity activity;
    /**
     * Start offset in pixels: the row begins this far to the left of its laid-out position.
     */
    public final int distance;

    public SlideInNumberLayout(MathSetQuestionActivity mathSetQuestionActivity, int i) {
        super(0);
        this.activity = mathSetQuestionActivity;
        this.distance = i;
    }

    @Override // kotlin.Function0
    public Unit invoke() {
        // TranslateAnimation takes absolute pixel offsets. With a distance of 400, the row moves
        // from 400 px left of its place to its place over 500 ms; a distance of 0 gives no visible
        // movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(-this.distance, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(500);
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.layoutNumber);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutNumber");
        // Visibility is set before starting, because an invisible view is not drawn and its
        // animation would not be seen.
        linearLayout.setVisibility(0);
        ((LinearLayout) this.activity.findCachedView(R.id.layoutNumber)).startAnimation(translateAnimation);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.whoose);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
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
