/*
 * Click callback for a difference-picture row. A tap does nothing at once: it posts a
 * DeferredClick that wraps this action to the tapped view, to run 500 ms later.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.entity.DifferencePicture;

public final class DelayedClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final DifferencePictureAdapter.DifferenceViewHolder holder;
    public final DifferencePicture picture;

    public DelayedClickAction(DifferencePictureAdapter.DifferenceViewHolder holder, DifferencePicture picture) {
        super(1);
        this.holder = holder;
        this.picture = picture;
    }

    @Override
    public Unit invoke(View view) {
        view.postDelayed(new DeferredClick(this), 500L);
        return Unit.INSTANCE;
    }
}
