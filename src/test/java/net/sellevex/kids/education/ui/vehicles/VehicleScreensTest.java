/*
 * Checks the vehicle screens under Robolectric: the card pager, the transport, quiz and garage
 * games, and the menu that opens them. Drops skip the real drag system and go straight to a
 * container's listener, with the dragged view as local state. The time-based steps are run by
 * idling the main looper, and the idle times are set to outlast each screen's delayed work. The
 * game tests play five rounds and expect a screen whose class name holds RewardActivity after the
 * last one.
 */
package net.sellevex.kids.education.ui.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.SurfaceControl;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
public class VehicleScreensTest {

    @Before
    public void setUp() {
        // Every sound lasts 300 ms with no preparation delay, so steps that wait for a sound go
        // on.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /**
     * Only runs due looper messages and timers; unlike the draw-based helpers, it does not draw,
     * so view animations are not stepped.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // A drop of the dragged view on a target container, handed to the container's drag listener.
    static boolean drop(AGDragContainer target, View dragged) throws Exception {
        // Looks up the twelve-parameter obtain by exact signature, loading the internal
        // permissions type by name because it cannot be named in source.
        DragEvent event = (DragEvent) DragEvent.class.getMethod("obtain", int.class, float.class, float.class,
                float.class, float.class, int.class, Object.class, ClipDescription.class, ClipData.class,
                SurfaceControl.class, Class.forName("com.android.internal.view.IDragAndDropPermissions"), boolean.class)
            .invoke(null, DragEvent.ACTION_DROP, 0f, 0f, 0f, 0f, 0, dragged, null, null, null, null, true);
        // Calls the listener held in the container's dragAndDropListener and returns whether it
        // took the drop.
        return ((View.OnDragListener) target.dragAndDropListener.getValue()).onDrag(target, event);
    }

    @Test
    public void theNextArrowTurnsToTheNextVehicleCard() {
        VehicleCardActivity activity = Robolectric.buildActivity(VehicleCardActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.viewPagerCard);
        idle(100);
        // On the first card the back arrow is hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageLeft).getVisibility());

        activity.findViewById(R.id.imageRight).performClick();
        idle(1000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageLeft).getVisibility());
        // ViewPager2 lays its pages out in an inner RecyclerView, its first child, which is used
        // to reach the second page's view.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        TextView label = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textCard);
        assertEquals("Xe cứu thương", label.getText().toString());
    }

    static final int[] ZONES = {R.id.dragSky, R.id.dragLand, R.id.dragTraffic, R.id.dragWater};
    /**
     * The eleven vehicle images that must all be showing once every vehicle of a round has been
     * placed.
     */
    static final int[] REVEALED = {R.id.imageHelicopter, R.id.imageSpaceship, R.id.imageAirplane, R.id.imageTractor,
        R.id.imageAmbulance, R.id.imageCar, R.id.imagePoliceCar, R.id.imageFireTruck, R.id.imageSailBoat,
        R.id.imageJetSki, R.id.imageShip};

    /**
     * With right true it returns the first zone whose tag equals the vehicle's tag, and with false
     * the first zone whose tag differs; it fails if none fits.
     */
    static AGDragContainer zone(VehicleTransportActivity activity, boolean right) {
        Object tag = activity.findViewById(R.id.dragVehicle).getTag();
        for (int id : ZONES) {
            AGDragContainer zone = activity.findViewById(id);
            if (tag.equals(zone.getTag()) == right) {
                return zone;
            }
        }
        throw new AssertionError("no zone");
    }

