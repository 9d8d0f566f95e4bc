/*
 * Handles a tap on one tile: it plays a click, locks that tile, records its index in the board's
 * flippedIds and flips it. The first tap of a turn just flips. The second locks the whole board,
 * and when its flip completes FlipCheckAction compares the two cards in the config deck and
 * reports the result to the board's flip-card listener.
 */
package app.memory.board;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.audio.CompletionListener;
import app.model.PictureInfo;
import app.prefs.AppPreferences;

import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.memory.BoardGameView;
import net.sellevex.kids.education.ui.memory.TileView;
import net.sellevex.kids.vietnames.R;

public final class TileClickListener implements View.OnClickListener {
    public final BoardGameView board;
    public final TileView tile;
    public final int index;

    @Override
    public final void onClick(View view) {
        try {
            if (AppPreferences.instance.isSoundOn()) {
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.click);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // Locking the tapped tile first stops a second tap on it from adding the same index twice.
        tile.setEnabled(false);
        board.flippedIds.add(index);

        // With two indices recorded, every tile stays locked until the pair is resolved. After a
        // mismatch, UnflipAction lifts the lock.
        if (board.flippedIds.size() == 1) {
            // Flip 1 tile
            tile.flip(null);
        } else {
            // Disable flip of all tiles
            BoardGameView.setAllEnabled(board, false);

            // Flip 2 tiles
            tile.flip(new FlipCheckAction());
        }
    }

    final class FlipCheckAction extends Lambda<Unit> implements Function1<Unit, Unit> {
        @Override
        public Unit invoke(Unit it) {
            if (board.flippedIds.size() >= 2) {
                // Both tiles are flipped.
                // Check for card match
                PictureInfo card1 = BoardGameView.getBoardConfig(board).listTile
                        .get(board.flippedIds.get(0));

                PictureInfo card2 = BoardGameView.getBoardConfig(board).listTile
                        .get(board.flippedIds.get(1));

                // Cards match when they show the same image resource, as the two copies of one
                // picture in the BoardConfig deck do.
                boolean matched = card1.resImage == card2.resImage;

                if (matched) {
                    board.flipCount += 2;
                }
                // flipCount counts matched tiles, two per pair, so the board is done when it
                // reaches the deck size. With difficulty 1 (6 tiles), the third match makes it 6.
                boolean lastPair = board.flipCount ==
                        BoardGameView.getBoardConfig(board).listTile.size();

                Function5<Integer, Integer, PictureInfo, Boolean, Boolean, Unit> onFlipCardEvent =
                        board.getOnFlipCardEvent();
                if (onFlipCardEvent != null) {
                    Unit result = onFlipCardEvent.invoke(board.flippedIds.get(0),
                            board.flippedIds.get(1), card1, matched, lastPair);
                }
            }
            return Unit.INSTANCE;
        }

        FlipCheckAction() {
            super(1);
        }
    }

    public TileClickListener(BoardGameView board, TileView tileView, int index) {
        this.board = board;
        this.tile = tileView;
        this.index = index;
    }
}
