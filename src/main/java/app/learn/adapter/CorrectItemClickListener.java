/*
 * Forwards a tap on an AlphaMatchAdapter row to the adapter's clickListener with three arguments:
 * the bound item, the row's imageAlpha image view and its lottieCorrect animation view. Handing
 * over the row's own views lets the callback change the picture and play the animation on the row
 * that was tapped. The callback is read at tap time and nothing runs while it is null.
 */
package app.learn.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class CorrectItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AlphaMatchAdapter.AlphaMatchHolder holder;
    public final String item;

    public CorrectItemClickListener(AlphaMatchAdapter.AlphaMatchHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AlphaMatchAdapter.AlphaMatchHolder correctItemHolder = this.holder;
        Function3 clickListener = correctItemHolder.adapter.clickListener;
        if (clickListener != null) {
            String str = item;
            View view1 = correctItemHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view1, "itemView");
            AppCompatImageView appCompatImageView = (AppCompatImageView) view1.findViewById(R.id.imageAlpha);
            // Each view lookup is checked and throws at once if the row layout lacks that id,
            // before the callback is called.
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.imageAlpha");
            View view2 = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            LottieAnimationView lottieAnimationView = (LottieAnimationView) view2.findViewById(R.id.lottieCorrect);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "itemView.lottieCorrect");
            Unit unit = (Unit) clickListener.invoke(str, appCompatImageView, lottieAnimationView);
        }
        return Unit.INSTANCE;
    }
}
