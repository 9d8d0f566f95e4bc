package app.memory.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.memory.BoardGameView;
import kotlin.collections.CollectionsKt;

public final class UnflipAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final BoardGameView board;
    public final int index;

    @Override
    public Unit invoke(Unit it) {
        // Only when index equals CollectionsKt.getLastIndex(flippedIds) are the ids cleared and the tiles
        // re-enabled. The other unflip callbacks do nothing.
        if (index == CollectionsKt.getLastIndex(board.flippedIds)) {
            board.flippedIds.clear();
            BoardGameView.setAllEnabled(board, true);
        }
        return Unit.INSTANCE;
    }

    public UnflipAction(BoardGameView boardGameView, int i) {
        super(1);
        this.board = boardGameView;
        this.index = i;
    }
}
