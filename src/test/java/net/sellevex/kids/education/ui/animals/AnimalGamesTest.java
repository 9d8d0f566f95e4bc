/*
 * Exercises the animal game screens under Robolectric by idling the main looper, tapping views and
 * simulating drags, then checking star counts, dialogs and the next started screen. drop sends a
 * start, a drop and an end event through dispatchDragEvent, and touchAndDrop first hands the
 * container an ACTION_DOWN. Several tests set starCount to 4 after one won round, so a single
 * further round reaches the fifth star and the reward launch.
 */
package net.sellevex.kids.education.ui.animals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.reward.ui.WinnerDialog;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnimalGamesTest {

    @Before
    public void setUp() {
        // Every player reports a 300 ms length and no preparation delay, so sounds end within
        // short idles.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static DragEvent dragEvent(int action, View dragged) {
        // Robolectric's DragEventBuilder fills in the action, the dragged view as local state and
        // a true result.
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).setResult(true).build();
    }

    /** A drag of the dragged view from start to a drop on the target, as the platform dispatches it. */
    private static void drop(View dragged, View target) {
        View root = dragged.getRootView();
        // DRAG_STARTED and DRAG_ENDED go to the root so the whole tree gets them, while DROP goes
        // only to the target.
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_STARTED, dragged));
        target.dispatchDragEvent(dragEvent(DragEvent.ACTION_DROP, dragged));
        root.dispatchDragEvent(dragEvent(DragEvent.ACTION_DRAG_ENDED, dragged));
    }

    /** The one of the given drag containers whose tag is the target's, or null. */
    private static View matching(Activity activity, View target, int... containers) {
        for (int id : containers) {
            View container = activity.findViewById(id);
            // target.getTag() must be non-null. A hidden container with the right tag is passed
            // over, and null is returned when nothing matches.
            if (target.getTag().equals(container.getTag()) && container.getVisibility() == View.VISIBLE) {
                return container;
            }
        }
        return null;
    }

    private static void assertRewardStarted(Activity activity) {
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertNotNull(reward);
        assertTrue(Arrays.asList(DiamondRewardActivity.class.getName(), StickerRewardActivity.class.getName())
                .contains(reward.getComponent().getClassName()));
    }

    @Test
    public void theMenuOpensTheTappedAnimalGame() {
        AnimalGameActivity menu = Robolectric.buildActivity(AnimalGameActivity.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.recyclerAnimal);
        // measure(0, 0) passes unspecified specs, and the 2000 by 400 layout lets the recycler
        // create its first child for the click.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 400);
        list.getChildAt(0).performClick();
        // 600 ms let a posted launch run before the started intent is read.
        idle(600);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AnimalCardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theRightArrowTurnsTheCardAndShowsTheLeftArrow() {
        AnimalCardActivity cards = Robolectric.buildActivity(AnimalCardActivity.class).setup().get();
        View left = cards.findViewById(R.id.imageLeft);
        cards.findViewById(R.id.imageRight).performClick();
        idle(100);
        // One right tap moves the pager from card 0 to card 1 and must reveal the left arrow.
        assertEquals(1, ((ViewPager2) cards.findViewById(R.id.viewPagerCard)).getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
    }

    @Test
    public void fourAnimalsToTheTrainGiveAStarAndFiveStarsOpenAReward() {
        AnimalPracticeActivity activity = Robolectric.buildActivity(AnimalPracticeActivity.class).setup().get();
        // Three seconds let the first round lay out. The train's tag names the animal wanted next.
        idle(3000);
        View train = activity.findViewById(R.id.layoutTrainContainer);
        for (int star = 1; star <= 5; star++) {
            for (int animal = 1; animal <= 4; animal++) {
                View source = matching(activity, train, R.id.dragAnimal1, R.id.dragAnimal2, R.id.dragAnimal3, R.id.dragAnimal4);
                drop(((android.view.ViewGroup) source).getChildAt(0), train);
                // Between animals 1.1 s pass. After the fourth, only 100 ms pass before the star
                // is checked, and then 4 s for the new round.
                idle(animal < 4 ? 1100 : 100);
            }
            assertEquals(star, activity.starCount);
            idle(4000);
        }
        assertRewardStarted(activity);
    }

    @Test
    public void aRowOfFiveOpensTheWinnerDialogAndFiveWinsOpenAReward() {
        AnimalFishTrashActivity activity = Robolectric.buildActivity(AnimalFishTrashActivity.class).setup().get();
        View item = activity.findViewById(R.id.imagePickItem);
        View pick = activity.findViewById(R.id.dragPickItem);
        for (int win = 1; win <= 5; win++) {
            // The loop runs only for win 1 and win 5. After the first row, starCount is set to 4
            // and win jumps to 5, so one more won row takes the count to 5.
            if (win == 2) {
                activity.starCount = 4; // four rows won before; the fifth opens the reward
                win = 5;
            }
            while (activity.starCount < win) {
                idle(6000);
                // A pick tag of Integer 1 sends the item to the trash bin, and anything else sends
                // it to the walrus. The counter for that side must rise by one.
                boolean trash = Integer.valueOf(1).equals(pick.getTag());
                int stars = trash ? activity.trashStars : activity.walrusStars;
                drop(item, activity.findViewById(trash ? R.id.dragTrash : R.id.dragWalrus));
                assertEquals(stars + 1, trash ? activity.trashStars : activity.walrusStars);
                idle(1100);
            }
            // The winner dialog must be the first fragment. Replaying must zero both counters
            // after every win except the fifth, which leads to the reward instead.
            WinnerDialog winner = (WinnerDialog) activity.getSupportFragmentManager().getFragments().get(0);
            assertTrue(winner.findCachedView(R.id.imageReplay).performClick());
            idle(100);
            if (win < 5) {
                assertEquals(0, activity.trashStars + activity.walrusStars);
            }
        }
        assertRewardStarted(activity);
    }

    /** The child's drag as the user starts it: a touch on the container's child, then its drop. */
    private static void touchAndDrop(View container, View target) {
        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState) builds a down at 0,0,
        // so the container's touch handler runs before the drag events arrive.
        View child = ((ViewGroup) container).getChildAt(0);
        ((AGDragContainer) container).onTouch(child, MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        drop(child, target);
    }

    private static View tagged(Activity activity, Object tag, int... containers) {
        for (int id : containers) {
            View container = activity.findViewById(id);
            // Returns the first container whose tag equals tag, whether visible or not, and null
            // when none does.
            if (tag.equals(container.getTag())) {
                return container;
            }
        }
        return null;
    }

    @Test
    public void threeAnimalsMadeOfHalvesGiveAStarAndFiveStarsOpenAReward() {
        AnimalHalfMatchActivity activity = Robolectric.buildActivity(AnimalHalfMatchActivity.class).setup().get();
        for (int star = 1; star <= 5; star++) {
            idle(3500);
            for (int animal = 0; animal < 3; animal++) {
                // The first entry of animalList is the animal wanted now. Its halves are tagged
                // half_<name>1 and half_<name>2 and are dropped on the left and right cards.
                View left = tagged(activity, "half_" + activity.animalList.get(0) + "1", R.id.dragAnimalLef1, R.id.dragAnimalLef2, R.id.dragAnimalLef3);
                touchAndDrop(left, activity.findViewById(R.id.dragCardLeft));
                View right = tagged(activity, "half_" + activity.animalList.get(0) + "2", R.id.dragAnimalRight1, R.id.dragAnimalRight2, R.id.dragAnimalRight3);
                touchAndDrop(right, activity.findViewById(R.id.dragCardRight));
                // Three seconds pass after each pair before the next animal is read.
                idle(3000);
            }
            assertEquals(star, activity.starCount);
        }
        assertRewardStarted(activity);
    }

    @Test
    public void roundsOfHalvesDealMoreThanTheFirstThreeAnimals() {
        AnimalHalfMatchActivity activity = Robolectric.buildActivity(AnimalHalfMatchActivity.class).setup().get();
        java.util.Set<String> dealt = new java.util.HashSet<>();
        for (int round = 0; round < 10; round++) {
            // setupRound is called directly ten times, each followed by two seconds of idle, and
            // every dealt name is collected. More than three distinct names shows that rounds draw
            // beyond the first three.
            activity.setupRound();
            idle(2000);
            dealt.addAll(activity.animalList);
        }
        assertTrue("dealt " + dealt, dealt.size() > 3);
    }

    @Test
    public void farmAnimalsToTheFarmAndWildOnesToTheWildGiveAStar() {
        AnimalSortingActivity activity = Robolectric.buildActivity(AnimalSortingActivity.class).setup().get();
        int[] farm = {R.id.layoutFarm1, R.id.layoutFarm2, R.id.layoutFarm3, R.id.layoutFarm4, R.id.layoutFarm5};
        int[] wild = {R.id.layoutWild1, R.id.layoutWild2, R.id.layoutWild3, R.id.layoutWild4, R.id.layoutWild5};
        // star takes only the values 1 and 5. Five trips win the first star, starCount is then set
        // to 4, and five more trips must reach 5.
        for (int star = 1; star <= 5; star += 4) {
            for (int trip = 0; trip < 5; trip++) {
                idle(3500);
                for (int id : new int[]{R.id.dragAnimal1, R.id.dragAnimal2}) {
                    View animal = activity.findViewById(id);
                    // farmTag is an int compared with the animal's tag. The first farm or wild
                    // slot whose inner container carries the same tag is chosen.
                    boolean isFarm = Integer.valueOf(activity.farmTag).equals(animal.getTag());
                    View slot = null;
                    for (int layout : isFarm ? farm : wild) {
                        View container = activity.findViewById(layout).findViewById(isFarm ? R.id.dragAnimalFarm : R.id.dragAnimalWild);
                        if (slot == null && animal.getTag().equals(container.getTag())) {
                            slot = container;
                        }
                    }
                    touchAndDrop(animal, slot);
                }
                idle(3500);
            }
            assertEquals(star, activity.starCount);
            if (star == 1) {
                activity.starCount = 4; // four stars won before; the fifth opens the reward
            }
        }
        idle(2500);
        assertRewardStarted(activity);
    }

    @Test
    public void theAskedAnimalPickedAndDraggedToItsPlaceGivesAStar() {
        AnimalFarmActivity activity = Robolectric.buildActivity(AnimalFarmActivity.class).setup().get();
        for (int star = 1; star <= 5; star += 4) {
            idle(2500);
            // A tap on the farm house brings up the options, and the one tagged currentAnimal is
            // tapped. After 2.5 s the picture is dragged to its matching place.
            assertTrue(activity.findViewById(R.id.layoutFarmHouse).performClick());
            View option = tagged(activity, activity.currentAnimal, R.id.imageOption1, R.id.imageOption2, R.id.imageOption3);
            assertTrue(option.performClick());
            idle(2500);
            View place = null;
            for (int id : new int[]{R.id.dragAnimal1, R.id.dragAnimal2, R.id.dragAnimal3}) {
                View container = activity.findViewById(id).findViewById(R.id.dragContainer);
                // There is no break, so place ends as the last of the three containers whose tag
                // matches.
                if (activity.currentAnimal.equals(container.getTag())) {
                    place = container;
                }
            }
            touchAndDrop(activity.findViewById(R.id.dragPicture), place);
            assertEquals(star, activity.starCount);
            if (star == 1) {
                activity.starCount = 4; // four stars won before; the fifth opens the reward
            }
            idle(2500);
        }
        assertRewardStarted(activity);
    }
}
