package app.animal.effects;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.animals.AnimalFishTrashActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Takes any argument and hides both hint hands, but only while repeatPick is set.
 */
public final class HideHandsAction extends e1.l.b.f implements e1.l.a.b_2<Object, e1.h> {
    public final AnimalFishTrashActivity activity;


    public HideHandsAction(AnimalFishTrashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public e1.h e(Object it) {
        e1.l.b.e.e(it, "it");
        if (activity.repeatPick) {
            // Cleared first, so later calls do nothing until repeatPick is set again.
            activity.repeatPick = false;
            ((AppCompatImageView) activity.getCachedView(R.id.imageHandTrash)).clearAnimation();
            ImageView handView = (AppCompatImageView) activity.getCachedView(R.id.imageHandTrash);
            e1.l.b.e.d(handView, "imageHandTrash");
            handView.setVisibility(View.GONE);
            ((AppCompatImageView) activity.getCachedView(R.id.imageHandWalrus)).clearAnimation();
            handView = (AppCompatImageView) activity.getCachedView(R.id.imageHandWalrus);
            e1.l.b.e.d(handView, "imageHandWalrus");
            handView.setVisibility(View.GONE);
        }

        return e1.h.a;
    }
}
