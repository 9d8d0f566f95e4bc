/*
 * Checks the colour game screens under Robolectric, with every wait being two seconds of
 * main-looper time. Drops are built as ACTION_DROP events with DragEvent.obtain and passed
 * directly to the target container's listener, so no start or end events are sent. The dragged
 * view travels as the local state. Tests choose right or wrong targets by comparing view tags with
 * the colour the screen wants. Several tests set starCount just below five so that one more round
 * opens a reward.
 */
package net.sellevex.kids.education.ui.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.color.ColorResources;
import app.learn.adapter.GameTypeAdapter;
import app.learn.model.GameType;
import app.reward.ui.ComingSoonDialog;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ColorGamesTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static void idle() {
        // A single call runs everything posted up to two seconds ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tappingAColourTileShowsAndSpeaksItsName() {
        ColorLearnActivity activity = Robolectric.buildActivity(ColorLearnActivity.class).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerColor);
        grid.measure(0, 0);
        // Measuring with zero specs and laying out 400 by 1000 creates the grid's children, so
        // getChildAt(1), the second tile, exists.
        grid.layout(0, 0, 400, 1000);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildAt(1).performClick());
        idle();
        // The shown name must be exactly this text, and the picture's background must be the
        // colour that ColorResources gives for that name.
        assertEquals("Màu Đỏ", ((TextView) activity.findViewById(R.id.textColor)).getText().toString());
        assertEquals(ColorResources.getColor("Màu Đỏ"),
                ((ColorDrawable) activity.findViewById(R.id.imageAnimal).getBackground()).getColor());
    }

    /** Drops the paint drop on the sea creature that carries its colour (or, if wrong, on another). */
    private static void dropPaint(ColorSeaActivity activity, boolean right) {
        View drop = activity.findViewById(R.id.imageDragSea);
        // The paint's colour is the tag of its drag container. right true picks the first creature
        // with that tag, and false picks the first without it.
        Object colour = activity.findViewById(R.id.dragContainerSea).getTag();
        for (int sea : new int[]{R.id.layoutSea1, R.id.layoutSea2, R.id.layoutSea3}) {
            AGDragContainer target = activity.findViewById(sea).findViewById(R.id.dragContainer);
            // The event carries ACTION_DROP, zero positions, the paint view as local state, no
            // clip data and a true result. If no creature qualifies, nothing is dropped.
            if (colour.equals(target.getTag()) == right) {
                ((View.OnDragListener) target.dragAndDropListener.getValue()).onDrag(target, DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, drop, null, null, null, null, true));
                idle();
                return;
            }
        }
    }

    @Test
    public void threeRightColoursGiveAStarAndTheFifthStarOpensAReward() {
        ColorSeaActivity activity = Robolectric.buildActivity(ColorSeaActivity.class).setup().get();
        idle();
        Object first = activity.findViewById(R.id.dragContainerSea).getTag();
        dropPaint(activity, false);
        assertEquals("a wrong drop keeps the colour", first, activity.findViewById(R.id.dragContainerSea).getTag());
        // Three right drops make one star. starCount is then forced to 4, so three more must reach
        // 5 and launch a screen whose class name contains RewardActivity.
        for (int i = 0; i < 3; i++) {
            dropPaint(activity, true);
        }
        idle();
        assertEquals(1, activity.starCount);
        activity.starCount = 4;
        for (int i = 0; i < 3; i++) {
            dropPaint(activity, true);
        }
        idle();
        assertEquals(5, activity.starCount);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reward);
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    /** Taps the hat, waits for the cannon's three splashes, and taps the splash of the given match. */
    private static void answer(ColorMagicHatActivity activity, boolean right) {
        assertTrue(activity.findViewById(R.id.imageHat).performClick());
        // Five waits (10 s) let the cannon fire its splashes before an option is tapped, and three
        // more afterwards let the answer play out.
        for (int i = 0; i < 5; i++) {
            idle();
        }
        for (int id : new int[]{R.id.imageOption1, R.id.imageOption2, R.id.imageOption3}) {
            View option = activity.findViewById(id);
            // The right splash's tag equals answerColor; right false taps the first splash that
            // differs.
            if (option.getTag().equals(activity.answerColor) == right) {
                assertTrue(option.performClick());
                break;
            }
        }
        for (int i = 0; i < 3; i++) {
            idle();
        }
    }

    @Test
    public void theMatchingSplashPaintsThePictureAndThePictureDoneOpensAReward() {
        ColorMagicHatActivity activity = Robolectric.buildActivity(ColorMagicHatActivity.class).setup().get();
        idle();
        answer(activity, false);
        assertEquals(0, activity.questionIndex);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutQuestion).getVisibility());
        assertEquals(false, activity.cells.get(0).isFilled);
        // One right answer per cell fills the cells in list order, so cell i is filled after the
        // (i+1)-th right answer. Once all are filled, a reward must start.
        for (int i = 0; i < activity.cells.size(); i++) {
            answer(activity, true);
            assertTrue(activity.cells.get(i).isFilled);
        }
        idle();
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reward);
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    @Test
    public void theArrowsTurnTheColourCardsAndHideAtTheEnds() {
        ColorCardActivity activity = Robolectric.buildActivity(ColorCardActivity.class).setup().get();
        idle();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        View left = activity.findViewById(R.id.imageLeft);
        View right = activity.findViewById(R.id.imageRight);
        // The left arrow starts hidden on card 0, and one right tap must show it.
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertTrue(right.performClick());
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
        // Jumping to the last card without smooth scrolling must hide the right arrow.
        pager.setCurrentItem(activity.colorNames.size() - 1, false);
        idle();
        assertEquals(View.INVISIBLE, right.getVisibility());
    }

    /** Drops the treat on the monster of its colour (or, if wrong, on another one). */
    private static void feed(ColorTreatActivity activity, boolean right) {
        View treat = activity.findViewById(R.id.imageTreat);
        // The treat's colour is the tag of its drag container and is matched against each
        // monster's inner container. Nothing is dropped if no monster qualifies.
        Object colour = activity.findViewById(R.id.dragTreat).getTag();
        for (int monster : new int[]{R.id.layoutMonster1, R.id.layoutMonster2, R.id.layoutMonster3}) {
            AGDragContainer target = activity.findViewById(monster).findViewById(R.id.dragMonster);
            if (colour.equals(target.getTag()) == right) {
                ((View.OnDragListener) target.dragAndDropListener.getValue()).onDrag(target, DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, treat, null, null, null, null, true));
                idle();
                return;
            }
        }
    }

    @Test
    public void fiveTreatsGiveAStarAndTheFifthStarOpensAReward() {
        ColorTreatActivity activity = Robolectric.buildActivity(ColorTreatActivity.class).setup().get();
        idle();
        feed(activity, false);
        // A wrong treat must not advance roundCounter. Five right ones give one star and must
        // reset roundCounter to 0.
        assertEquals(0, activity.roundCounter);
        for (int i = 0; i < 5; i++) {
            feed(activity, true);
        }
        idle();
        assertEquals(1, activity.starCount);
        assertEquals("1", ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
        assertEquals("new monsters come", 0, activity.roundCounter);
        // With starCount forced to 4, the next five treats must reach 5 and launch the reward.
        activity.starCount = 4;
        for (int i = 0; i < 5; i++) {
            feed(activity, true);
        }
        idle();
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reward);
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    /** Drops the child of the source container on the target through the target's drag listener. */
    private static void drop(AGDragContainer source, AGDragContainer target) {
        ((View.OnDragListener) target.dragAndDropListener.getValue()).onDrag(target, DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, source.getChildAt(0), null, null, null, null, true));
        // The target's listener has just received the source's first child as local state; two
        // seconds of idle then let the screen react.
        idle();
    }

    private static AGDragContainer option(ColorCupCakeActivity activity, Object tag, boolean right) {
        // Returns the first of the four options whose tag equals tag (right true) or differs from
        // it (right false), or null if none does.
        for (int id : new int[]{R.id.dragOpt1, R.id.dragOpt2, R.id.dragOpt3, R.id.dragOpt4}) {
            AGDragContainer option = activity.findViewById(id);
            if (option.getTag().equals(tag) == right) {
                return option;
            }
        }
        return null;
    }

    @Test
    public void twoBuiltCupcakesFedInARowToTheShownAnimalGiveTheFifthStarAndAReward() {
        ColorCupCakeActivity activity = Robolectric.buildActivity(ColorCupCakeActivity.class).setup().get();
        idle();
        AGDragContainer plate = activity.findViewById(R.id.dragPlate);
        AGDragContainer cake = activity.findViewById(R.id.dragCupCake);
        View animal = activity.findViewById(R.id.dragAnimalEat);
        // Starting from three stars, two finished cupcakes make stars 4 and 5.
        activity.starCount = 3;
        for (int feed = 4; feed <= 5; feed++) {
            // A wrong plate must leave step at 0. The right plate then starts the cake, three
            // matching layers bring step to 4 and show the decorations, and one decoration makes
            // step 5.
            drop(option(activity, plate.getTag(), false), plate);
            assertEquals("a wrong plate is refused", 0, activity.step);
            drop(option(activity, plate.getTag(), true), plate);
            for (int step = 1; step < 4; step++) {
                drop(option(activity, cake.getTag(), true), cake);
            }
            assertEquals(4, activity.step);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDeco).getVisibility());
            drop(activity.findViewById(R.id.dragDeco2), cake);
            assertEquals(5, activity.step);
            idle();
            // Before feeding, the animal must be visible, fully opaque and back at translation 0.
            // The finished cake is then dropped on it, and the star text must read the feed
            // number.
            assertEquals(View.VISIBLE, animal.getVisibility());
            assertEquals("the animal is shown", 1f, animal.getAlpha(), 0f);
            assertEquals("the animal is in its place", 0f, animal.getTranslationX(), 0f);
            drop(cake, (AGDragContainer) animal);
            assertEquals(String.valueOf(feed), ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
            idle();
        }
        // After the fifth feed, the last idle lets the reward launch run.
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reward);
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    @Test
    public void eachColourMenuTileOpensItsScreen() {
        ColorGameActivity activity = Robolectric.buildActivity(ColorGameActivity.class).setup().get();
        idle();
        RecyclerView tiles = activity.findViewById(R.id.recyclerColor);
        Class<?>[] screens = {ColorLearnActivity.class, ColorCardActivity.class, ColorSeaActivity.class,
                ColorMagicHatActivity.class, ColorTreatActivity.class, ColorCupCakeActivity.class};
        assertEquals(screens.length, tiles.getAdapter().getItemCount());
        // Scrolling and then measuring and laying out 2000 by 400 brings tile i's holder into
        // being before its click.
        for (int i = 0; i < screens.length; i++) {
            tiles.scrollToPosition(i);
            tiles.measure(0, 0);
            tiles.layout(0, 0, 2000, 400);
            assertTrue(tiles.findViewHolderForAdapterPosition(i).itemView.performClick());
            idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // A game without a screen here (the colour quiz is not listed) shows the coming-soon notice.
        ((GameTypeAdapter) tiles.getAdapter()).onItemClick.invoke(GameType.COLOR_QUIZ, 6);
        // Once the callback runs at position 6, one past the six tiles, the first fragment must be
        // the coming-soon dialog, and its close button must leave the fragment manager empty.
        idle();
        Fragment notice = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(notice instanceof ComingSoonDialog);
        assertTrue(notice.getView().findViewById(R.id.imageClose).performClick());
        idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
