package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the letter and holder.getAdapterPosition() to onItemClick. e() is read when the click happens, not at
 * bind. Clicks are ignored while the callback is null.
 */
public final class AlphabetItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AlphabetCaseAdapter.AlphabetCaseViewHolder holder;
    public final String item;

    public AlphabetItemClickListener(AlphabetCaseAdapter.AlphabetCaseViewHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AlphabetCaseAdapter.AlphabetCaseViewHolder alphabetCaseViewHolder = this.holder;
        Function2 onItemClick = alphabetCaseViewHolder.adapter.onItemClick;
        if (onItemClick != null) {
            Unit unit = (Unit) onItemClick.invoke(item, Integer.valueOf(alphabetCaseViewHolder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }
}
