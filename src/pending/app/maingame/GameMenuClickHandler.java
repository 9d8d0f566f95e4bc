package app.maingame;

import android.view.View;

import net.sellevex.kids.education.ui.main.MainGameActivity;

/**
 * A click callback that ignores the clicked view and always starts the new-app animation on the
 * main screen.
 */
public final class GameMenuClickHandler extends e1.l.b.f implements e1.l.a.b_2<View, e1.h> {
	public final MainGameActivity activity;

	@Override
	public Object e(Object view) {
		e1.l.b.e.e((View) view, "it");
		MainGameActivity.startNewAppAnimation(this.activity);
		return e1.h.a;
	}

	public GameMenuClickHandler(MainGameActivity activity) {
		super(1);
		this.activity = activity;
	}
}
