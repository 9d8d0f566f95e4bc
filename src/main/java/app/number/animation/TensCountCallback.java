package app.number.animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.sellevex.kids.education.ui.number.NumberCannonBallActivity;

/**
 * The monster's tap handler of the cannon game; it hands its screen on to CountNumberSoundAnim,
 * which speaks the tens the player is asked to find.
 */
public abstract class TensCountCallback implements Function1<View, Unit> {
    public final NumberCannonBallActivity outer;

    public TensCountCallback(NumberCannonBallActivity outer) {
        this.outer = outer;
    }
}
