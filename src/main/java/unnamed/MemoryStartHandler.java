/*
 * Launches MemoryMatchingActivity from a MemoryActivity held in target, first playing a tap sound
 * when sound is on. Both branches pass the activity's selectedCard as key_game_type; the kind
 * given at construction changes only the is_easy extra, 1 for kind 0 and 2 for kind 1. The handler
 * is a one-argument Kotlin function whose Unit argument is only null-checked.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.memory.MemoryActivity;
import net.sellevex.kids.education.ui.memory.MemoryMatchingActivity;
import net.sellevex.kids.vietnames.R;

public final class MemoryStartHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Only 0 and 1 are handled; other values reach the final throw.
     */
    public final int kind;
    /**
     * Cast to MemoryActivity in both branches; it is both the Context for the Intent and the
     * source of the selected card.
     */
    public final Object target;

    public MemoryStartHandler(int kind, Object target) {
        // Arity 1, matching the single Unit argument of Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // kind 0 starts the easy game, kind 1 the harder one
        int i = this.kind;
        if (i == 0) {
            // The Unit argument carries no data, yet a null still throws here before any sound or
            // navigation.
            Intrinsics.checkNotNullParameter(unit, "it");
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    // Both branches use this same sound; an error creating or playing it is logged
                    // and does not stop the launch below.
                    MediaPlayer create = MediaPlayer.create(application, R.raw.colortouch_4);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            MemoryActivity memoryActivity = (MemoryActivity) this.target;
            // selectedCard is read when the handler runs, not when it was built, so it reflects
            // the card chosen at that moment.
            int i2 = memoryActivity.selectedCard;
            Intent intent = new Intent(memoryActivity, MemoryMatchingActivity.class);
            intent.putExtra("key_game_type", i2);
            // The is_easy extra is 1 in this branch.
            intent.putExtra("is_easy", 1);
            memoryActivity.startActivity(intent);
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(unit, "it");
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer create2 = MediaPlayer.create(application, R.raw.colortouch_4);
                    create2.setOnCompletionListener(new CompletionListener(null));
                    create2.start();
                }
            } catch (Exception e2) {
                Log.e("playMediaFile Error", e2.toString());
            }
            MemoryActivity memoryActivity2 = (MemoryActivity) this.target;
            int i3 = memoryActivity2.selectedCard;
            Intent intent2 = new Intent(memoryActivity2, MemoryMatchingActivity.class);
            intent2.putExtra("key_game_type", i3);
            // This value is the only difference from the kind 0 branch.
            intent2.putExtra("is_easy", 2);
            memoryActivity2.startActivity(intent2);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
