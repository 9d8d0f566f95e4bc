/*
 * Maps animation progress t to 1 − cos(frequency·t)·e^(−t/decay), which starts at 0 and swings
 * around 1 in ever smaller swings; a NaN time or decay gives 0.
 */
package app.color;

import android.view.animation.Interpolator;

public final class DampedBounceInterpolator implements Interpolator {
    public double decay = 1.0d;
    public double frequency = 10.0d;

    public DampedBounceInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        if (Double.isNaN(-time) || Double.isNaN(this.decay)) {
            return 0.0F;
        }
        time = (float)((double)1 + (-1 * Math.cos(this.frequency * (double)time)) * Math.pow(Math.E, -time / this.decay));
        return time;
    }
}
