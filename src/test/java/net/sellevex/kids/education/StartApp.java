package net.sellevex.kids.education;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric, prints each screen's windows and lets a user play it. Not part of the test run:
 * mvn test -Dtest=StartApp [-Dactivity=full.ClassName] [-Dextras=key=value,...] [-Dclick=step,step,...] [-Dstep=ms]
 * An extra's value is an int, true/false, enum.Class#CONSTANT, or else a string. The steps (README.md, "Start the
 * app"): id, id#n, id/k taps; ~id long-presses; id@x:y[>x:y...] touches; a>b, a>b@x:y touch-drags; a>>b drags and
 * drops; back, wait, relaunch, work, push:k=v;k=v. Screens the app starts are followed, and results handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w3400dp-h900dp")
public class StartApp {
    private static final long FRAME = 50;

    /** A screen of the app as started: its controller, who started it and for which request, its results waiting. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Screen parent;
        final int requestCode;
        final List<Object[]> results = new ArrayList<>();
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller, Screen parent, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.parent = parent;
            this.requestCode = requestCode;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Screen> screens = new ArrayList<>();
    private final Set<Notification> notified = new HashSet<>();

    @Test
    public void start() throws Exception {
        // Screens whose spawn loops never end would otherwise run their frames for ever in idle().
        ShadowChoreographer.setPaused(true);
        // Every clip lasts 300 ms. The stand-in ends a clip with its completion event, which restarts a looping
        // player and schedules its next end, after which the stand-in schedules that end once more: looping music
        // would double its events each loop. This end event rewinds a looping player instead (its next end is then
        // scheduled once, 300 ms on) and completes any other.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(300, 0);
            info.events.clear();
            info.scheduleEventAtOffset(300, (player, shadow) -> {
                if (player.isLooping()) {
                    shadow.setCurrentPosition(0);
                    shadow.setCurrentPosition(-shadow.getCurrentPositionRaw());
                } else {
                    shadow.doStop();
                    shadow.invokeCompletionListener();
                }
            });
            return info;
        });
        System.out.println("=== application " + context.getClass().getName() + " started");
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = launcher();
            if (intent == null) {
                System.out.println("=== the manifest has no launcher activity yet: nothing more to start");
                return;
            }
        } else {
            intent = new Intent().setClassName(context, name);
        }
        putExtras(intent, System.getProperty("extras", ""));
        // The app's quit ends its process with System.exit, which would end this JVM under the test runner: it
        // ends the run instead (Java 17 still lets a test set a security manager).
        SecurityManager before = System.getSecurityManager();
        try {
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkPermission(Permission permission) {
                }

                @Override
                public void checkPermission(Permission permission, Object context) {
                }

                @Override
                public void checkExit(int status) {
                    throw new Exit(status);
                }
            });
        } catch (UnsupportedOperationException e) {
            System.out.println("=== (this Java takes no security manager: an exit of the app ends the run with an error)");
        }
        try {
            play(intent);
        } catch (Throwable t) {
            Throwable cause = t;
            while (cause != null && !(cause instanceof Exit)) cause = cause.getCause();
            if (cause == null) throw t;
            for (int i = screens.size() - 1; i >= 0; i--) {
                Activity activity = screens.get(i).activity;
                if (activity.isFinishing()) {
                    System.out.println("=== " + activity.getClass().getName() + " finished, result " + shadowOf(activity).getResultCode());
                }
            }
            System.out.println("=== the app ended its process (System.exit(" + ((Exit) cause).status + ")): the app is closed");
        } finally {
            if (System.getSecurityManager() != before) System.setSecurityManager(before);
        }
    }

    /** What System.exit throws while the app runs here. */
    private static final class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            super("System.exit(" + status + ")");
            this.status = status;
        }
    }

    private void play(Intent intent) throws Exception {
        long step = Long.parseLong(System.getProperty("step", "2000"));
        launch(intent, -1);
        if (!follow()) return;
        dump();

        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) continue;
            String done;
            try {
                done = step(click);
            } catch (IllegalArgumentException e) {
                done = e.getMessage();
            }
            System.out.println("=== " + click + " -> " + done);
            frames(click.equals("wait") ? 5000 + step : step);
            if (!follow()) return;
            dump();
        }
    }

    private Intent launcher() {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    private Screen top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    // Starts a screen of the app on top of the others, as Android would: the one beneath pauses, then stops.
    private void launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("=== no screen " + intent.getComponent().getClassName() + " in the build: nothing starts");
            return;
        }
        Screen below = top();
        if (below != null) {
            below.controller.pause();
            below.resumed = false;
        }
        screens.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), below, requestCode));
        System.out.println("=== launched " + cls.getName() + " extras " + extras(intent));
        if (below != null) below.controller.stop();
        frames(2000);
    }

    // Follows what the last frames did: screens started, intents that leave the app, screens finished, notifications.
    // False when the last screen has finished.
    private boolean follow() throws Exception {
        for (boolean changed = true; changed; ) {
            changed = false;
            ShadowActivity.IntentForResult started;
            while (top() != null && (started = shadowOf(top().activity).getNextStartedActivityForResult()) != null) {
                Intent intent = started.intent;
                if (intent.getComponent() == null) {
                    ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
                    if (info != null && context.getPackageName().equals(info.activityInfo.packageName)) {
                        intent.setClassName(context, info.activityInfo.name);
                    }
                }
                if (intent.getComponent() != null && context.getPackageName().equals(intent.getComponent().getPackageName())) {
                    launch(intent, started.requestCode);
                    changed = true;
                } else {
                    System.out.println("=== leaves the app: " + describe(intent));
                }
            }
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (screens.get(i).activity.isFinishing()) {
                    finish(screens.get(i));
                    changed = true;
                    break;
                }
            }
        }
        printNotifications();
        if (screens.isEmpty()) {
            System.out.println("=== the last screen finished: the app is closed");
            return false;
        }
        return true;
    }

    // A finished screen goes; its result waits for the screen that asked for it, which resumes if it is now on top.
    private void finish(Screen screen) throws Exception {
        boolean wasTop = screen == top();
        int resultCode = shadowOf(screen.activity).getResultCode();
        System.out.println("=== " + screen.activity.getClass().getName() + " finished, result " + resultCode);
        if (screen.resumed) screen.controller.pause();
        screens.remove(screen);
        if (screen.requestCode >= 0 && screens.contains(screen.parent)) {
            screen.parent.results.add(new Object[]{screen.requestCode, resultCode, shadowOf(screen.activity).getResultIntent()});
        }
        Screen top = top();
        if (wasTop && top != null) {
            top.controller.restart();
            for (Object[] result : top.results) {
                shadowOf(top.activity).internalCallDispatchActivityResult(null, (Integer) result[0], (Integer) result[1], (Intent) result[2]);
            }
            top.results.clear();
            top.controller.resume();
            top.resumed = true;
            System.out.println("=== back in " + top.activity.getClass().getName());
        }
        screen.controller.stop().destroy();
        if (top != null) frames(FRAME);
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder();
        if (intent.getAction() != null) s.append("action ").append(intent.getAction()).append(' ');
        if (intent.getDataString() != null) s.append("data ").append(intent.getDataString()).append(' ');
        if (intent.getType() != null) s.append("type ").append(intent.getType()).append(' ');
        if (intent.getComponent() != null) s.append("to ").append(intent.getComponent().flattenToShortString()).append(' ');
        s.append("extras ").append(extras(intent));
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) s.append(" (").append(describe(inner)).append(')');
        return s.toString();
    }

    private static String extras(Intent intent) {
        Bundle bundle = intent.getExtras();
        StringBuilder s = new StringBuilder("{");
        if (bundle != null) {
            for (String key : new TreeSet<>(bundle.keySet())) {
                if (s.length() > 1) s.append(", ");
                s.append(key).append('=').append(bundle.get(key));
            }
        }
        return s.append('}').toString();
    }

    private void printNotifications() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (!notified.add(notification)) continue;
            PendingIntent tap = notification.contentIntent;
            Intent opens = tap == null ? null : shadowOf(tap).getSavedIntent();
            System.out.println("=== notification \"" + shadowOf(notification).getContentTitle() + "\" \""
                    + shadowOf(notification).getContentText() + "\", its tap opens "
                    + (opens == null ? "nothing" : opens.getComponent() != null ? opens.getComponent().getClassName() : describe(opens)));
        }
    }

    // Lets time pass, 50 ms a frame with the top screen's windows drawn, so that lists lay out their rows and
    // animations reach their ends; the same real time passes, so timers of the app's own threads keep pace.
    private void frames(long millis) throws InterruptedException {
        long start = System.currentTimeMillis();
        for (long t = 0; t < millis; t += FRAME) {
            frame(FRAME);
            long ahead = t + FRAME - (System.currentTimeMillis() - start);
            if (ahead > 0) Thread.sleep(ahead);
        }
    }

    private void frame(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // A new canvas each frame: the legacy canvas keeps a description of all that is drawn on it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (View root : windows()) {
            // As the window's own draw does: the views' animations take this frame's time.
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(canvas);
        }
    }

    // The windows of the top screen, topmost first: its dialogs (and popups), then the screen itself.
    private List<View> windows() {
        List<View> found = new ArrayList<>();
        Screen top = top();
        if (top == null) return found;
        View decor = top.activity.getWindow().getDecorView();
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < views.size(); i++) {
            View root = views.get(i);
            if (root.getVisibility() != View.VISIBLE || (root != decor && activity(root.getContext()) != top.activity)) continue;
            // A window of a higher type lies above (a dialog over its screen), the later of one type above the other.
            int type = params.get(i).type;
            int at = 0;
            while (at < found.size() && types.get(at) > type) at++;
            found.add(at, root);
            types.add(at, type);
        }
        if (!found.contains(decor)) found.add(decor);
        return found;
    }

    private static Activity activity(Context c) {
        for (; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return (Activity) c;
        }
        return null;
    }

    private String title(View root) {
        Activity activity = top().activity;
        if (root == activity.getWindow().getDecorView()) return "screen " + activity.getClass().getName();
        Object window = root.getClass().getName().endsWith("DecorView") ? ReflectionHelpers.getField(root, "mWindow") : null;
        Object callback = window == null ? null : ((Window) window).getCallback();
        if (callback instanceof Dialog && activity instanceof FragmentActivity) {
            for (Fragment f : fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments())) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == callback) {
                    return "dialog " + f.getClass().getName();
                }
            }
        }
        return callback instanceof Dialog ? "dialog " + callback.getClass().getName() : "window " + root.getClass().getSimpleName();
    }

    private static List<Fragment> fragments(List<Fragment> list) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : list) {
            all.add(f);
            if (f.isAdded()) all.addAll(fragments(f.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    private String step(String step) throws Exception {
        if (step.equals("back")) return back();
        if (step.equals("wait")) return "5 s more";
        if (step.equals("relaunch")) {
            for (int i = screens.size() - 1; i >= 0; i--) {
                Screen screen = screens.get(i);
                if (screen.resumed) screen.controller.pause();
                screen.controller.stop().destroy();
            }
            screens.clear();
            launch(launcher(), -1);
            return "the app opened again from its launcher";
        }
        if (step.equals("work")) return work();
        if (step.startsWith("push:")) return push(step.substring(5));
        View root = windows().get(0);
        if (step.startsWith("~")) {
            View v = view(step.substring(1));
            if (!v.isEnabled()) return "disabled: no long press";
            if (v.isLongClickable()) return "long-pressed " + v.performLongClick();
            float[] p = point(v, 0.5f, 0.5f);
            long down = SystemClock.uptimeMillis();
            touch(root, null, MotionEvent.ACTION_DOWN, p, down);
            frames(ViewConfiguration.getLongPressTimeout() + 100);
            touch(root, null, MotionEvent.ACTION_UP, p, down);
            return "held";
        }
        int drop = step.indexOf(">>");
        if (drop >= 0) return drop(root, view(step.substring(0, drop)), view(step.substring(drop + 2)));
        int gt = step.indexOf('>');
        int at = step.indexOf('@');
        List<float[]> path = new ArrayList<>();
        View touched = null;
        if (at >= 0 && (gt < 0 || at < gt)) {
            // id@x:y>x:y>...: a touch on the view at those fractions of it, moved through the points after it
            touched = view(step.substring(0, at));
            for (String xy : step.substring(at + 1).split(">")) path.add(point(touched, xy));
        } else if (gt >= 0) {
            // a>b or a>b@x:y: a touch on a moved to b's centre or to that point of b
            touched = view(step.substring(0, gt));
            path.add(point(touched, 0.5f, 0.5f));
            String to = step.substring(gt + 1);
            int toAt = to.indexOf('@');
            path.add(toAt < 0 ? point(view(to), 0.5f, 0.5f) : point(view(to.substring(0, toAt)), to.substring(toAt + 1)));
        } else {
            View v = view(step);
            if (!v.isEnabled()) return "disabled: no tap";
            if (v.hasOnClickListeners()) return "clicked " + v.performClick();
            path.add(point(v, 0.5f, 0.5f));
        }
        gesture(root, touched, path);
        return "touched";
    }

    // id[#n][/k...]: the n-th shown view with that id in the top window, in the dump's order; /k its k-th shown child.
    private View view(String ref) {
        String[] parts = ref.split("/");
        String[] idAndN = parts[0].split("#");
        int n = idAndN.length > 1 ? Integer.parseInt(idAndN[1]) : 0;
        List<View> found = new ArrayList<>();
        collect(windows().get(0), idAndN[0], found);
        if (found.size() <= n) {
            boolean beneath = false;
            List<View> windows = windows();
            for (View root : windows.subList(1, windows.size())) {
                List<View> under = new ArrayList<>();
                collect(root, idAndN[0], under);
                beneath |= under.size() > n;
            }
            throw new IllegalArgumentException("no shown @id/" + parts[0] + " in the top window" + (beneath ? " (it is beneath it)" : ""));
        }
        View v = found.get(n);
        for (int i = 1; i < parts.length; i++) {
            List<View> children = new ArrayList<>();
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    if (((ViewGroup) v).getChildAt(c).getVisibility() != View.GONE) children.add(((ViewGroup) v).getChildAt(c));
                }
            }
            int k = Integer.parseInt(parts[i]);
            if (children.size() <= k) throw new IllegalArgumentException("@id/" + ref + ": no child " + k);
            v = children.get(k);
        }
        return v;
    }

    private void collect(View v, String id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (id.equals(idName(v))) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null; // generated id
        }
    }

    // The point at fractions "x:y" (or fx, fy) of the view's size, in its window.
    private static float[] point(View v, String xy) {
        String[] f = xy.split(":");
        return point(v, Float.parseFloat(f[0]), Float.parseFloat(f[1]));
    }

    private static float[] point(View v, float fx, float fy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + fx * v.getWidth(), at[1] + fy * v.getHeight()};
    }

    // A touch event at the window point p: to the view v, in its own coordinates as its parent hands them (a named
    // view gets the touch even where another lies over it), or to the window's root when v is null.
    private void touch(View root, View v, int action, float[] p, long down) {
        int[] window = new int[2];
        root.getLocationOnScreen(window);
        int[] at = new int[2];
        if (v != null) v.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p[0] + window[0], p[1] + window[1], 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        event.offsetLocation(-window[0] - at[0], -window[1] - at[1]);
        (v != null ? v : root).dispatchTouchEvent(event);
        event.recycle();
    }

    // A finger down on the first point, moved through the others in steps of at most 16 px (a frame of 16 ms each),
    // lifted on the last.
    private void gesture(View root, View v, List<float[]> path) {
        long down = SystemClock.uptimeMillis();
        touch(root, v, MotionEvent.ACTION_DOWN, path.get(0), down);
        frame(16);
        for (int i = 1; i < path.size(); i++) {
            float[] a = path.get(i - 1);
            float[] b = path.get(i);
            int steps = Math.max(1, (int) Math.ceil(Math.hypot(b[0] - a[0], b[1] - a[1]) / 16));
            for (int s = 1; s <= steps; s++) {
                touch(root, v, MotionEvent.ACTION_MOVE, new float[]{a[0] + (b[0] - a[0]) * s / steps, a[1] + (b[1] - a[1]) * s / steps}, down);
                frame(16);
            }
        }
        touch(root, v, MotionEvent.ACTION_UP, path.get(path.size() - 1), down);
    }

    // a>>b: a touch on the view dragged (its drag starts), then the drag events as Android sends them: started, locations on the
    // way, the drop at b's centre and ended, saying whether a listener took the drop (if not, a shows again).
    private String drop(View root, View a, View b) {
        // The view the app drags: the child of the container that a is or is in, else a itself.
        View dragged = a;
        if (a instanceof AGDragContainer && ((AGDragContainer) a).getChildCount() > 0) {
            dragged = ((AGDragContainer) a).getChildAt(0);
        } else {
            for (View v = a; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof AGDragContainer) {
                    dragged = v;
                    break;
                }
            }
        }
        float[] from = point(a, 0.5f, 0.5f);
        float[] to = point(b, 0.5f, 0.5f);
        long down = SystemClock.uptimeMillis();
        touch(root, dragged, MotionEvent.ACTION_DOWN, from, down);
        // The started drag takes the touch over: the view touched gets a cancel.
        touch(root, dragged, MotionEvent.ACTION_CANCEL, from, down);
        dragEvent(root, DragEvent.ACTION_DRAG_STARTED, from, dragged, false);
        frame(16);
        for (int s = 0; s <= 10; s++) {
            dragEvent(root, DragEvent.ACTION_DRAG_LOCATION, new float[]{from[0] + (to[0] - from[0]) * s / 10, from[1] + (to[1] - from[1]) * s / 10}, dragged, false);
            frame(16);
        }
        boolean taken = dragEvent(root, DragEvent.ACTION_DROP, to, dragged, false);
        dragEvent(root, DragEvent.ACTION_DRAG_ENDED, to, dragged, taken);
        // As the window does when a drag ends: no view holds the drag any more.
        if (root.getViewRootImpl() != null) ReflectionHelpers.setField(root.getViewRootImpl(), "mCurrentDragView", null);
        return taken ? "dropped" : "dropped, not taken";
    }

    private static boolean dragEvent(View root, int action, float[] p, Object localState, boolean result) {
        DragEvent event = DragEvent.obtain(action, p[0], p[1], 0f, 0f, 0, localState, null, null, null, null, result);
        boolean handled = root.dispatchDragEvent(event);
        event.recycle();
        return handled;
    }

    // Back goes to the topmost window: a dialog's back key, or the screen's back press.
    private String back() {
        List<View> windows = windows();
        View root = windows.get(0);
        if (root == top().activity.getWindow().getDecorView()) {
            top().activity.onBackPressed();
            return "back pressed";
        }
        long down = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        return "back pressed on the " + title(root);
    }

    // Runs every enqueued work as if its time had come (a periodic one's period over), on WorkManager's own
    // processor, and waits for it to end.
    private String work() throws Exception {
        WorkManagerImpl manager = WorkManagerImpl.getInstance(context);
        WorkSpecDao dao = manager.getWorkDatabase().workSpecDao();
        List<String> ran = new ArrayList<>();
        Set<String> running = new HashSet<>();
        ExecutionListener listener = (id, reschedule) -> running.remove(id);
        manager.getProcessor().addExecutionListener(listener);
        for (WorkSpec spec : offMain(() -> {
            List<WorkSpec> due = new ArrayList<>();
            for (String id : dao.getAllWorkSpecIds()) {
                WorkSpec spec = dao.getWorkSpec(id);
                if (spec.state != WorkInfo.State.ENQUEUED) continue;
                if (spec.isPeriodic()) dao.setPeriodStartTime(id, 0);
                due.add(spec);
            }
            return due;
        })) {
            running.add(spec.id);
            ran.add(spec.workerClassName);
            manager.startWork(spec.id);
        }
        for (int i = 0; i < 200 && !running.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        manager.getProcessor().removeExecutionListener(listener);
        printNotifications();
        return ran.isEmpty() ? "no work waits" : "ran " + ran + (running.isEmpty() ? "" : ", not ended: " + running);
    }

    // WorkManager's database takes no queries on the main thread.
    private static <T> T offMain(Callable<T> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    // push:k=v;k=v: a data message handed to the app's messaging service, as the push service would.
    private String push(String pairs) throws Exception {
        Bundle bundle = new Bundle();
        for (String pair : pairs.split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(event, 0);
        if (info == null) return "the app has no messaging service";
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.buildService(
                Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class)).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        return "data message " + new TreeSet<>(bundle.keySet()) + " handed to " + info.serviceInfo.name;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void putExtras(Intent intent, String extras) throws Exception {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (value.matches("-?\\d+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.contains("#")) {
                String[] parts = value.split("#");
                intent.putExtra(key, Enum.valueOf((Class) Class.forName(parts[0]), parts[1]));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private void dump() {
        for (View root : windows()) {
            System.out.println("--- " + title(root));
            dump(root, 0, root.getResources(), new HashMap<>(), true);
        }
    }

    // A shown view with an id that an earlier shown view has too is printed with its number: @id/name#n.
    private static void dump(View v, int depth, Resources res, Map<String, Integer> seen, boolean shown) {
        if (v.getVisibility() == View.GONE) return;
        shown &= v.getVisibility() == View.VISIBLE;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) {
            line.append(" @id/").append(id);
            if (shown) {
                int n = seen.merge(id, 1, Integer::sum) - 1;
                if (n > 0) line.append('#').append(n);
            }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof ImageView) appendDrawable(line, ((ImageView) v).getDrawable(), res);
        appendDrawable(line, v.getBackground(), res);
        if (v instanceof Checkable) line.append(((Checkable) v).isChecked() ? " (checked)" : " (unchecked)");
        if (v.getVisibility() == View.INVISIBLE) line.append(" (invisible)");
        if (!v.isEnabled()) line.append(" (disabled)");
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res, seen, shown);
        }
    }

    private static void appendDrawable(StringBuilder line, Drawable d, Resources res) {
        if (d == null) return;
        int resId = shadowOf(d).getCreatedFromResId();
        if (resId <= 0) return;
        try {
            line.append(" <").append(res.getResourceEntryName(resId)).append('>');
        } catch (Resources.NotFoundException ignored) {
            // not an app resource
        }
    }
}
