/*
 * Handles a tap on a JigsawAdapter row by posting a DelayedItemClickRunnable on the tapped view to
 * run 500 ms later; each tap posts its own runnable, so two quick taps deliver two callbacks.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DelayedItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final JigsawAdapter.JigsawHolder holder;
    public final String item;

    public DelayedItemClickListener(JigsawAdapter.JigsawHolder alphabetItemHolder, String str) {
        super(1);
        this.holder = alphabetItemHolder;
        this.item = str;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        view.postDelayed(new DelayedItemClickRunnable(this), 500L);
        return Unit.INSTANCE;
    }
}
