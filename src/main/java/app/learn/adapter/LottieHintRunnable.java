package app.learn.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reports a hint tap to the shape adapter's onItemClick, sending the animator's mode and
 * holder.getAdapterPosition(); nothing happens when no callback is set.
 */
public final class LottieHintRunnable implements Runnable {
    public final LottieHintAnimator effect;

    public LottieHintRunnable(LottieHintAnimator effect) {
        this.effect = effect;
    }

    @Override
    public final void run() {
        LottieHintAnimator effect = this.effect;
        GameTypeAdapter.GameTypeViewHolder holder = effect.holder;
        Function2 onItemClick = holder.adapter.onItemClick;
        if (onItemClick != null) {
            Unit unit = (Unit) onItemClick.invoke(effect.mode, holder.getAdapterPosition());
        }
    }
}
