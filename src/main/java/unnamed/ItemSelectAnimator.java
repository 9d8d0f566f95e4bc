/*
 * Reacts to a tap on an item by playing a sound for its integer value and animating the tapped
 * view for 1000 ms with a randomly picked YoYo technique. Mode 0 speaks the value as a number,
 * mode 1 plays the object sound for it, and other modes reach throw null.
 */
package unnamed;

import android.view.View;

import app.audio.SoundPlayer2;
import app.color.AnimationPicker;

import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectAnimator extends Lambda<Unit> implements Function2<View, Integer, Unit> {
    public static final ItemSelectAnimator selectInstance = new ItemSelectAnimator(0);
    public static final ItemSelectAnimator selectSoundInstance = new ItemSelectAnimator(1);
    // The counting pager's callbacks: a tap on the number speaks it, a tap on the picture plays
    // the object's sound.
    public static final ItemSelectAnimator clickCallback = selectInstance;
    public static final ItemSelectAnimator selectCallback = selectSoundInstance;
    /**
     * 0 or 1, fixed by which shared instance the caller uses.
     */
    public final int mode;

    public ItemSelectAnimator(int i) {
        super(2);
        this.mode = i;
    }

    @Override
    public final Unit invoke(View obj, Integer obj2) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                View view = (View) obj;
                // The value is unboxed before the view check, so a null Integer throws here first.
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(view, "view");
                // Sound is started before the animation, so both run together.
                SoundPlayer2.Companion.playObjectSound(intValue);
                // A new technique is picked on every tap, so repeated taps can animate
                // differently.
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000).playOn(view);
                return Unit.INSTANCE;
            }
            throw null;
        }
        View view2 = (View) obj;
        int intValue2 = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(view2, "view");
        SoundPlayer2.Companion.playNumber$default(SoundPlayer2.Companion, intValue2, null, 2);
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000).playOn(view2);
        return Unit.INSTANCE;
    }
}
