/*
 * A one-argument click callback that checks the clicked view is non-null and then asks
 * MainGameActivity to start its new-app animation.
 */
package app.maingame;

import android.view.View;

import net.sellevex.kids.education.ui.main.MainGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameMenuClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
	public final MainGameActivity activity;

	@Override
	public Unit invoke(View view) {
		// The view is required to be non-null even though nothing else reads it.
		Intrinsics.checkNotNullParameter((View) view, "it");
		MainGameActivity.startNewAppAnimation(this.activity);
		return Unit.INSTANCE;
	}

	public GameMenuClickHandler(MainGameActivity activity) {
		super(1);
		this.activity = activity;
	}
}
