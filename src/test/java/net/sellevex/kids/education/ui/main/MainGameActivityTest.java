/*
 * Robolectric tests for the home screen. setUp records every media data source in sounds and
 * installs a WorkManager built from a default Configuration. start() resolves the package's launch
 * intent, asserts that it names MainGameActivity, builds that activity and drains the looper.
 * Tests seed AppPreferences.sharedPreferences before start() to set the banner and prompt
 * counters. played() and shown() read back which sound was loaded and which fragment was added
 * last. tearDown clears the remote-config file property that one test sets.
 */
package net.sellevex.kids.education.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.audio.SoundPlayer;
import app.prefs.AppPreferences;
import app.reward.ui.MoreAppsFragment;
import app.reward.ui.QuitDialog;
import app.reward.ui.RateDialog;
import app.reward.ui.SettingFragment;
import app.reward.ui.UpdateFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;
import net.sellevex.kids.education.ui.foods.FoodGameActivity;
import net.sellevex.kids.education.ui.jigsaw.JigsawPictureActivity;
import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The home screen as the launcher: its tiles, music, shortcut, dialogs, banner and background jobs. */
@RunWith(RobolectricTestRunner.class)
public class MainGameActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time. It
     * grows by one entry each time a player is given a data source.
     */
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sounds.add(ds);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        Configuration config = new Configuration.Builder().build();
        // setDelegate makes WorkManager.getInstance return this instance, so the reminder test can
        // query the work scheduled at start.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
    }

    @After
    public void tearDown() {
        // Clearing the property stops a later test from reading the temporary config file.
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
    }

    private MainGameActivity start() {
        // The manifest's launcher intent, which must point at the home screen.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainGameActivity.class.getName(), launcher.getComponent().getClassName());
        MainGameActivity home = Robolectric.buildActivity(MainGameActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private boolean played(int res) {
        // Raw resources are matched by their android.resource URI built from the package name and
        // the resource id.
        return sounds.contains(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + res));
    }

    private static Fragment shown(MainGameActivity home, int button) {
        home.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The last fragment in the list is the one the click most recently added.
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void aTileOpensItsCategoryAfterTheTouchSound() {
        MainGameActivity home = start();
        RecyclerView recycler = home.findViewById(R.id.recyclerGame);
        // The home grid is expected to hold 16 tiles.
        assertEquals(16, recycler.getAdapter().getItemCount());
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1200, 8000);
        // Position 5 is expected to open the food game.
        recycler.findViewHolderForAdapterPosition(5).itemView.performClick();
        // The category starts only after the touch sound, so 500 ms pass before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(FoodGameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(played(R.raw.colortouch_4));
    }

    @Test
    public void theMusicPlaysUnlessSwitchedOff() {
        start();
        assertTrue(SoundPlayer.mediaPlayer.isPlaying());
        // commit() writes synchronously, so the next start() reads music as off.
        AppPreferences.sharedPreferences.edit().putBoolean("MUSIC", false).commit();
        start();
        assertFalse(SoundPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void theShortcutOpensTheScreenItShows() {
        MainGameActivity home = start();
        ImageView shortcut = home.findViewById(R.id.imageRamMenu);
        int shown = shadowOf(shortcut.getDrawable()).getCreatedFromResId();
        // The expected target follows the drawable the shortcut shows. Any drawable other than the
        // coloring and jigsaw ones expects the toy shop.
        Class<?> expected = shown == R.drawable.ram_menu_coloring_book ? ColoringGameActivity.class
                : shown == R.drawable.ram_menu_jigsaw ? JigsawPictureActivity.class : ToyShopActivity.class;
        shortcut.performClick();
        assertEquals(expected.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theButtonsOpenTheirDialogs() {
        MainGameActivity home = start();
        assertTrue(shown(home, R.id.imageSetting) instanceof SettingFragment);
        assertTrue(shown(home, R.id.imageRate) instanceof RateDialog);
        assertTrue(shown(home, R.id.imageMoreApps) instanceof MoreAppsFragment);
        // Back on the home screen is expected to add the quit dialog.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(fragments.size() - 1) instanceof QuitDialog);
    }

    @Test
    public void theRemoteSettingsAreStoredAtTheStart() throws Exception {
        File console = File.createTempFile("remote-config", ".json");
        // The file holds an app_info object with a more-app frequency of 2.
        Files.write(console.toPath(), "{\"app_info\":{\"isMoreApp\":true,\"frequencyMoreApp\":2}}".getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.FILE_SETTING, console.getPath());
        start();
        // This polls for up to 100 × 50 ms = 5 s, because the stored app info does not appear
        // synchronously with start().
        for (int i = 0; i < 100 && AppPreferences.instance.getAppInfo() == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, AppPreferences.instance.getAppInfo().getFrequencyMoreApp());
    }

    @Test
    public void everyFewOpensTheNewAppBannerShowsAndALongPressOpensTheStore() {
        // A new-app frequency of 1 with a stored count of 1 means the banner shows on this open.
        AppPreferences.sharedPreferences.edit().putString("APP_INFO", "{\"isNewApp\":true,\"frequencyNewApp\":1,"
                + "\"moreApp\":\"market://search?q=kids\"}").putInt("COUNT_OPEN_NEW_APP", 1).commit();
        MainGameActivity home = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layoutNewApp).getVisibility());
        home.findViewById(R.id.imageNewApp).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.textLongClick).getVisibility());
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(home.findViewById(R.id.imageDownloadNewApp).performLongClick());
        assertEquals("market://search?q=kids", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void theUpdatePromptKeepsItsOwnFrequencyAndCounter() {
        // The update count of 2 reaches its frequency of 2, so the prompt shows and that count
        // resets to 0. The more-app count of 3 is expected to stay at 3.
        AppPreferences.sharedPreferences.edit().putString("APP_INFO", "{\"isUpdateApp\":true,\"frequencyUpdateApp\":2,"
                + "\"frequencyMoreApp\":5}").putInt("COUNT_OPEN_UPDATE_APP", 2).putInt("COUNT_OPEN_MORE_APP", 3).commit();
        MainGameActivity home = start();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UpdateFragment));
        assertEquals(0, AppPreferences.sharedPreferences.getInt("COUNT_OPEN_UPDATE_APP", -1));
        assertEquals(3, AppPreferences.sharedPreferences.getInt("COUNT_OPEN_MORE_APP", -1));
    }

    @Test
    public void theReminderIsScheduled() throws Exception {
        start();
        // get() blocks until the query finishes; exactly one enqueued job must carry the reminder
        // tag.
        List<WorkInfo> reminders = WorkManager.getInstance(context).getWorkInfosByTag("TAG_REMINDER_WORK").get();
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
    }
}
