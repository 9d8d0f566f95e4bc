package net.sellevex.kids.education.ui.number;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.vietnames.R;

/** A second after the cat is tapped, its happy face turns back to the plain one. */
public final class CatFaceRunnable implements Runnable {
    public final NumberFishingActivity activity;

    public CatFaceRunnable(NumberFishingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageCatFace)).setImageResource(R.drawable.catface);
    }
}
