/*
 * Speaks the number stored in a view's tag and animates that view with a random YoYo technique
 * lasting 800 ms.
 */
package app.number.animation;

import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

import app.color.AnimationPicker;
import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TagNumberClick extends Lambda<Unit> implements Function0<Unit> {
    public final View view;

    @Override
    public Unit invoke() {
        final Object tag = this.view.getTag();
        if (tag != null) {
            final String s;
            if ((s = tag.toString()) != null) {
                // The tag text must parse as a whole integer. A tag of "12" speaks 12, while a
                // null tag or text such as "12a" gives neither sound nor animation.
                final Number number = StringsKt.toIntOrNull(s);
                if (number != null) {
                    SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, number.intValue(), null, 2);
                    YoYo.with(AnimationPicker.pickRandomTechnique()).duration(800L).playOn(this.view);
                }
            }
        }
        Unit a = Unit.INSTANCE;
        return a;
    }

    public TagNumberClick(final View view) {
        super(0);
        this.view = view;
    }
}
