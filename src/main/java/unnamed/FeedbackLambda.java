/*
 * Provides two shared one-argument callbacks that ignore their Unit value: index 0 calls show on
 * SoundPlayer2.helper, and index 1 plays the wrong-answer sound when sound is enabled, logging any
 * playback error.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class FeedbackLambda extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * The shared instances hold no captured state, so the same object can be handed to any number
     * of callers.
     */
    public static final FeedbackLambda ZERO_INSTANCE = new FeedbackLambda(0);
    public static final FeedbackLambda ONE_INSTANCE = new FeedbackLambda(1);
    public final int caseIndex;

    @Override
    public final Unit invoke(Unit obj) {
        // Each case first rejects a null argument with NullPointerException, even though the value
        // is not otherwise used.
        switch (this.caseIndex) {
            case 0:
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                SoundPlayer2.helper.show();
                return Unit.INSTANCE;
            case 1:
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext = AppContext.application;
                        if (appContext != null) {
                            MediaPlayer mp = MediaPlayer.create(appContext, R.raw.wrong);
                            mp.setOnCompletionListener(new CompletionListener(null));
                            mp.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex) {
                    // The Log call is wrapped again, so even a failure while logging cannot escape
                    // this callback.
                    try {
                        Log.e("playMediaFile Error", ex.toString());
                    } catch (Exception logError) {
                        // Logging failures are ignored
                    }
                }
                return Unit.INSTANCE;
            default:
                // Only indexes 0 and 1 are handled; any other constructed index throws
                // NullPointerException here.
                throw null;
        }
    }

    public FeedbackLambda(int caseIndex) {
        // Arity 1 matches the single-argument invoke of Function1.
        super(1);
        this.caseIndex = caseIndex;
    }
}
