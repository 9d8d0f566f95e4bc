/*
 * Click handler for one AnimalSoundAdapter row that forwards the row's string to the adapter's
 * onAnimalClick, if one is set.
 */
package app.learn.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimalSoundClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AnimalSoundAdapter.AnimalSoundHolder holder;
    public final String item;

    @Override
    public Unit invoke(View it) {
        // The callback is looked up when the tap happens, so one assigned after binding still
        // receives the click.
        Function1<? super String, Unit> callback = this.holder.getParentAdapter().onAnimalClick;
        if (callback != null) {
            callback.invoke(this.item);
        }
        return Unit.INSTANCE;
    }

    public AnimalSoundClickListener(AnimalSoundAdapter.AnimalSoundHolder holder, String item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }
}
