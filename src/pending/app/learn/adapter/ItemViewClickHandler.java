package app.learn.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.learn.model.GameType;
import e1.Unit;
import e1.l.a.Function1;

public final class ItemViewClickHandler extends e1.l.b.f implements Function1<View, Unit> {
    public final MainGameAdapter.MainGameHolder holder;
    public final GameType gameType;

    // Gọi callback sau 500ms khi bấm vào ô
    @Override
    public Unit e(@NonNull View view) {
        // Every tap posts its own callback 500 ms later, so quick repeated taps invoke the
        // listener once per tap.
        view.postDelayed(new ItemClickRunnable(this), 500L);
        return Unit.a;
    }

    public ItemViewClickHandler(MainGameAdapter.MainGameHolder holder, GameType gameType) {
        super(1);
        this.holder = holder;
        this.gameType = gameType;
    }
}
