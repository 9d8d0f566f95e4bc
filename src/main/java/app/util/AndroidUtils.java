package app.util;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view helpers the screens share: a click that ignores quick repeats and a press effect.
 * Several names stand for each, as the screens call them.
 */
public final class AndroidUtils {
    // Clicks closer together than this count as one tap.
    private static final long CLICK_INTERVAL = 500L;
    private static final float PRESS_SCALE = 0.9f;
    private static final long PRESS_DURATION = 100L;

    private AndroidUtils() {
    }

    /** Runs action on a click, ignoring repeated clicks within CLICK_INTERVAL ms of the last one. */
    public static void setOnClick(View view, final Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick == 0L || now - lastClick >= CLICK_INTERVAL) {
                    lastClick = now;
                    action.invoke(v);
                }
            }
        });
    }

    public static void setClickAction(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    /**
     * Shrinks the view to scale while it is pressed and lets it spring back over duration ms when
     * released. Bit 1 of mask keeps the default scale, bit 2 the default duration.
     */
    public static void addPressEffect(View view, float scale, long duration, int mask) {
        final float pressScale = (mask & 1) != 0 ? PRESS_SCALE : scale;
        final long pressDuration = (mask & 2) != 0 ? PRESS_DURATION : duration;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(pressScale).scaleY(pressScale).setDuration(pressDuration).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(pressDuration).start();
                }
                return false;
            }
        });
    }

    public static void fadeIn(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }
}
