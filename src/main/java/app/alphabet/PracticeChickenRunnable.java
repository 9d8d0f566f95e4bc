/*
 * Sizes the chicken image of AlphaPracticeActivity from the height of the egg list and calls
 * fadeAlphaLayouts(false). It also queues a second step that moves the chicken to an egg and only
 * then makes it visible.
 */
package app.alphabet;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.util.AndroidUtils;

public final class PracticeChickenRunnable implements java.lang.Runnable {
    public final net.sellevex.kids.education.ui.alphabets.AlphaPracticeActivity activity;

    public PracticeChickenRunnable(net.sellevex.kids.education.ui.alphabets.AlphaPracticeActivity alphaPracticeActivity) {
        this.activity = alphaPracticeActivity;
    }

    @Override
    public final void run() {
        androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageChicken);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageChicken");
        androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.recycleEgg);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleEgg");
        androidx.recyclerview.widget.RecyclerView recyclerView2 = (androidx.recyclerview.widget.RecyclerView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.recycleEgg);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycleEgg");
        // Both sides are set to one sixth of the egg list's height, so a 600-pixel list gives a
        // 100 by 100 chicken. If the list has not been laid out yet, its height is 0 and so is the
        // chicken.
        AndroidUtils.setViewSize(appCompatImageView, recyclerView.getHeight() / 6, recyclerView2.getHeight() / 6);
        ((androidx.appcompat.widget.AppCompatImageView) this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageChicken)).post(new Runnable() {
            // The posted step runs later on the UI thread, after this run has returned, so
            // fadeAlphaLayouts(false) is always called first. The chicken becomes visible only
            // after moveChickenToEgg has placed it.
            @Override
            public final void run() {
                PracticeChickenRunnable.this.activity.moveChickenToEgg();
                androidx.appcompat.widget.AppCompatImageView appCompatImageView = (androidx.appcompat.widget.AppCompatImageView) PracticeChickenRunnable.this.activity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageChicken);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageChicken");
                appCompatImageView.setVisibility(View.VISIBLE);
            }
        });
        this.activity.fadeAlphaLayouts(false);
    }
}
