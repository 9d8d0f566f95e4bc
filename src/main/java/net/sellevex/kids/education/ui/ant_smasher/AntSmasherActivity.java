package net.sellevex.kids.education.ui.ant_smasher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;
import app.ui.BaseActivity;
import app.util.AndroidUtils;
import kotlin.random.Random;
import net.sellevex.kids.vietnames.R;

/**
 * The ant smasher of the fun-games menu. Its source was never part of the app: this is the
 * plainest form its name and its sibling games imply. An ant sets off from the left edge every
 * second at a random height and crosses the screen; a tap smashes it (a sound, it goes) and the
 * score counts it. Ants that reach the right edge leave without counting.
 */
public final class AntSmasherActivity extends BaseActivity {
    public static final long SPAWN_INTERVAL = 1000L;
    public static final long CROSS_DURATION = 5000L;

    public int score;
    public boolean isRunning;
    public final Runnable spawner = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            spawnAnt();
            findViewById(R.id.layoutAnts).postDelayed(this, SPAWN_INTERVAL);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_ant_smasher;
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.textScore)).setText(String.valueOf(this.score));
    }

    @Override
    public void initListeners() {
        View back = findViewById(R.id.imageBack);
        AndroidUtils.applyPressEffect(back);
        back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isRunning = true;
        findViewById(R.id.layoutAnts).postDelayed(this.spawner, SPAWN_INTERVAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isRunning = false;
        findViewById(R.id.layoutAnts).removeCallbacks(this.spawner);
    }

    /** Adds one ant at the left edge and sends it across to the right edge. */
    public void spawnAnt() {
        FrameLayout layoutAnts = findViewById(R.id.layoutAnts);
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        AppCompatImageView ant = new AppCompatImageView(this);
        ant.setImageResource(R.drawable.ant);
        ant.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        ant.setY(Random.Default.nextInt(Math.max(1, layoutAnts.getHeight() - size)));
        ant.setOnClickListener(this::smashAnt);
        layoutAnts.addView(ant);
        ant.animate().translationX(Math.max(layoutAnts.getWidth(), size)).setDuration(CROSS_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutAnts.removeView(ant);
                    }
                });
    }

    /** A tapped ant is smashed: the sound plays, it leaves the screen and the score counts it. */
    public void smashAnt(View ant) {
        ant.setOnClickListener(null);
        ant.animate().setListener(null).cancel();
        ((ViewGroup) ant.getParent()).removeView(ant);
        SoundPlayer2.playSound(R.raw.ant_smash, null);
        this.score++;
        ((TextView) findViewById(R.id.textScore)).setText(String.valueOf(this.score));
    }
}
