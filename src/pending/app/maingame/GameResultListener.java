package app.maingame;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import net.sellevex.kids.education.ui.main.MainGameActivity;

/**
 * Acts on an update check result with the main screen's appUpdateManager and updateRequestCode.
 */
public final class GameResultListener<ResultT> implements OnSuccessListener<ResultT> {
	public final MainGameActivity activity;

	@Override
	public void onSuccess(ResultT result) {
		AppUpdateInfo gameResult = (AppUpdateInfo) result;
		// Acts only when an update is available (2) and a flexible one (0) is allowed. A null appUpdateManager means nothing
		// happens.
		if (
				gameResult.updateAvailability() == 2 && gameResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {

			AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
			if (appUpdateManager != null) {
				try {
					appUpdateManager.startUpdateFlowForResult(gameResult, 0, this.activity,
						this.activity.updateRequestCode);
				} catch (IntentSender.SendIntentException e) {
					// The update flow could not start; play goes on.
				}
			}
		}
	}

	public GameResultListener(MainGameActivity activity) {
		this.activity = activity;
	}
}
