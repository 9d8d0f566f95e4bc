/*
 * Covers the toy shop, the toy collection and the sticker album, which all read and write stored
 * values through AppPreferences. In the shop, the first toy can be bought at the register with
 * twelve diamonds, costing five, but is refused with three. The diamond counter opens a video
 * dialog that pays five diamonds on watch. The collection pages stored toys nine at a time and
 * pops up a tapped toy. The album lets only stored stickers take taps, also after recycled rows
 * scroll into view.
 */
package net.sellevex.kids.education.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppPreferences;
import app.reward.ui.WatchVideoDialog;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ToyAndStickerScreensTest {

    @Before
    public void setUp() {
        // Shadowed players report a 300 ms duration, so the screens' sounds can play.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Asserts that a click listener ran, then advances the looper two seconds for animations and
     * delayed steps.
     */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Returns the item view at that adapter position, which must already be laid out; otherwise
     * findViewHolderForAdapterPosition returns null.
     */
    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anAffordableToyTakenToTheRegisterIsPaidAndStored() {
        // With 12 diamonds, the expected 7 afterwards means the first toy costs 5.
        AppPreferences.instance.setDiamond(12);
        ToyShopActivity activity = Robolectric.buildActivity(ToyShopActivity.class).setup().get();

        tap(row(activity, R.id.recyclerToys, 0));
        // Tapping the row selects the toy; the register tap then buys the selected toy.
        assertEquals("toy_1", activity.selectedToy.getName());
        tap(activity.findViewById(R.id.imageCashRegister));
        assertEquals(7, AppPreferences.instance.getDiamond());
        assertEquals(Collections.singletonList("toy_1"), AppPreferences.instance.getToys());
        // The on-screen counter shows the new balance as well as the stored value.
        assertEquals("7", ((TextView) activity.findViewById(R.id.textDiamondCount)).getText().toString());
    }

    @Test
    public void aToyTheDiamondsCannotPayIsRefused() {
        // With 3 diamonds the 5-diamond toy cannot be selected, so the hand hint stays hidden and
        // the register tap changes nothing.
        AppPreferences.instance.setDiamond(3);
        ToyShopActivity activity = Robolectric.buildActivity(ToyShopActivity.class).setup().get();

        tap(row(activity, R.id.recyclerToys, 0));
        assertNull(activity.selectedToy);
        assertEquals(View.GONE, activity.findViewById(R.id.imageHand).getVisibility());
        tap(activity.findViewById(R.id.imageCashRegister));
        assertEquals(3, AppPreferences.instance.getDiamond());
        // No toy was ever stored, and getToys gives null rather than an empty list.
        assertNull(AppPreferences.instance.getToys());
    }

    @Test
    public void theDiamondCounterVideoPaysFiveDiamondsOnWatchAndCollectShowsThem() {
        // Starting from 3, the video's five diamonds should make 8.
        AppPreferences.instance.setDiamond(3);
        ToyShopActivity activity = Robolectric.buildActivity(ToyShopActivity.class).setup().get();

        tap(activity.findViewById(R.id.layoutDiamond));
        // The dialog is added as a fragment of the activity and found by its type.
        WatchVideoDialog dialog = (WatchVideoDialog) activity.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof WatchVideoDialog).findFirst().get();
        View collect = dialog.requireView().findViewById(R.id.buttonCollect);
        // Collect stays hidden until the video is watched.
        assertEquals(View.GONE, collect.getVisibility());
        tap(dialog.requireView().findViewById(R.id.buttonWatch));
        // The diamonds are paid at watch time, before collect is tapped.
        assertEquals(8, AppPreferences.instance.getDiamond());
        assertEquals(View.VISIBLE, collect.getVisibility());
        assertEquals("Collect 5", ((TextView) dialog.requireView().findViewById(R.id.textCollect)).getText().toString());
        tap(collect);
        // Collect removes the dialog, and the activity's counter then shows the new total.
        assertFalse(dialog.isAdded());
        assertEquals("8", ((TextView) activity.findViewById(R.id.textDiamondCount)).getText().toString());
    }

    @Test
    public void theCollectionShowsTheStoredToysNineAPageAndPopsOneUp() {
        // Ten toys stored under the toys key.
        AppPreferences.sharedPreferences.edit().putString("toys",
            "[\"toy_1\",\"toy_2\",\"toy_3\",\"toy_4\",\"toy_5\",\"toy_6\",\"toy_7\",\"toy_8\",\"toy_9\",\"toy_10\"]").commit();
        ToyCollectionActivity activity = Robolectric.buildActivity(ToyCollectionActivity.class).setup().get();
        // Ten toys at nine a page give two pages: one of nine and one of one.
        assertEquals(2, activity.toyAdapter.getItemCount());

        // Lets the list lay out its pages before a toy inside one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(row(activity, R.id.recyclerToys, 0).findViewById(R.id.imageToy1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutToyPop).getVisibility());
        tap(activity.findViewById(R.id.imageToyPop));
        // Tapping the popped-up image hides the pop-up again.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutToyPop).getVisibility());
    }

    @Test
    public void theAlbumMarksTheStoredStickersInTheirSets() {
        // Only sticker_ani3 and sticker_toy2 are stored.
        AppPreferences.sharedPreferences.edit().putString("sticker", "[\"sticker_ani3\",\"sticker_toy2\"]").commit();
        StickerCollectionActivity activity = Robolectric.buildActivity(StickerCollectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The first set shown expects position 2 marked and position 1 not; the set behind
        // imageSet3 reverses that.
        assertTrue(stickerMarked(activity, 2));
        assertFalse(stickerMarked(activity, 1));
        tap(activity.findViewById(R.id.imageSet3));
        assertTrue(stickerMarked(activity, 1));
        assertFalse(stickerMarked(activity, 2));
    }

    @Test
    @Config(qualifiers = "w470dp-h280dp") // a small phone held sideways: the album scrolls
    public void scrollingTheAlbumLeavesNoLockedStickerTappable() {
        // The first five stickers of one set are stored, so only the first rows are marked.
        AppPreferences.sharedPreferences.edit().putString("sticker",
            "[\"sticker_ani1\",\"sticker_ani2\",\"sticker_ani3\",\"sticker_ani4\",\"sticker_ani5\"]").commit();
        StickerCollectionActivity activity = Robolectric.buildActivity(StickerCollectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Position 0 is marked before scrolling, so its holder starts with a click listener.
        assertTrue(stickerMarked(activity, 0));
        RecyclerView recycler = activity.findViewById(R.id.recyclerSticker);
        // Scrolls far past the end so the last rows are bound, and runs the looper so the
        // rebinding completes.
        recycler.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        // The first row's holders are reused for the last rows, all locked.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // A holder that once showed a stored sticker must lose its listener when it is rebound
            // to a locked one; the message gives the sticker's one-based number.
            int position = recycler.getChildAdapterPosition(recycler.getChildAt(i));
            assertFalse("sticker " + (position + 1), stickerMarked(activity, position));
        }
    }

    // A stored sticker takes taps; the others are tinted and do not.
    private static boolean stickerMarked(Activity activity, int position) {
        // Goes through row(), so the position must currently be laid out.
        return row(activity, R.id.recyclerSticker, position).findViewById(R.id.imageSticker).hasOnClickListeners();
    }
}
