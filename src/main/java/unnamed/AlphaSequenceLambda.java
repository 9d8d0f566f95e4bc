/*
 * Plays one letter of an alphabet-sequence screen. The index picks a letter from the activity's
 * sequenceLetters list, speaks it through SoundPlayer2 and runs a random YoYo animation on the
 * matching letter image: 0 pairs with list item 0 and imageAlpha1, 1 with item 1 and imageAlpha2,
 * and 2 with item 2 and imageAlpha3.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import app.color.AnimationPicker;
import app.audio.SoundPlayer2;

import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.ui.alphabets.AlphaSequenceActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlphaSequenceLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects which of the three letter slots this instance serves; only 0, 1 and 2 are handled.
     */
    public final int index;
    /**
     * Held as Object and cast to AlphaSequenceActivity on each call, so any other type fails with
     * a ClassCastException when invoked.
     */
    public final Object activity;

    public AlphaSequenceLambda(int i, Object obj) {
        super(0);
        this.index = i;
        this.activity = obj;
    }

    @Override
    public final Unit invoke() {
        int index = this.index;
        if (index == 0) {
            java.util.List sequenceLetters = ((AlphaSequenceActivity) this.activity).sequenceLetters;
            // The list must hold at least index + 1 entries, or get throws
            // IndexOutOfBoundsException.
            Object obj = sequenceLetters.get(0);
            SoundPlayer2.companion.playSoundWithCallback((String) obj, null);
            YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((AppCompatImageView) ((AlphaSequenceActivity) this.activity).findCachedView(R.id.imageAlpha1));
            return Unit.INSTANCE;
        }
        if (index != 1) {
            if (index != 2) {
                // Any index other than 0, 1 or 2 ends here in a NullPointerException.
                throw null;
            }
            java.util.List sequenceLetters3 = ((AlphaSequenceActivity) this.activity).sequenceLetters;
            Object obj3 = sequenceLetters3.get(2);
            SoundPlayer2.companion.playSoundWithCallback((String) obj3, null);
            YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((AppCompatImageView) ((AlphaSequenceActivity) this.activity).findCachedView(R.id.imageAlpha3));
            return Unit.INSTANCE;
        }
        java.util.List sequenceLetters2 = ((AlphaSequenceActivity) this.activity).sequenceLetters;
        Object obj2 = sequenceLetters2.get(1);
        SoundPlayer2.companion.playSoundWithCallback((String) obj2, null);
        YoYo.with(AnimationPicker.pickRandomTechnique()).playOn((AppCompatImageView) ((AlphaSequenceActivity) this.activity).findCachedView(R.id.imageAlpha2));
        return Unit.INSTANCE;
    }
}
