/*
 * Shows the markers for a found point and plays a star burst at each of them. It converts the
 * point's position from its 1920 by 1080 or 2000 by 1000 reference frame back to screen pixels,
 * the inverse of the mapping in onTouch. markFound posts it, and it reads the activity's
 * screenWidth and screenHeight at run time.
 */
package net.sellevex.kids.education.ui.difference;

import android.app.Application;
import android.content.res.Resources;
import android.widget.ImageView;

import app.core.AppContext;

import com.plattysoft.leonids.ParticleSystem;

import net.sellevex.kids.education.entity.DifferencePoint;
import net.sellevex.kids.vietnames.R;

public final class MarkerPlacer implements Runnable {
    public final DifferencePoint $point;
    public final DifferencePlayActivity $it;
    public final ImageView $markerOne;
    public final ImageView $markerDiff;

    public MarkerPlacer(DifferencePoint differencePoint, DifferencePlayActivity differencePlayActivity, int i, ImageView imageView, ImageView imageView2) {
        this.$point = differencePoint;
        this.$it = differencePlayActivity;
        this.$markerOne = imageView;
        this.$markerDiff = imageView2;
    }

    /**
     * Example: x=960 on a normal-size screen 1080 pixels wide gives 960 / 1920 * 1080 = 540
     * pixels.
     */
    @Override
    public final void run() {
        int x = this.$point.getX();
        double d1 = this.$it.screenWidth;
        double d2 = x;
        Application application = AppContext.application;
        Resources resources = application.getResources();
        int screenSize = resources.getConfiguration().screenLayout & 0xf;
        int i2 = (int) (d2 / (screenSize >= 3 ? 2000.0d : 1920.0d) * d1);
        int y = this.$point.getY();
        double d3 = this.$it.screenHeight;
        double d4 = y;
        Application application2 = AppContext.application;
        Resources resources2 = application2.getResources();
        int i3 = (int) (d4 / ((resources2.getConfiguration().screenLayout & 0xf) >= 3 ? 1000.0d : 1080.0d) * d3);
        // Both markers are offset by the first marker's size, which sizeMarkers gives to both. The
        // left edge moves back by width / 2.5 and the top by half the height, so a 100 by 80
        // marker at (540, 300) lands at (500, 260).
        int width = this.$markerOne.getWidth();
        int height = this.$markerOne.getHeight();
        float left = i2 - (int) (width / 2.5d);
        float top = (float) (i3 - height / 2.0d);
        this.$markerOne.setX(left);
        this.$markerOne.setY(top);
        this.$markerOne.setVisibility(0);
        this.$markerDiff.setX(left);
        this.$markerDiff.setY(top);
        this.$markerDiff.setVisibility(0);
        // Each burst holds up to 20 star particles that live 900 ms, and oneShot emits all 20 at
        // once from the marker.
        ParticleSystem particleSystem = new ParticleSystem(this.$it, 20, R.drawable.effect_star3, 900L);
        particleSystem.setSpeedRange(0.1f, 0.2f);
        particleSystem.oneShot(this.$markerOne, 20);
        ParticleSystem particleSystem2 = new ParticleSystem(this.$it, 20, R.drawable.effect_star3, 900L);
        particleSystem2.setSpeedRange(0.1f, 0.2f);
        particleSystem2.oneShot(this.$markerDiff, 20);
    }
}
