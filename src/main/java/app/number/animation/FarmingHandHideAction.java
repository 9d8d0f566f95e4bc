/*
 * A two-argument callback for NumberFarmingActivity. It ignores both integer values, speaks the
 * number after the activity's current progress and hides the pointing hand.
 */
package app.number.animation;

import android.widget.ImageView;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberFarmingActivity;
import net.sellevex.kids.vietnames.R;

public final class FarmingHandHideAction extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final NumberFarmingActivity activity;

    @Override
    public Unit invoke(Integer o, Integer o2) {
        ((Number)o).intValue();
        ((Number)o2).intValue();

        // Progress is spoken plus one, so progress 0 says 1 and progress 2 says 3.
        SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, this.activity.progress + 1, null, 2);

        final ImageView imageHand = (ImageView)this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
        // 8 is View.GONE, so the hand also stops taking layout space.
        imageHand.setVisibility(8);
        return Unit.INSTANCE;
    }

    public FarmingHandHideAction(final NumberFarmingActivity activity) {
        super(2);
        this.activity = activity;
    }
}
