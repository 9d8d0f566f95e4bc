/*
 * Supplies the zero-argument function that AGDragContainer's lazy property calls to build its
 * DragDropListener; every invoke returns a new listener, and the shared INSTANCE holds no state of
 * its own.
 */
package net.sellevex.kids.education.widget.dragableviews;

import app.dragdrop.DragDropListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DragListenerFactory extends Lambda<DragDropListener> implements Function0<DragDropListener> {
    public static final DragListenerFactory INSTANCE;

    @Override
    public DragDropListener invoke() {
        return new DragDropListener();
    }

    static {
        INSTANCE = new DragListenerFactory();
    }

    public DragListenerFactory() {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
    }
}
