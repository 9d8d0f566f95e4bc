/*
 * A FrameLayout that holds at most one child, lets that child be dragged with a touch, and acts as
 * a drop target through a DragDropListener. The listener comes from a lazy property filled by
 * DragListenerFactory. The constructor registers the listener as this view's drag listener and
 * points its correct, incorrect, entered and exited hooks at ResultDispatcher and
 * ViewEventDispatcher instances. Those dispatchers forward each event to the matching nullable
 * callback field that callers set. attachTouchListener runs after every layout, after setContent
 * and after setEnableDragView, and adds or removes this container as the child's touch listener. A
 * touch down on the child starts a drag and reports the container's tag to onTouchView.
 */
package net.sellevex.kids.education.widget.dragableviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.dragdrop.DragDropListener;

import app.util.AndroidUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class AGDragContainer extends FrameLayout implements View.OnTouchListener {
    /**
     * The lazy value is built on the first getDragAndDropListener call, which the constructor
     * makes, so each container gets its own new DragDropListener during construction.
     */
    public final Lazy dragAndDropListener = LazyKt.lazy(DragListenerFactory.INSTANCE);
    /**
     * Maps a view id to the result of findViewById; the map is created on the first lookup in
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * The child as last read by attachTouchListener, or null when the container is empty.
     */
    public View child;
    /**
     * When false, attachTouchListener removes the child's touch listener, so touching the child
     * starts no drag.
     */
    public boolean enableDragView = true;
    /**
     * Records the last value given to setEnableListener; the constructor registers the drag
     * listener without reading this field.
     */
    public boolean enableListener = true;
    /**
     * Called through ResultDispatcher mode 0 when the listener reports a correct drop, with the
     * three arguments exactly as the listener passes them.
     */
    public Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> onDragCorrect;
    /**
     * Called through ViewEventDispatcher mode 0 when a drag enters this container.
     */
    public Function1<? super View, Unit> onDragEntered;
    /**
     * Called through ViewEventDispatcher mode 1 when a drag leaves this container.
     */
    public Function1<? super View, Unit> onDragExited;
    /**
     * Called through ResultDispatcher mode 1 when the listener reports an incorrect drop.
     */
    public Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> onDragWrong;
    /**
     * Receives the container's tag when a drag starts from the child; it is skipped while the tag
     * is null.
     */
    public Function1<Object, Unit> onTouchView;

    public AGDragContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setOnDragListener(getDragAndDropListener());
        // Each dispatcher keeps this container and reads its callback field when the event
        // arrives, so callbacks set later through the setters still take effect.
        getDragAndDropListener().onCorrectDrop = new ResultDispatcher(0, this);
        getDragAndDropListener().onIncorrectDrop = new ResultDispatcher(1, this);
        getDragAndDropListener().onDragEntered = new ViewEventDispatcher(0, this);
        getDragAndDropListener().onDragExited = new ViewEventDispatcher(1, this);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void attachTouchListener() {
        // Enforces the one-child rule. Because onLayout calls this method, a second child added by
        // any route throws at the next layout pass.
        if (!(getChildCount() <= 1)) {
            String message = new StringBuilder("There should be a maximum of 1 child inside of a DragAndDropContainer, but there were ").append(getChildCount()).toString();
            throw new IllegalStateException(message.toString());
        }
        // getFirstChild returns null for an empty container, so the null checks below leave
        // nothing to do.
        View firstChild = getFirstChild();
        this.child = firstChild;
        // Removing the listener in the else branch lets setEnableDragView switch dragging off and
        // on again for the current child right away.
        if (this.enableDragView) {
            if (firstChild != null) {
                firstChild.setOnTouchListener(this);
                return;
            }
            return;
        }
        if (firstChild != null) {
            firstChild.setOnTouchListener(null);
        }
    }

    private final DragDropListener getDragAndDropListener() {
        return (DragDropListener) this.dragAndDropListener.getValue();
    }

    /**
     * Yields a view only for exactly one child; zero children give null.
     */
    private final View getFirstChild() {
        return getChildCount() == 1 ? getChildAt(0) : null;
    }

    /**
     * The dispatchers call these getters at event time. The casts only narrow the wildcard types
     * that the setters accept.
     */
    public final Function3<View, AGDragContainer, AGDragContainer, Unit> getOnDragCorrect() {
        return (Function3<View, AGDragContainer, AGDragContainer, Unit>) this.onDragCorrect;
    }

    public final Function1<View, Unit> getOnDragEntered() {
        return (Function1<View, Unit>) this.onDragEntered;
    }

    public final Function1<View, Unit> getOnDragExited() {
        return (Function1<View, Unit>) this.onDragExited;
    }

    public final Function3<View, AGDragContainer, AGDragContainer, Unit> getOnDragWrong() {
        return (Function3<View, AGDragContainer, AGDragContainer, Unit>) this.onDragWrong;
    }

    public final Function1<Object, Unit> getOnTouchView() {
        return this.onTouchView;
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Running after every layout picks up a child added by XML inflation or addView without
        // setContent, and re-checks the one-child rule.
        attachTouchListener();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Only ACTION_DOWN (0) starts a drag. Returning false for other actions leaves them
        // unconsumed.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
        // startDragAndDrop exists from API 24; older devices use startDrag with the same
        // arguments. The ClipData is null and the touched view is the local state, so a drop
        // handler can identify the dragged item only from that view.
        if (Build.VERSION.SDK_INT >= 24) {
            view.startDragAndDrop(null, dragShadowBuilder, view, 0);
        } else {
            view.startDrag(null, dragShadowBuilder, view, 0);
        }
        // The drag has already started here, so a container without a tag still drags and only
        // skips the callback.
        if (getTag() != null) {
            Function1<Object, Unit> callback = this.onTouchView;
            if (callback != null) {
                Object tag = getTag();
                Intrinsics.checkNotNullExpressionValue(tag, "this.tag");
                Unit result = callback.invoke(tag);
            }
        }
        return true;
    }

    /**
     * Replaces any existing children with the given view and attaches the touch listener at once,
     * so dragging works before the next layout.
     */
    public final void setContent(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        removeAllViews();
        addView(view);
        attachTouchListener();
    }

    public final boolean isEnableDragView() {
        return this.enableDragView;
    }

    public final void setEnableDragView(boolean z) {
        this.enableDragView = z;
        attachTouchListener();
    }

    public final void setEnableListener(boolean z) {
        this.enableListener = z;
        // Passing null unregisters the listener, so no drag events and none of the four hooks
        // reach this container until it is enabled again. The hook assignments made in the
        // constructor stay on the listener.
        setOnDragListener(z ? getDragAndDropListener() : null);
    }

    public final void setOnDragCorrect(Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> listener) {
        this.onDragCorrect = listener;
    }

    public final void setOnDragEntered(Function1<? super View, Unit> listener) {
        this.onDragEntered = listener;
    }

    public final void setOnDragExited(Function1<? super View, Unit> listener) {
        this.onDragExited = listener;
    }

    public final void setOnDragWrong(Function3<? super View, ? super AGDragContainer, ? super AGDragContainer, Unit> listener) {
        this.onDragWrong = listener;
    }

    public final void setOnTouchView(Function1<Object, Unit> listener) {
        this.onTouchView = listener;
    }

    /**
     * Caches findViewById results by id. A stored null looks the same as a miss, so an id that was
     * not found is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    // The view with this id inside the container, the lookup its Kotlin callers name.
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }
}
