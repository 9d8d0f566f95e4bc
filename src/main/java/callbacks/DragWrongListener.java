package callbacks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.audio.SoundPlayer2;
import net.sellevex.kids.education.ui.number.NumberFishingActivity;

/** A fish with another number dropped on the boat: the wrong sound plays and the fish stays. */
public final class DragWrongListener implements Function3<View, Object, Object, Unit> {
    public final NumberFishingActivity activity;

    public DragWrongListener(NumberFishingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view, Object source, Object target) {
        SoundPlayer2.Companion.playWrong();
        return Unit.INSTANCE;
    }
}
