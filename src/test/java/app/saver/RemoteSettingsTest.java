/*
 * Checks that AppDataTask copies remote settings into AppPreferences. The FirebaseRemoteConfig
 * here reads its values from a JSON file named by a system property. The test writes that file,
 * runs the three save jobs one after another and reads the stored entities back. With no file
 * named, nothing is stored.
 */
package app.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.prefs.AppPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote settings (here a local console file) end up stored where the app reads them. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    /**
     * Clears the property so one test's console file cannot reach the next test.
     */
    @After
    public void tearDown() {
        System.clearProperty(FirebaseRemoteConfig.FILE_SETTING);
    }

    private static void await(Job job) throws InterruptedException {
        // runBlocking around join holds the test thread until the job completes, so the assertions
        // see the stored values.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> job.join(continuation));
    }

    @Test
    public void theConsoleValuesAreStored() throws Exception {
        File console = File.createTempFile("remote-config", ".json");
        // app_advertisement is given as a JSON string holding JSON, while the other two are
        // objects. Either way, frequencyReward 5 is expected to come back.
        Files.write(console.toPath(), ("{\"app_info\":{\"isMoreApp\":true,\"frequencyMoreApp\":4,\"marketUrl\":\"https://example.org\"},"
                + "\"app_advertisement\":\"{\\\"frequencyReward\\\":5}\","
                + "\"app_lock_games\":{\"isLockGame\":true,\"games\":[\"AL_MONKEY\"]}}").getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.FILE_SETTING, console.getPath());
        AppDataTask task = new AppDataTask();
        await(task.saveAppInfo());
        await(task.saveAppAdvertisement());
        await(task.saveAppLockGames());
        assertEquals(4, AppPreferences.instance.getAppInfo().getFrequencyMoreApp());
        assertEquals("https://example.org", AppPreferences.instance.getAppInfo().getMarketUrl());
        assertEquals(5, AppPreferences.instance.getAppAdvertisement().getFrequencyReward());
        assertTrue(AppPreferences.instance.getAppLockGames().getGames().contains("AL_MONKEY"));
    }

    @Test
    public void withoutAConsoleNothingIsStored() throws Exception {
        await(new AppDataTask().saveAppInfo());
        // With the property unset, saveAppInfo leaves APP_INFO unstored, so the getter returns
        // null.
        assertNull(AppPreferences.instance.getAppInfo());
    }
}
