package net.sellevex.kids.education.ui.number;

import android.view.DragEvent;
import android.view.View;

import org.robolectric.util.ReflectionHelpers;

/** Drops a dragged view on a target through the target's own drag listener. */
final class Drops {
    static void drop(View dragged, View target) {
        Object listenerInfo = ReflectionHelpers.getField(target, "mListenerInfo");
        View.OnDragListener listener = ReflectionHelpers.getField(listenerInfo, "mOnDragListener");
        listener.onDrag(target, DragEvent.obtain(DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, dragged,
                null, null, null, null, true));
    }
}
