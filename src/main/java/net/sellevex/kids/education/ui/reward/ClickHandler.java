/*
 * Routes a click to one of four actions on the sticker reward screen, chosen by the index fixed at
 * construction. Indices 0 to 2 pass the sticker at that position in the owner's shuffled list to
 * StickerRewardActivity.playStickerSelection. Index 3 plays a touch sound when sound is on, counts
 * a reward show, returns RESULT_OK and finishes the activity.
 */
package net.sellevex.kids.education.ui.reward;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    @Override
    public final Unit invoke(View view) {
        // The index doubles as the position in the owner's sticker list. initObservers gives 0, 1
        // and 2 to the left, middle and right cards and 3 to the collect button. Any other value
        // reaches the default branch and throws a NullPointerException.
        switch (index) {
            case 0: {
                StickerRewardActivity.playStickerSelection((StickerRewardActivity) owner, ((StickerRewardActivity) owner).stickers.get(0));
                return Unit.INSTANCE;
            }
            case 1: {
                StickerRewardActivity.playStickerSelection((StickerRewardActivity) owner, ((StickerRewardActivity) owner).stickers.get(1));
                return Unit.INSTANCE;
            }
            case 2: {
                StickerRewardActivity.playStickerSelection((StickerRewardActivity) owner, ((StickerRewardActivity) owner).stickers.get(2));
                return Unit.INSTANCE;
            }
            case 3: {
                // A sound failure is logged and swallowed, so the reward is still counted and the
                // screen still closes. This covers a null player from MediaPlayer.create and the
                // unset-application exception.
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            MediaPlayer mp = MediaPlayer.create(application, R.raw.colortouch_4);
                            mp.setOnCompletionListener(new CompletionListener(null));
                            mp.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    try {
                        Log.e("playMediaFile Error", e.toString());
                    } catch (Exception ignored) {
                    }
                }
                ((StickerRewardActivity) owner).countRewardShow();
                ((StickerRewardActivity) owner).setResult(Activity.RESULT_OK, new Intent());
                ((StickerRewardActivity) owner).finish();
                return Unit.INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
    /**
     * Selects the switch branch on every click, and also the list position for picks.
     */
    public final int index;
    /**
     * Held as Object and cast on each click, so it must be a StickerRewardActivity.
     */
    public final Object owner;

    public ClickHandler(int index, Object obj) {
        // Arity 1 for the Kotlin function base: the handler receives the clicked view but never
        // reads it.
        super(1);
        this.index = index;
        this.owner = obj;
    }
}
