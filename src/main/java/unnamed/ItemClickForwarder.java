/*
 * Forwards a click on an animal card to the adapter's callbacks, passing the clicked view and this
 * card's item cast to String. Index 0 calls onAnimalClick and index 1 calls onNameClick; a
 * callback left null makes the click do nothing.
 */
package unnamed;

import android.view.View;

import app.learn.adapter.AnimalCardAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickForwarder extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    /**
     * Cast to AnimalCardAdapter.AnimalCardHolder on each call. The adapter's callback is read at
     * click time, so a callback set after binding still receives clicks.
     */
    public final Object holder;
    public final Object item;

    public ItemClickForwarder(int i, Object obj, Object obj2) {
        super(1);
        this.index = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override
    public final Unit invoke(View p1) {
        switch (this.index) {
            case 0:
                View view = (View) p1;
                Intrinsics.checkNotNullParameter(view, "it");
                Function2 onAnimalClick = ((AnimalCardAdapter.AnimalCardHolder) this.holder).adapter.onAnimalClick;
                if (onAnimalClick != null) {
                    onAnimalClick.invoke(view, (String) this.item);
                }
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) p1;
                Intrinsics.checkNotNullParameter(view2, "it");
                Function2 onNameClick = ((AnimalCardAdapter.AnimalCardHolder) this.holder).adapter.onNameClick;
                if (onNameClick != null) {
                    onNameClick.invoke(view2, (String) this.item);
                }
                return Unit.INSTANCE;
            default:
                // Any index besides 0 and 1 throws a NullPointerException.
                throw null;
        }
    }
}
