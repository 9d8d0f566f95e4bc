package unnamed;

import android.view.View;

import app.animation.JellyMonsterAction;
import app.audio.SoundPlayer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.color.ColorTreatActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * The right drop of a treat on one monster of the colour treat screen (C35): rootView is that
 * monster's view. The treat goes, the monster wobbles and smiles, then takes its idle face and the
 * round goes on (StarRewardLambda 0 and 1).
 */
public final class ColorTreatHolder extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    public final ColorTreatActivity activity;
    public final View rootView;

    public ColorTreatHolder(ColorTreatActivity activity, View rootView) {
        super(3);
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public Unit invoke(View view, AGDragContainer source, AGDragContainer target) {
        SoundPlayer2.playCorrectEffect();
        activity.findCachedView(R.id.dragTreat).setVisibility(View.INVISIBLE);
        new JellyMonsterAction(activity, rootView).invoke();
        activity.runDelayed(new StarRewardLambda(0, this), 300L);
        activity.runDelayed(new StarRewardLambda(1, this), 1500L);
        return Unit.INSTANCE;
    }
}
