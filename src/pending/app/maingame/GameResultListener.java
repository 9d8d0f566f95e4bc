package app.maingame;

import net.sellevex.kids.education.ui.main.MainGameActivity;

/**
 * Acts on an update check result with the main screen's appUpdateManager and updateRequestCode.
 */
public final class GameResultListener<ResultT> implements c1.d.b.d.a.h.b_2 {
	public final MainGameActivity activity;

	@Override
	public void a(Object result) {
		c1.d.b.d.a.a.a gameResult = (c1.d.b.d.a.a.a) result;
		// Acts only when o() is 2 and j(...) is non-null. A null appUpdateManager means nothing
		// happens.
		if (
				gameResult.o() == 2 && gameResult.j(c1.d.b.d.a.a.c.c(0)) != null) {

			c1.d.b.d.a.a.b_2 appUpdateManager = this.activity.appUpdateManager;
			if (appUpdateManager != null) {
				appUpdateManager.d(gameResult, 0, this.activity,
						this.activity.updateRequestCode);
			}
		}
	}

	public GameResultListener(MainGameActivity activity) {
		this.activity = activity;
	}
}
