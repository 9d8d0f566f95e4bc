package net.sellevex.kids.education.ui.animals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.sellevex.kids.vietnames.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimalGamesTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theMenuOpensTheTappedAnimalGame() {
        AnimalGameActivity menu = Robolectric.buildActivity(AnimalGameActivity.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.recyclerAnimal);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 400);
        list.getChildAt(0).performClick();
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
        assertEquals(1, ((ViewPager2) cards.findViewById(R.id.viewPagerCard)).getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
    }
}
