/*
 * YoYo animator callback that acts on the layoutEgg frame inside an AlphaPracticeHolder's item
 * view. Mode 1 makes that frame visible. Mode 0 hands it to AndroidUtils.animateLayout instead.
 * The frame is found with findViewById on each call. Any other mode throws a NullPointerException
 * through throw null.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;

import com.daimajia.androidanimations.library.YoYo;

import app.learn.adapter.AlphaPracticeAdapter.AlphaPracticeHolder;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class EggRevealCallback implements YoYo.AnimatorCallback {
    public final int mode;
    /**
     * Cast to AlphaPracticeHolder in both handled modes; another type fails with
     * ClassCastException when the animator calls back.
     */
    public final Object holder;

    @Override
    public final void call(final Animator animator) {
        switch (this.mode) {
            default: {
                throw null;
            }
            case 1: {
                final View itemView = ((AlphaPracticeHolder)this.holder).itemView;
                // Both Intrinsics checks throw if the item view or the layoutEgg lookup is null,
                // for example when the item layout has no view with that id.
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                final FrameLayout frameLayout = (FrameLayout)itemView.findViewById(R.id.layoutEgg);
                Intrinsics.checkNotNullExpressionValue(frameLayout, "itemView.layoutEgg");
                // 0 is View.VISIBLE. The animator argument is ignored in this mode and in mode 0.
                frameLayout.setVisibility(0);
                return;
            }
            case 0: {
                final View itemView = ((AlphaPracticeHolder)this.holder).itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                final FrameLayout frameLayout = (FrameLayout)itemView.findViewById(R.id.layoutEgg);
                Intrinsics.checkNotNullExpressionValue(frameLayout, "itemView.layoutEgg");
                // Mode 0 leaves visibility unchanged and only passes the frame and these fixed
                // arguments to animateLayout.
                AndroidUtils.animateLayout(frameLayout, null, false, false, 0.0f, 0L, 31);
            }
        }
    }

    public EggRevealCallback(final int mode, final Object holder) {
        this.mode = mode;
        this.holder = holder;
    }
}
