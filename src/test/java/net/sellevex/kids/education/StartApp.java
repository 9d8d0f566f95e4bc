package net.sellevex.kids.education;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric and prints the screen's view tree. Not part of the test run:
 * mvn test -Dtest=StartApp [-Dactivity=full.ClassName] [-Dextras=key=value,...] [-Dclick=id1,id2]
 * An extra's value is an int, true/false, enum.Class#CONSTANT, or else a string.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Screens whose spawn loops never end would otherwise run their frames for ever in idle().
        ShadowChoreographer.setPaused(true);
        // A looping player whose media has no event before its end restarts at once, for ever, under a
        // paused looper: an event at the end makes each loop take its 300 ms.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(300, 0);
            info.scheduleEventAtOffset(300, (player, shadow) -> { });
            return info;
        });
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("=== application " + context.getClass().getName() + " started");
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                System.out.println("=== the manifest has no launcher activity yet: nothing more to start");
                return;
            }
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(context, name);
        }
        putExtras(intent, System.getProperty("extras", ""));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=== launched " + name);
        dump(activity.getWindow().getDecorView(), 0, activity.getResources());

        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) continue;
            int id = activity.getResources().getIdentifier(click, "id", context.getPackageName());
            View v = id == 0 ? null : activity.findViewById(id);
            System.out.println("=== click @id/" + click + " -> " + (v != null && v.performClick()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            dump(activity.getWindow().getDecorView(), 0, activity.getResources());
            if (activity.isFinishing()) {
                System.out.println("=== the activity finished, result " + shadowOf(activity).getResultCode());
            }
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null) System.out.println("=== started " + next.getComponent());
        }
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

    private static void dump(View v, int depth, Resources res) {
        if (v.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                line.append(" @id/").append(res.getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException ignored) {
                // generated id
            }
        }
        if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof ImageView) appendDrawable(line, ((ImageView) v).getDrawable(), res);
        appendDrawable(line, v.getBackground(), res);
        if (v.getVisibility() == View.INVISIBLE) line.append(" (invisible)");
        if (!v.isEnabled()) line.append(" (disabled)");
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, res);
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
