/*
 * Robolectric tests for the parents' three-digit gate and the purchase screen. setUp gives sounds
 * short tracks and makes the active network report Wi-Fi through the shadow ConnectivityManager.
 * key() maps digits 1 to 9 to the gate's key views. The gate tests press the shown code, or the
 * code with a wrong digit inserted, and check whether the purchase screen starts. The purchase
 * tests check that no billing client becomes ready, that a stored plan disables the buttons, and
 * that the offline notice closes the screen.
 */
package net.sellevex.kids.education.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import app.prefs.AppPreferences;

import databinding.ActivityParentsBinding;
import gb.ActivityPurchaseBinding;
import rb.ProgressFragment;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The parents' gate (E4) and the purchase screen behind it (E5), with no store. */
@RunWith(RobolectricTestRunner.class)
public class ParentsAndPurchaseTest {
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Marking the active network as Wi-Fi lets the purchase screen see a connection.
        // offlineTheNoticeClosesThePurchaseScreen turns it off again.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    private static View key(ActivityParentsBinding binding, int digit) {
        View[] keys = {binding.imageCode1, binding.imageCode2, binding.imageCode3, binding.imageCode4, binding.imageCode5,
                binding.imageCode6, binding.imageCode7, binding.imageCode8, binding.imageCode9};
        // The digit must be between 1 and 9. Digit 1 maps to index 0, and any value outside that
        // range throws ArrayIndexOutOfBoundsException.
        return keys[digit - 1];
    }

    @Test
    public void theThreeShownDigitsInOrderOpenThePurchaseScreen() {
        ParentsActivity gate = Robolectric.buildActivity(ParentsActivity.class).setup().get();
        // The prompt spells the three code digits as words, joined by ", ".
        assertEquals(ParentsActivity.digitWord(gate.firstCode) + ", " + ParentsActivity.digitWord(gate.secondCode) + ", "
                + ParentsActivity.digitWord(gate.thirdCode), gate.getBinding().textCode.getText().toString());
        key(gate.getBinding(), gate.firstCode).performClick();
        key(gate.getBinding(), gate.secondCode).performClick();
        key(gate.getBinding(), gate.thirdCode).performClick();
        assertTrue(gate.isFinishing());
        assertEquals(PurchaseActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongDigitStartsTheCodeAgain() {
        ParentsActivity gate = Robolectric.buildActivity(ParentsActivity.class).setup().get();
        int wrong = 1;
        // Picks the smallest digit that is not in the code. For example, code 1, 2, 4 gives 3.
        // Three code digits can block at most three values, so the result is at most 4.
        while (wrong == gate.firstCode || wrong == gate.secondCode || wrong == gate.thirdCode) {
            wrong++;
        }
        key(gate.getBinding(), gate.firstCode).performClick();
        key(gate.getBinding(), wrong).performClick();
        key(gate.getBinding(), gate.secondCode).performClick();
        key(gate.getBinding(), gate.thirdCode).performClick();
        // The wrong key resets progress, and the keys after it do not complete the code, so
        // nothing starts.
        assertEquals(0, gate.enteredCount);
        assertFalse(gate.isFinishing());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void thePurchaseScreenFindsNoStoreAndStaysUnpaid() {
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no store present, the billing client never becomes ready.
        assertFalse(purchase.billingClient.isReady());
        ActivityPurchaseBinding binding = purchase.getBinding();
        assertTrue(binding.imageBuyMonthly.isEnabled());
        // Both buy clicks start nothing and store no purchase flag.
        binding.imageBuyMonthly.performClick();
        binding.imageBuyYearly.performClick();
        assertNull(shadowOf(purchase).getNextStartedActivity());
        assertFalse(AppPreferences.sharedPreferences.getBoolean("PURCHASE_MONTHLY", false));
        assertFalse(AppPreferences.sharedPreferences.getBoolean("PURCHASE_YEARLY", false));
    }

    @Test
    public void aStoredYearlyPlanGreysOutBothButtons() {
        // The stored yearly flag is written before the screen is built, so the screen reads it
        // when it starts.
        AppPreferences.sharedPreferences.edit().putBoolean("PURCHASE_YEARLY", true).commit();
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(purchase.getBinding().imageBuyMonthly.isEnabled());
        assertFalse(purchase.getBinding().imageBuyYearly.isEnabled());
    }

    @Test
    public void offlineTheNoticeClosesThePurchaseScreen() {
        // Both the default network and the active network info are cleared, so the screen sees no
        // connection.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment is expected to be the offline notice, and its close button finishes
        // the screen.
        ProgressFragment notice = (ProgressFragment) purchase.getSupportFragmentManager().getFragments().get(0);
        notice.requireView().findViewById(R.id.imageClose).performClick();
        assertTrue(purchase.isFinishing());
    }
}
