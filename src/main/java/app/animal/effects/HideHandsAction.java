/*
 * Removes the drag hints on the fish-trash screen once per set flag. If the activity's repeatPick
 * is true, it clears the flag, then stops and hides both hint hands, the one by the trash and the
 * one by the walrus. With the flag false the call does nothing.
 */
package app.animal.effects;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideHandsAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AnimalFishTrashActivity activity;


    public HideHandsAction(AnimalFishTrashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (activity.repeatPick) {
            // Clearing the flag first makes repeated calls harmless until something sets it again.
            activity.repeatPick = false;
            ((AppCompatImageView) activity.getCachedView(R.id.imageHandTrash)).clearAnimation();
            // Each hand's animation is cleared before the hand is set to GONE.
            ImageView handView = (AppCompatImageView) activity.getCachedView(R.id.imageHandTrash);
            Intrinsics.checkNotNullExpressionValue(handView, "imageHandTrash");
            handView.setVisibility(View.GONE);
            ((AppCompatImageView) activity.getCachedView(R.id.imageHandWalrus)).clearAnimation();
            handView = (AppCompatImageView) activity.getCachedView(R.id.imageHandWalrus);
            Intrinsics.checkNotNullExpressionValue(handView, "imageHandWalrus");
            handView.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