    @Test
    public void aWrongZoneKeepsTheVehicleAndShakesIt() throws Exception {
        VehicleTransportActivity activity = Robolectric.buildActivity(VehicleTransportActivity.class).setup().get();
        Object first = activity.currentVehicle;

        // A wrong zone still takes the drop, but the vehicle stays current, all 11 remain and its
        // image stays visible.
        assertTrue(drop(zone(activity, false), activity.findViewById(R.id.imageVehicle)));
        assertEquals(first, activity.currentVehicle);
        assertEquals(11, activity.vehicles.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageVehicle).getVisibility());
    }

    @Test
    public void fiveRoundsOfPlacedAndTappedVehiclesGiveFiveStarsAndAReward() throws Exception {
        VehicleTransportActivity activity = Robolectric.buildActivity(VehicleTransportActivity.class).setup().get();
        for (int round = 1; round <= 5; round++) {
            // Eleven right drops use up every vehicle of the round.
            for (int i = 0; i < 11; i++) {
                drop(zone(activity, true), activity.findViewById(R.id.imageVehicle));
            }
            assertTrue(activity.vehicles.isEmpty());
            for (int id : REVEALED) {
                assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
                // Each revealed image must be tapped, and the star for the round is counted only
                // after the taps.
                activity.findViewById(id).performClick();
            }
            assertEquals(round, activity.starCount);
            assertEquals(String.valueOf(round), ((TextView) activity.findViewById(R.id.textStarCount)).getText().toString());
            // Leaves time for the next round, or for the reward after the fifth.
            idle(3000);
        }
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    @Test
    public void fourRightVehiclesOnTheSilhouetteGiveAStarAndFiveStarsAReward() throws Exception {
        VehicleQuizActivity activity = Robolectric.buildActivity(VehicleQuizActivity.class).setup().get();
        int[] options = {R.id.dragVehicle1, R.id.dragVehicle2, R.id.dragVehicle3, R.id.dragVehicle4};
        for (int round = 1; round <= 5; round++) {
            for (int question = 0; question < 4; question++) {
                // The first wait lets the question appear, and the wait after the drop lets the
                // answer play out before the next question.
                idle(2100);
                AGDragContainer silhouette = activity.findViewById(R.id.layoutDragContainer).findViewById(R.id.dragContainer);
                for (int id : options) {
                    View option = activity.findViewById(id);
                    // Drops only the option whose tag matches the silhouette, so four questions
                    // give one star.
                    if (option.getTag().equals(silhouette.getTag())) {
                        drop(silhouette, option.findViewById(R.id.imageDrag));
                    }
                }
                idle(2100);
            }
            assertEquals(round, activity.starCount);
        }
        idle(2100);
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    @Test
    public void theVehicleHeardParkedInTheGarageFiveTimesOpensAReward() throws Exception {
        VehicleGarageActivity activity = Robolectric.buildActivity(VehicleGarageActivity.class).setup().get();
        int[] slots = {R.id.dragVehicle1, R.id.dragVehicle2, R.id.dragVehicle3};
        for (int round = 1; round <= 5; round++) {
            idle(2000);
            assertTrue(activity.findViewById(R.id.imageCard2).isEnabled());
            // Tapping the second card brings up the vehicle layout with three choices.
            activity.findViewById(R.id.imageCard2).performClick();
            idle(1000);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutVehicle).getVisibility());
            AGDragContainer garage = activity.findViewById(R.id.dragGarage);
            for (int id : slots) {
                // Each round offers its three vehicles, shown and draggable.
                assertTrue(activity.findViewById(id).findViewById(R.id.imageDrag).isShown());
            }
            for (int id : slots) {
                View slot = activity.findViewById(id);
                // Wrong vehicles go into the garage first, and each must leave the count at the
                // last round's value.
                if (!slot.getTag().equals(garage.getTag())) {
                    drop(garage, slot.findViewById(R.id.imageDrag));
                    assertEquals(round - 1, activity.correctCount);
                }
            }
            for (int id : slots) {
                View slot = activity.findViewById(id);
                // Then the matching vehicle is parked, which must add exactly one to the count.
                if (slot.getTag().equals(garage.getTag())) {
                    drop(garage, slot.findViewById(R.id.imageDrag));
                }
            }
            assertEquals(round, activity.correctCount);
            idle(2100);
        }
        Intent reward = shadowOf(activity).getNextStartedActivity();
        assertTrue(reward.getComponent().getClassName().contains("RewardActivity"));
    }

    @Test
    public void eachVehicleTileOpensItsScreenAndOtherGamesAreComingSoon() {
        VehicleGameActivity activity = Robolectric.buildActivity(VehicleGameActivity.class).setup().get();
        RecyclerView tiles = activity.findViewById(R.id.recyclerVehicle);
        idle(100);
        Class<?>[] screens = {VehicleCardActivity.class, VehicleQuizActivity.class, VehicleGarageActivity.class,
            VehicleTransportActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Scrolling first makes sure tile i has a view holder to click, even if it starts off
            // screen.
            tiles.scrollToPosition(i);
            idle(100);
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle(600);
            // After the four screens, the car wash game is chosen through the adapter's
            // onItemClick rather than by a tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        ((app.learn.adapter.GameTypeAdapter) tiles.getAdapter()).onItemClick.invoke(app.learn.model.GameType.VEHICLE_CAR_WASH, 0);
        // The idle lets the dialog's fragment transaction run, so it shows up as the first
        // fragment.
        idle(100);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof app.reward.ui.ComingSoonDialog);
    }
}
