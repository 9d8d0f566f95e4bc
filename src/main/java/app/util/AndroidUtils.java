package app.util;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.AppContext;

/**
 * The view helpers the screens share: a click that ignores quick repeats, a press effect and a
 * size setter. The screens call each under several names; every name here leads to one of them.
 * The press effects take Kotlin's default-argument mask: a set bit keeps that argument's default.
 */
public final class AndroidUtils {
    // Clicks closer together than this count as one tap.
    private static final long CLICK_INTERVAL = 500L;
    private static final float PRESS_SCALE = 0.9f;
    private static final long PRESS_DURATION = 100L;
    private static final float CARD_AMOUNT = 0.3f;
    private static final long CARD_DURATION = 300L;

    private AndroidUtils() {
    }

    /**
     * True when the device has a network by Wi-Fi, mobile data or Ethernet. The purchase screen
     * asks this before it starts the billing client.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContext.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    /** The same for a plain click listener (AnimalFishTrashActivity hands one in). */
    public static void setOnClick(View view, final View.OnClickListener listener) {
        setOnClick(view, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View v) {
                listener.onClick(v);
                return Unit.INSTANCE;
            }
        });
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

    public static void setOnClickAction(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setOnTapListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setOnSafeClick(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setSafeOnClickListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setNonDoubleClickListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setOnViewClick(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setOnClickCallback(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    public static void setClick(View view, Function1<? super View, Unit> action) {
        setOnClick(view, action);
    }

    /**
     * Shrinks the view to scale while it is pressed and lets it spring back over duration ms when
     * released; the click still goes through. Bit 1 of mask keeps the default scale, bit 2 the
     * default duration.
     */
    public static void addPressEffect(View view, float scale, long duration, int mask) {
        float pressScale = (mask & 1) != 0 ? PRESS_SCALE : scale;
        long pressDuration = (mask & 2) != 0 ? PRESS_DURATION : duration;
        press(view, view, pressScale, pressDuration);
    }

    public static void addPressEffect(View view) {
        addPressEffect(view, 0f, 0L, 3);
    }

    /**
     * The card form: target (or the view itself when null) shrinks by amount while the view is
     * pressed. The two flags are kept for the callers; mask bits 1 to 16 keep the defaults of
     * target, the flags, amount and duration in that order.
     */
    public static void animateCard(View view, View target, boolean first, boolean second, float amount,
                                   long duration, int mask) {
        View pressed = (mask & 1) != 0 || target == null ? view : target;
        float cardAmount = (mask & 8) != 0 ? CARD_AMOUNT : amount;
        long cardDuration = (mask & 16) != 0 ? CARD_DURATION : duration;
        press(view, pressed, 1f - cardAmount, cardDuration);
    }

    private static void press(View view, final View target, final float scale, final long duration) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    target.animate().scaleX(scale).scaleY(scale).setDuration(duration).start();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    target.animate().scaleX(1f).scaleY(1f).setDuration(duration).start();
                }
                return false;
            }
        });
    }

    public static void setPressEffect(View view, View target, boolean first, boolean second, float amount,
                                      long duration, int mask) {
        animateCard(view, target, first, second, amount, duration, mask);
    }

    public static void animateLayout(View view, View target, boolean first, boolean second, float amount,
                                     long duration, int mask) {
        animateCard(view, target, first, second, amount, duration, mask);
    }

    public static void applyPressEffect(View view, View target, boolean first, boolean second, float amount,
                                        long duration, int mask) {
        animateCard(view, target, first, second, amount, duration, mask);
    }

    public static void fadeIn(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void fadeIn(View view) {
        addPressEffect(view);
    }

    public static void applyClickEffect(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void applyClickEffect(View view) {
        addPressEffect(view);
    }

    public static void animateIn(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void applyButtonEffect(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void animateAlpha(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void addClickEffect(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void addClickEffect$default(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void animateView(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void animateView(View view) {
        addPressEffect(view);
    }

    public static void setPressAnimation(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void applyPressAnimation(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void applyTouchAnimation(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void addTouchEffect(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void addTouchEffect(View view) {
        addPressEffect(view);
    }

    public static void setTouchEffect(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void setAlphaAnimated(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void applyClickAnimation(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void animateButton(View view, float scale, long duration, int mask) {
        addPressEffect(view, scale, duration, mask);
    }

    public static void applyPressEffect(View view) {
        addPressEffect(view);
    }

    public static void bounceIn(View view) {
        addPressEffect(view);
    }

    public static void setupButton(View view) {
        addPressEffect(view);
    }

    public static void setupBackButton(View view) {
        addPressEffect(view);
    }

    /** One short pulse: the view grows a little and settles back. */
    public static void pulse(View view) {
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(PRESS_DURATION)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start())
                .start();
    }

    /** Gives the view this width and height in pixels. */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewSize(View view, int width, int height) {
        setSize(view, width, height);
    }

    public static String[] getStringArray(Application application, int arrayRes, String expression) {
        return application.getResources().getStringArray(arrayRes);
    }

    // Adds prefix + number to the list and returns next + step, the loop's next number.
    public static int addNumbered(String prefix, int number, java.util.List<String> list, int next, int step) {
        list.add(prefix + number);
        return next + step;
    }
}
