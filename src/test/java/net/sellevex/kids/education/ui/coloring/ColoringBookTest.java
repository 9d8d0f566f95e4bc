/*
 * Robolectric tests that drive the colouring and tracing screens through their real views: the
 * picture list, the paint screen, the gallery and the share screen. Most helpers run the main
 * looper for one second after acting, so work the screens post with delays up to that long has
 * finished before a test asserts. The media info provider set before each test records every
 * source a MediaPlayer loads, which lets the sound tests check what was played. The lock tests
 * write AppPreferences before building an activity, because the activity reads that setting while
 * it is being created.
 */
package net.sellevex.kids.education.ui.coloring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.adapter.ColoringPictureAdapter;
import app.learn.model.ActivityCategory;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.reward.ui.UnlockGameDialog;

import net.sellevex.coloringbook.photoview.PhotoView;
import net.sellevex.kids.education.widget.canvaseditor.CanvasEditorView;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColoringBookTest {
    /**
     * Filled by the media info provider, once per data source a shadow MediaPlayer resolves. It is
     * an instance field, and JUnit makes a new instance for each test, so each test starts with an
     * empty list. Tests check only membership, not order.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() {
        // Gives every source a media info with a 300 ms duration and no preparation delay, so
        // loading any sound succeeds under Robolectric and is recorded.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    private static void idle() {
        // Moves the paused main looper's clock forward by one second and runs every task that
        // falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tap(View view) {
        // performClick returns true only when a click listener was attached and called, so a tap
        // on a view with no listener fails the test instead of passing silently.
        assertTrue(view.performClick());
        idle();
    }

    /** Taps the view of the last dialog the screen shows. */
    private static void tapInDialog(FragmentActivity activity, int id) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Takes the newest fragment to be the dialog. If any other kind of fragment was added
        // last, the cast throws ClassCastException.
        DialogFragment dialog = (DialogFragment) fragments.get(fragments.size() - 1);
        tap(dialog.requireView().findViewById(id));
    }

    private static ColoringPaintActivity paint(ActivityCategory type, String name, GameType game) {
        // The three extras ColoringPaintActivity is started with: the category, the picture name
        // and the game type.
        Intent intent = new Intent().putExtra("key_coloring_type", type).putExtra("col_picture_name", name)
                .putExtra("key_game_type", game);
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views are laid out before the looper runs.
        ColoringPaintActivity activity = Robolectric.buildActivity(ColoringPaintActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** A tap on the picture at a pixel of its bitmap. */
    private static void touchPixel(PhotoView photo, float x, float y) {
        // Adding 0.5 aims at the centre of the pixel. mapPoints then turns bitmap coordinates into
        // view coordinates; with a matrix that only scales by 2, pixel (12, 48) becomes the point
        // (25, 97).
        float[] p = {x + 0.5f, y + 0.5f};
        photo.getImageMatrix().mapPoints(p);
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        // An UP at the same spot 50 ms after the DOWN, with no move in between, makes a plain tap
        // rather than a drag.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        idle();
    }

    @Test
    public void tracingExtrasShowTheTracingSetsAndAPictureOpensThePaintScreen() {
        // Only the game type is given, with no category or picture name, so the screen must choose
        // the tracing sets itself.
        Intent intent = new Intent().putExtra("key_game_type", GameType.NUMBER_TRACING);
        ColoringGameActivity activity = Robolectric.buildActivity(ColoringGameActivity.class, intent).setup().get();
        assertEquals(2, activity.coloringTypes.size());
        assertEquals("tracing_number_1", activity.pictureNames.get(0));
        assertEquals(20, activity.pictureNames.size());

        RecyclerView pictures = activity.findViewById(R.id.recyclerPicture);
        // The first child is position 0, which is there because setup() already laid out the list.
        tap(pictures.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColoringPaintActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ActivityCategory.TRACING_NUMBER, next.getSerializableExtra("key_coloring_type"));
        assertEquals("tracing_number_1", next.getStringExtra("col_picture_name"));
        assertEquals(GameType.NUMBER_TRACING, next.getSerializableExtra("key_game_type"));
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(next.getBooleanExtra("is_lock_game", true));
    }

    @Test
    public void picturesAfterTheTenthAreLockedOnlyForAListedGame() {
        // commit() writes synchronously, so the lock settings are stored before the activity reads
        // them during setup().
        AppPreferences.sharedPreferences.edit()
                .putString("APP_LOCK_GAMES", "{\"isLockGame\":true,\"games\":[\"GAME_COLORING_BOOK\"]}").commit();
        ColoringGameActivity activity = Robolectric.buildActivity(ColoringGameActivity.class).setup().get();
        // With no game type extra the screen shows seven categories.
        assertEquals(7, activity.coloringTypes.size());
        ColoringPictureAdapter adapter =
                (ColoringPictureAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerPicture)).getAdapter();
        // Calls the adapter's click callback directly with a picture name and its zero-based
        // position. Position 9, the tenth picture, must stay unlocked and position 10 must be
        // locked. In both checks the default is the opposite of the expected value, so a missing
        // extra fails.
        adapter.onPictureClick.invoke("col_book_animal_10", 9);
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("is_lock_game", true));
        adapter.onPictureClick.invoke("col_book_animal_11", 10);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("is_lock_game", false));
    }

    @Test
    public void aFillWithThePickedColourChangesTheTouchedRegionOnlyAndUndoRestoresIt() {
        ColoringPaintActivity activity = paint(ActivityCategory.COL_ANIMALS, "col_book_animal_1", GameType.GAME_COLORING_BOOK);
        assertNotNull(activity.paintEngine);
        Bitmap before = activity.paintEngine.bitmap;
        // The pixel at (12, 48) lies inside a region to be filled. Its colour is kept so the undo
        // check can compare against it.
        int inside = before.getPixel(12, 48);
        int corner = before.getPixel(0, 0);

        // The fifth colour swatch. The assertions below expect it to be R.color.c1_blue1.
        tap(((RecyclerView) activity.findViewById(R.id.recyclerColor)).getChildAt(4));
        touchPixel(activity.findViewById(R.id.imagePhoto), 12, 48);
        Bitmap after = activity.paintEngine.bitmap;
        int blue = ContextCompat.getColor(activity, R.color.c1_blue1);
        assertEquals(blue, after.getPixel(12, 48));
        // Pixel (80, 80) is expected to belong to the same region as (12, 48), so this shows the
        // fill spread beyond the touched pixel.
        assertEquals(blue, after.getPixel(80, 80));
        assertEquals(corner, after.getPixel(0, 0));
        // The corner lies outside the region and must keep its old colour, which was not blue to
        // begin with.
        assertNotEquals(blue, after.getPixel(0, 0));

        tap(activity.findViewById(R.id.radioUndo));
        // After undo the touched pixel has its colour from before the fill.
        assertEquals(inside, activity.paintEngine.bitmap.getPixel(12, 48));
    }

    @Test
    public void aLockedPictureOfAListedGameAsksToUnlock() {
        AppPreferences.sharedPreferences.edit().putString("APP_LOCK_GAMES",
                "{\"isLockGame\":true,\"frequencyLockGame\":0,\"games\":[\"GAME_COLORING_BOOK\"]}").commit();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        // Only the picture name and the lock flag are passed, with no category or game type.
        Intent intent = new Intent().putExtra("col_picture_name", "col_book_animal_11").putExtra("is_lock_game", true);
        ColoringPaintActivity locked = Robolectric.buildActivity(ColoringPaintActivity.class, intent).setup().get();
        idle();
        assertTrue(locked.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnlockGameDialog));

        // Control case: an ordinary picture opened without the lock flag must not show the dialog.
        ColoringPaintActivity free = paint(ActivityCategory.COL_ANIMALS, "col_book_animal_1", GameType.GAME_COLORING_BOOK);
        assertFalse(free.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof UnlockGameDialog));
    }

    @Test
    public void tracingArrowsStepThroughTheSetAndSpeakTheNumber() {
        // A three-picture set passed as list_picture, which the arrows step through.
        ArrayList<String> set = new ArrayList<>(Arrays.asList("tracing_number_1", "tracing_number_2", "tracing_number_3"));
        Intent intent = new Intent().putExtra("key_coloring_type", ActivityCategory.TRACING_NUMBER)
                .putExtra("col_picture_name", "tracing_number_1").putExtra("list_picture", set);
        ColoringPaintActivity activity = Robolectric.buildActivity(ColoringPaintActivity.class, intent).setup().get();
        idle();
        // On the first picture of the set the back arrow is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.imagePre).getVisibility());
        tap(activity.findViewById(R.id.imageNext));
        assertEquals("tracing_number_2", activity.pictureName);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imagePre).getVisibility());
        String two = "android.resource://" + activity.getPackageName() + "/" + R.raw.n_2;
        assertTrue(played.contains(DataSource.toDataSource(two)));
    }

    @Test
    public void pencilSizesSetTheStrokeWidth() {
        ColoringPaintActivity activity = paint(ActivityCategory.COL_ANIMALS, "col_book_animal_1", GameType.GAME_COLORING_BOOK);
        tap(activity.findViewById(R.id.imageSizeBig));
        // The big size sets a stroke width of 40 and the small size sets 15. A delta of 0 demands
        // exact values.
        assertEquals(40f, activity.paintEngine.strokeWidth, 0f);
        tap(activity.findViewById(R.id.imageSizeSmall));
        assertEquals(15f, activity.paintEngine.strokeWidth, 0f);
    }

    @Test
    public void theExitToolAsksFirstThenLeaves() {
        ColoringPaintActivity activity = paint(ActivityCategory.COL_ANIMALS, "col_book_animal_1", GameType.GAME_COLORING_BOOK);
        tap(activity.findViewById(R.id.radioBack));
        // The back tool only opens a confirmation dialog; the activity closes only after OK is
        // tapped.
        assertFalse(activity.isFinishing());
        tapInDialog(activity, R.id.buttonOk);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tracingPlaysTheLetterSound() {
        ColoringPaintActivity activity = paint(ActivityCategory.TRACING_ALPHA_CAPS, "tracing_alpha_b_caps", GameType.AL_WRITING);
        String letterB = "android.resource://" + activity.getPackageName() + "/" + R.raw.alpha_b;
        assertTrue(played.contains(DataSource.toDataSource(letterB)));
    }

    @Test
    public void aSavedPictureAppearsInTheGalleryAndCanBeDecoratedSharedAndDeleted() throws InterruptedException {
        ColoringPaintActivity paint = paint(ActivityCategory.COL_ANIMALS, "col_book_animal_1", GameType.GAME_COLORING_BOOK);
        // Saving also asks for confirmation first, and the file is written after OK.
        tap(paint.findViewById(R.id.radioSave));
        tapInDialog(paint, R.id.buttonOk);
        File dir = paint.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String[] saved = dir.list();
        assertEquals(1, saved.length);
        // The saved file name starts with the picture name followed by an underscore.
        assertTrue(saved[0].startsWith("col_book_animal_1_"));

        ColoringGalleryActivity gallery = Robolectric.buildActivity(ColoringGalleryActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.recyclerGallery);
        // The gallery lists the single file that was just saved.
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list.getChildAt(0));
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ColoringPictureShareActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(saved[0], open.getStringExtra("col_picture_name"));

        // The share screen is built from the exact intent the gallery started, so it receives the
        // same file name.
        ColoringPictureShareActivity share = Robolectric.buildActivity(ColoringPictureShareActivity.class, open).setup().get();
        idle();
        CanvasEditorView canvas = share.findViewById(R.id.canvasStickView);
        // Tapping the first sticker in the list puts a sticker on the canvas and makes it the
        // current one.
        tap(((RecyclerView) share.findViewById(R.id.recyclerStick)).getChildAt(0));
        assertNotNull(canvas.stickerView.currentSticker);

        tap(share.findViewById(R.id.imageShare));
        Intent chooser = null;
        // The picture is captured on an IO thread, which then posts the chooser to the main looper.
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(50);
            idle();
            chooser = shadowOf(share).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as EXTRA_INTENT, and the image is attached to
        // it as EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing leaves the one added sticker on the canvas.
        assertEquals(1, canvas.stickers.size());

        tap(share.findViewById(R.id.imageDelete));
        // Delete asks first, so the file still exists until OK is tapped. Confirming removes the
        // file and closes the screen.
        assertTrue(new File(dir, saved[0]).exists());
        tapInDialog(share, R.id.buttonOk);
        assertFalse(new File(dir, saved[0]).exists());
        assertTrue(share.isFinishing());
    }
}
