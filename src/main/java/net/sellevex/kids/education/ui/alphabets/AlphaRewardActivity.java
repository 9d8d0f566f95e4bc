package net.sellevex.kids.education.ui.alphabets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.ui.BaseActivity;

import net.sellevex.kids.vietnames.R;

/**
 * The first-letter game's reward screen (written: the first commit opens it but holds no source).
 * Its plainest form after the app's other reward screens: applause, a tap on the reward collects
 * five diamonds once, and Close returns RESULT_OK, which starts the caller's next round.
 */
public final class AlphaRewardActivity extends BaseActivity {
    public static final int REWARD_AMOUNT = 5;

    public boolean collected;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alpha_reward;
    }

    @Override
    public void initData() {
        SoundPlayer2.playApplause();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageReward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!collected) {
                    collected = true;
                    AppPreferences.instance.setDiamond(AppPreferences.instance.getDiamond() + REWARD_AMOUNT);
                    SoundPlayer2.playClap();
                }
            }
        });
        findViewById(R.id.imageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        });
    }
}
