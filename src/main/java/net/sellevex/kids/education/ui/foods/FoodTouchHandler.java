/*
 * Plays a food's name sound when its option is touched, using the foodRaw of the MunchingMonster
 * given at construction; the touch argument is ignored.
 */
package net.sellevex.kids.education.ui.foods;

import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.model.MunchingMonster;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FoodTouchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MunchingMonster monster;

    @Override
    public Unit invoke(Object it) {
        int foodRaw = monster.foodRaw;
        // Playback happens only with sound on. Any failure, such as MediaPlayer.create returning
        // null, is caught and logged, so the handler still returns Unit normally.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                MediaPlayer mp = MediaPlayer.create(AppContext.application, foodRaw);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        return Unit.INSTANCE;
    }

    public FoodTouchHandler(MunchingMonster monster) {
        // super(1) records that the function takes one argument; the food is kept and replayed on
        // every later touch.
        super(1);
        this.monster = monster;
    }
}
