/*
 * Stand-in for the Leonids particle library (com.plattysoft.leonids), which no registry serves
 * (see README). Own code with the calls the app makes: a one-shot burst of particle images that
 * fly out from the emitter view and fade over their time to live, then are removed.
 */
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final int drawableResId;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin = 0.1f;
    private float speedMax = 0.1f;
    private float scaleMin = 1f;
    private float scaleMax = 1f;

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResId = drawableResId;
        this.timeToLive = timeToLive;
    }

    /** Speeds in dp per millisecond; each particle takes one at random from the range. */
    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        return this;
    }

    /** Sizes relative to the drawable; each particle takes one at random from the range. */
    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.scaleMin = minScale;
        this.scaleMax = maxScale;
        return this;
    }

    /** Emits up to numParticles particles at once from the centre of the emitter. */
    public void oneShot(View emitter, int numParticles) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        int[] parentPos = new int[2];
        int[] emitterPos = new int[2];
        parent.getLocationInWindow(parentPos);
        emitter.getLocationInWindow(emitterPos);
        float x = emitterPos[0] - parentPos[0] + emitter.getWidth() / 2f;
        float y = emitterPos[1] - parentPos[1] + emitter.getHeight() / 2f;
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < Math.min(numParticles, maxParticles); i++) {
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawableResId);
            parent.addView(particle, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            particle.setX(x);
            particle.setY(y);
            float scale = scaleMin + random.nextFloat() * (scaleMax - scaleMin);
            particle.setScaleX(scale);
            particle.setScaleY(scale);
            double angle = random.nextDouble() * 2 * Math.PI;
            float distance = (speedMin + random.nextFloat() * (speedMax - speedMin)) * density * timeToLive;
            particle.animate()
                    .translationXBy((float) Math.cos(angle) * distance)
                    .translationYBy((float) Math.sin(angle) * distance)
                    .alpha(0f)
                    .setDuration(timeToLive)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            parent.removeView(particle);
                        }
                    });
        }
    }
}
