/*
 * Robolectric tests of the home-screen dialogs, all hosted on a DiamondRewardActivity. setUp stubs
 * media playback and writes an APP_INFO JSON of store links with forceUpdate set. Each test opens
 * a dialog with show(), clicks with tap(), and checks the link that was launched with opened().
 * Tests that need a different APP_INFO overwrite it before showing a dialog or building a screen.
 */
package app.reward.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.audio.SoundPlayer;
import app.prefs.AppPreferences;
import app.ui.BaseDialogFragment;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.stream.Collectors;

/** The home screen's dialogs: each button stores or opens what it says. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuDialogsTest {
    /**
     * Its fragment manager shows each dialog, and its recorded intents feed opened(); the resume
     * test swaps in a new screen.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // Every media source reports a 300 ms length and no preparation delay, so
        // MediaPlayer.create works under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // These links are the ones the rate, quit and update tests expect; forceUpdate true is
        // what hides the update dialog's later button.
        AppPreferences.sharedPreferences.edit().putString("APP_INFO", "{\"marketPackage\":\"market://details?id=kids\","
                + "\"marketUrl\":\"https://example.org/kids\",\"moreApp\":\"market://search?q=kids\",\"forceUpdate\":true}").commit();
        // setup() takes the activity through create, start and resume, so it can show fragments at
        // once.
        host = Robolectric.buildActivity(DiamondRewardActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs the pending fragment transaction, so the dialog's view exists
     * before requireView.
     */
    private View show(BaseDialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    /**
     * Idling after the click lets posted work, such as dismissing or launching, finish before the
     * asserts.
     */
    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity returns null when nothing was launched, and this call would then
     * fail, so it is only used where a launch is expected.
     */
    private String opened() {
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void settingsStoreMusicSoundAndLanguage() {
        // Music is playing first, so unchecking it can be seen stopping the shared player.
        SoundPlayer.mediaPlayer = MediaPlayer.create(RuntimeEnvironment.getApplication(), R.raw.bg_music_1);
        SoundPlayer.mediaPlayer.start();
        View root = show(new SettingFragment());
        tap(root, R.id.checkMusic);
        assertFalse(AppPreferences.instance.isMusicOn());
        assertFalse(SoundPlayer.mediaPlayer.isPlaying());
        tap(root, R.id.checkSound);
        assertFalse(AppPreferences.isSoundOn());
        // The title text is checked after each language switch to show that the dialog relabels
        // itself.
        tap(root, R.id.checkVn);
        assertEquals("Cài đặt", ((TextView) root.findViewById(R.id.textMessage)).getText().toString());
        tap(root, R.id.checkEn);
        assertEquals("en", AppPreferences.instance.getLanguage());
        assertEquals("Settings", ((TextView) root.findViewById(R.id.textMessage)).getText().toString());
    }

    @Test
    public void rateYesOpensTheStorePage() {
        tap(show(new RateDialog()), R.id.buttonYes);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=kids", opened());
    }

    @Test
    public void quitNoStaysAndMoreAppsOpensTheLink() {
        QuitDialog dialog = new QuitDialog();
        View root = show(dialog);
        tap(root, R.id.buttonNo);
        // Not added means the dialog was dismissed; a host that is not finishing means No does not
        // quit.
        assertFalse(dialog.isAdded());
        assertFalse(host.isFinishing());
        // A fresh dialog is shown because the first one was already dismissed.
        tap(show(new QuitDialog()), R.id.buttonMoreApp);
        assertEquals(Intent.ACTION_VIEW + " market://search?q=kids", opened());
    }

    @Test
    public void moreAppsThatCannotOpenWithoutAWebAddressJustCloses() {
        AppPreferences.sharedPreferences.edit().putString("APP_INFO", "{\"moreApp\":\"market://search?q=kids\"}").commit();
        // With activity checking on, a launch that no installed activity can handle fails. The
        // dialog must then just close, and no intent is recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        QuitDialog dialog = new QuitDialog();
        tap(show(dialog), R.id.buttonMoreApp);
        assertFalse(dialog.isAdded());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void moreAppsDownloadsTheChosenApp() {
        View root = show(new MoreAppsFragment());
        tap(root, R.id.imageAppEn);
        assertEquals("English for kids", ((TextView) root.findViewById(R.id.textTitle)).getText().toString());
        tap(root, R.id.imageDownload);
        // The link comes from the chosen app, not from APP_INFO.
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.app.two", opened());
    }

    @Test
    public void aForcedUpdateHidesLaterAndUpdateOpensTheStore() {
        DialogFragment dialog = new UpdateFragment();
        View root = show((BaseDialogFragment) dialog);
        assertEquals(View.GONE, root.findViewById(R.id.buttonLater).getVisibility());
        assertFalse(dialog.isCancelable());
        tap(root, R.id.buttonYes);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=kids", opened());
    }

    @Test
    public void aForcedUpdateShowsOnceAcrossResumesAndOpensTheWebStoreWithoutAMarketLink() {
        // This APP_INFO has no marketPackage, so the update button must fall back to marketUrl.
        AppPreferences.sharedPreferences.edit().putString("APP_INFO", "{\"versionCode\":15,\"forceUpdate\":true,"
                + "\"marketUrl\":\"https://example.org/kids\"}").commit();
        ActivityController<DiamondRewardActivity> screen = Robolectric.buildActivity(DiamondRewardActivity.class).setup();
        // A pause and resume repeat the update check, and the filter below proves the dialog was
        // still added only once.
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        host = screen.get();
        List<Fragment> dialogs = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForceUpdateDialog).collect(Collectors.toList());
        assertEquals(1, dialogs.size());
        tap(dialogs.get(0).requireView(), R.id.buttonUpdate);
        assertEquals(Intent.ACTION_VIEW + " https://example.org/kids", opened());
    }
}
