/*
 * Two shared click handlers, each taking a view and an item name. Each one animates the view for
 * 1000 ms with a randomly picked YoYo technique and then speaks the item through SoundPlayer2.
 * SPEAK_NULL_ARG (index 0) uses playSoundWithCallback with a null callback, and SPEAK_PLAIN (index
 * 1) uses playSound.
 */
package unnamed;

import android.view.View;

import app.color.AnimationPicker;
import app.audio.SoundPlayer2;

import com.daimajia.androidanimations.library.YoYo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedItemSpeaker extends Lambda<Unit> implements Function2<View, String, Unit> {
    public static final AnimatedItemSpeaker SPEAK_NULL_ARG;
    public static final AnimatedItemSpeaker SPEAK_PLAIN;
    /**
     * Fixed at construction; only the two static instances, 0 and 1, are created here, and any
     * other value throws a NullPointerException in invoke.
     */
    public final int index;

    static {
        AnimatedItemSpeaker animatedItemSpeaker;
        animatedItemSpeaker = new AnimatedItemSpeaker(0);
        SPEAK_NULL_ARG = animatedItemSpeaker;
        AnimatedItemSpeaker animatedItemSpeaker2 = new AnimatedItemSpeaker(1);
        SPEAK_PLAIN = animatedItemSpeaker2;
    }

    public AnimatedItemSpeaker(int i) {
        super(2);
        this.index = i;
    }

    @Override
    public final Unit invoke(View p1, String p2) {
        switch (this.index) {
            case 0:
                View view = (View) p1;
                String item = (String) p2;
                // A null view or item throws here, before anything animates or plays.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
                SoundPlayer2.companion.playSoundWithCallback(item, null);
                return Unit.INSTANCE;
            case 1:
                break;
            default:
                throw null;
        }
        View view = (View) p1;
        String item = (String) p2;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
        // Same animation as index 0, differing only in which SoundPlayer2 call plays the item.
        SoundPlayer2.companion.playSound(item);
        return Unit.INSTANCE;
    }
}
