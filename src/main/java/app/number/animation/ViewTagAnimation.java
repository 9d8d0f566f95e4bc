/*
 * Speaks the number stored in a view's tag, then plays a randomly picked YoYo animation on that
 * view for 800 ms.
 */
package app.number.animation;

import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import app.audio.SoundPlayer2;
import app.color.AnimationPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ViewTagAnimation extends Lambda<Unit> implements Function0<Unit> {
    public final View view;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // A null tag, or one whose text is not an integer such as "7a", leaves the view untouched
        // and silent.
        Object tag = this.view.getTag();
        String obj;
        // The view's tag holds the number it stands for
        if (tag != null && (obj = tag.toString()) != null) {
            Integer i = StringsKt.toIntOrNull(obj);
            if (i != null) {
                int intValue = i.intValue();
                // Mask 2 tells the generated default-argument helper to use the default for the
                // second parameter, so the null passed there is not used.
                SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, intValue, null, 2);
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(800L).playOn(this.view);
            }
        }
        return Unit.INSTANCE;
    }

    public ViewTagAnimation(View view) {
        super(0);
        this.view = view;
    }
}
