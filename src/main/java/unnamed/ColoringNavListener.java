/*
 * Click handler for the previous and next arrows of a coloring screen: index 0 steps to the
 * following picture in the activity's pictureList, and index 1 to the preceding one. It finds the
 * position of the current pictureName, replaces pictureName, calls loadPicture and then sets which
 * arrow images are visible, so the arrow at an end of the list disappears.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.ui.coloring.ColoringPaintActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColoringNavListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public ColoringNavListener(int i, Object obj) {
        this.index = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        switch (this.index) {
            case 0:
                // indexOf gives -1 when pictureName is not in the list; with a non-empty list, the
                // next arrow then moves to the first picture.
                int position = CollectionsKt.indexOf(((ColoringPaintActivity) this.activity).pictureList, ((ColoringPaintActivity) this.activity).pictureName);
                // At or past the last index there is nothing to move to, so the click is ignored.
                if (position >= CollectionsKt.getLastIndex(((ColoringPaintActivity) this.activity).pictureList)) {
                    return;
                }
                ((ColoringPaintActivity) this.activity).pictureName = ((ColoringPaintActivity) this.activity).pictureList.get(position + 1);
                ((ColoringPaintActivity) this.activity).loadPicture();
                AppCompatImageView imagePre = (AppCompatImageView) ((ColoringPaintActivity) this.activity).findCachedView(R.id.imagePre);
                Intrinsics.checkNotNullExpressionValue(imagePre, "imagePre");
                imagePre.setVisibility(0);
                AppCompatImageView imageNext = (AppCompatImageView) ((ColoringPaintActivity) this.activity).findCachedView(R.id.imageNext);
                Intrinsics.checkNotNullExpressionValue(imageNext, "imageNext");
                // Hide next when the new position is the last one: with five pictures (last index
                // 4), moving from 3 to 4 hides it, while moving from 2 to 3 keeps it visible.
                if (position >= CollectionsKt.getLastIndex(((ColoringPaintActivity) this.activity).pictureList) - 1) {
                    i = 8;
                } else {
                    i = 0;
                }
                imageNext.setVisibility(i);
                return;
            case 1:
                int position2 = CollectionsKt.indexOf(((ColoringPaintActivity) this.activity).pictureList, ((ColoringPaintActivity) this.activity).pictureName);
                // Covers both the first picture and a name missing from the list (-1).
                if (position2 <= 0) {
                    return;
                }
                ((ColoringPaintActivity) this.activity).pictureName = ((ColoringPaintActivity) this.activity).pictureList.get(position2 - 1);
                ((ColoringPaintActivity) this.activity).loadPicture();
                AppCompatImageView imageNext2 = (AppCompatImageView) ((ColoringPaintActivity) this.activity).findCachedView(R.id.imageNext);
                Intrinsics.checkNotNullExpressionValue(imageNext2, "imageNext");
                imageNext2.setVisibility(0);
                AppCompatImageView imagePre2 = (AppCompatImageView) ((ColoringPaintActivity) this.activity).findCachedView(R.id.imagePre);
                Intrinsics.checkNotNullExpressionValue(imagePre2, "imagePre");
                // Keep previous visible only if the new position is above 0: going from 1 to 0
                // hides it.
                if (position2 > 1) {
                    i = 0;
                } else {
                    i = 8;
                }
                imagePre2.setVisibility(i);
                return;
            default:
                throw null;
        }
    }
}
