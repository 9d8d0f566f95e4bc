/*
 * Click function for a main game row: each click schedules an ItemClickRunnable on the clicked
 * view, carrying the holder and game type this handler was built with.
 */
package app.learn.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.learn.model.GameType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final MainGameAdapter.MainGameHolder holder;
    public final GameType gameType;

    // Gọi callback sau 500ms khi bấm vào ô
    @Override
    public Unit invoke(@NonNull View view) {
        view.postDelayed(new ItemClickRunnable(this), 500L);
        return Unit.INSTANCE;
    }

    public ItemViewClickHandler(MainGameAdapter.MainGameHolder holder, GameType gameType) {
        // Arity 1 for the Kotlin Lambda base, matching the single View that invoke takes.
        super(1);
        this.holder = holder;
        this.gameType = gameType;
    }
}
