/*
 * Handles a rewarded-ad outcome for LauncherActivity: a non-null RewardItem zeroes three ad
 * counters in AppPreferences and hides the launcher's dialog, while a null one finishes the
 * launcher's activity.
 */
package app.ads.base;

import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdResultCallback extends Lambda<Unit> implements Function1<RewardItem, Unit> {
    public final LauncherActivity launcher;

    public AdResultCallback(LauncherActivity launcher) {
        super(1);
        this.launcher = launcher;
    }

    @Override
    public Unit invoke(RewardItem result) {
        if ((RewardItem) result != null) {
            // A result arrived: reset the ad counters and close the dialog
            AppPreferences.instance.setCountUnLockGameShow(0);
            AppPreferences.instance.setCountInterstitialShow(0);
            AppPreferences.instance.setCountRewardShow(0);
            this.launcher.dialog.showDialog(false, false);
        } else {
            // Without a reward item the counters stay as they were.
            this.launcher.activity.finish();
        }

        return Unit.INSTANCE;
    }
}
