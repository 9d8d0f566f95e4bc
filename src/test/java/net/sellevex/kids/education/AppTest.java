/*
 * Checks that the application under Robolectric is App and is what AppContext.application holds,
 * and that AppPreferences reads and writes the "pref" shared preferences file. The second test
 * writes raw strings under keys and expects entity objects back. A value that is not JSON, or a
 * key never written, reads back as null.
 */
package net.sellevex.kids.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.ui.App;

import net.sellevex.kids.education.entity.AppInfo;
import net.sellevex.kids.education.entity.AppLockGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startSetsContextAndThePreferencesAppPreferencesReads() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, AppContext.application);
        AppPreferences.instance.setDiamond(15);
        // Reading the raw int under "diamond" from "pref" shows that setDiamond writes to that
        // file and key.
        assertEquals(15, app.getSharedPreferences("pref", Context.MODE_PRIVATE).getInt("diamond", 0));
        assertEquals(15, AppPreferences.instance.getDiamond());
    }

    @Test
    public void storedJsonReadsBackAsEntitiesAndBadJsonAsNull() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("APP_LOCK_GAMES", "{\"isLockGame\":true,\"frequencyLockGame\":2,\"games\":[\"AL_SAME\"]}")
                .putString("toys", "[\"toy_1\",\"toy_2\"]")
                .putString("APP_INFO", "{\"frequencyMoreApp\":3,\"frequencyUpdateApp\":5}")
                .putString("APP_ADVERTISEMENT", "not json")
                .commit();
        AppLockGames lock = AppPreferences.instance.getAppLockGames();
        // The entity read from the stored JSON must equal one built from true, 2 and the single
        // game.
        assertEquals(new AppLockGames(true, 2, Arrays.asList("AL_SAME")), lock);
        assertEquals(Arrays.asList("toy_1", "toy_2"), AppPreferences.instance.getToys());
        AppInfo info = AppPreferences.instance.getAppInfo();
        assertEquals(3, info.getFrequencyMoreApp());
        assertEquals(5, info.getFrequencyUpdateApp());
        // The "not json" value yields null rather than an exception.
        assertNull(AppPreferences.instance.getAppAdvertisement());
        // Stickers were never written, so this getter also returns null.
        assertNull(AppPreferences.instance.getStickers());
    }
}
