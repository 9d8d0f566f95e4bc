package app.ads.base;

import app.prefs.AppPreferences;
import e1.h;
import e1.l.a.b_2;
import e1.l.b.f;

/**
 * Resets the ad counters when a result is present, and finishes the launcher's activity when it is
 * null.
 */
public final class AdResultCallback extends f implements b_2<c1.d.b.b.a.d0.a, h> {
    public final LauncherActivity launcher;

    public AdResultCallback(LauncherActivity launcher) {
        super(1);
        this.launcher = launcher;
    }

    @Override
    public Object e(Object result) {
        // Of the three counters, only COUNT_UN_LOCK_GAME_SHOW and COUNT_REWARD_SHOW have getters
        // in AppPreferences; all three are written as int 0.
        if ((c1.d.b.b.a.d0.a) result != null) {
            // A result arrived: reset the ad counters and close the dialog
            AppPreferences.instance.setCountUnLockGameShow(0);
            AppPreferences.instance.setCountInterstitialShow(0);
            AppPreferences.instance.setCountRewardShow(0);
            this.launcher.dialog.showDialog(false, false);
        } else {
            // A null result ends the activity rather than leaving the dialog open.
            this.launcher.activity.finish();
        }

        return h.a;
    }
}
