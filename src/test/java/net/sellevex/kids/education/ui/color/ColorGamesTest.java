package net.sellevex.kids.education.ui.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.color.ColorResources;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tappingAColourTileShowsAndSpeaksItsName() {
        ColorLearnActivity activity = Robolectric.buildActivity(ColorLearnActivity.class).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerColor);
        grid.measure(0, 0);
        grid.layout(0, 0, 400, 1000);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildAt(1).performClick());
        idle();
        assertEquals("Màu Đỏ", ((TextView) activity.findViewById(R.id.textColor)).getText().toString());
        assertEquals(ColorResources.getColor("Màu Đỏ"),
                ((ColorDrawable) activity.findViewById(R.id.imageAnimal).getBackground()).getColor());
    }
}
