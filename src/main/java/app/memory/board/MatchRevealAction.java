/*
 * Acts on the result of a two-tile comparison. On a match it hides both tiles and, when speech is
 * on, runs a timed popup: the picture zooms in at once and its sound plays after one second. After
 * two seconds PopupShowAction starts the zoom-out, which then hands off to PopupDismissAction. On
 * a mismatch it flips each non-null face-up tile back.
 */
package app.memory.board;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.PictureInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.memory.BoardGameView;
import net.sellevex.kids.education.ui.memory.MemoryMatchingActivity;
import net.sellevex.kids.education.ui.memory.TileView;
import net.sellevex.kids.vietnames.R;

public final class MatchRevealAction extends Lambda<Unit> implements Function0<Unit> {
    public final MemoryMatchingActivity.FlipCardHandler owner;
    /**
     * True when the two flipped tiles showed the same picture. It chooses between the reveal path
     * and the flip-back path.
     */
    public final boolean matched;
    public final int firstIndex;
    public final int secondIndex;
    public final PictureInfo card;
    /**
     * True when this match completed the board. It is passed down the popup chain so the win
     * starts only after the popup has closed.
     */
    public final boolean lastPair;

    @Override
    public Unit invoke() {
        if (matched) {
            MemoryMatchingActivity memoryMatchingActivity = owner.activity;
            BoardGameView boardGameView = (BoardGameView) memoryMatchingActivity.
                    findViewCached(R.id.viewBoardGame);
            int i = firstIndex;
            int i2 = secondIndex;
            boardGameView.hideTile(boardGameView.tileViews.get(i));
            boardGameView.hideTile(boardGameView.tileViews.get(i2));
            MemoryMatchingActivity memoryMatchingActivity2 = owner.activity;
            if (memoryMatchingActivity2.speechOn) {
                PictureInfo pictureInfo = card;
                boolean z = lastPair;
                ConstraintLayout constraintLayout = (ConstraintLayout) memoryMatchingActivity2.
                        findViewCached(R.id.layoutPicturePop);
                constraintLayout.setVisibility(View.VISIBLE);
                ((AppCompatImageView) memoryMatchingActivity2.
                        findViewCached(R.id.imagePicturePop)).setImageResource(pictureInfo.resImage);
                AppCompatImageView appCompatImageView = (AppCompatImageView)
                        memoryMatchingActivity2.findViewCached(R.id.imagePicturePop);
                appCompatImageView.startAnimation(
                        AnimationUtils.loadAnimation(memoryMatchingActivity2, R.anim.zoomin));
                AppCompatImageView appCompatImageView2 = (AppCompatImageView)
                        memoryMatchingActivity2.findViewCached(R.id.imagePopRay);
                appCompatImageView2.startAnimation(
                        AnimationUtils.loadAnimation(memoryMatchingActivity2, R.anim.zoomin));
                // Starting rotate on the same ray view replaces the zoomin just set on it, so the
                // ray spins while the picture zooms in.
                AppCompatImageView appCompatImageView3 = (AppCompatImageView)
                        memoryMatchingActivity2.findViewCached(R.id.imagePopRay);
                appCompatImageView3.startAnimation(
                        AnimationUtils.loadAnimation(memoryMatchingActivity2, R.anim.rotate));
                memoryMatchingActivity2.runDelayed(new CardSoundAction(pictureInfo), 1000L);
                memoryMatchingActivity2.runDelayed(new PopupShowAction(memoryMatchingActivity2, z),
                        2000L);
            } else if (lastPair) {
                MemoryMatchingActivity.celebrateWin(memoryMatchingActivity2);
            }
        } else {
            BoardGameView boardGameView2 = (BoardGameView) owner.activity.
                    findViewCached(R.id.viewBoardGame);
            int size = boardGameView2.flippedIds.size();
            for (int i = 0; i < size; i++) {
                TileView tileView = boardGameView2.tileViews.get(
                        boardGameView2.flippedIds.get(i));
                if (tileView != null) {
                    // Each flip-back gets its position i in flippedIds. UnflipAction acts only
                    // when i is the list's last index, so the list is cleared and the tiles
                    // re-enabled once rather than once per tile.
                    UnflipAction unflipAction = new UnflipAction(boardGameView2, i);
                    tileView.flip(unflipAction);
                }
            }
        }
        return Unit.INSTANCE;

    }

    public MatchRevealAction(MemoryMatchingActivity.FlipCardHandler matchOwner, boolean z, int i, int i2, PictureInfo pictureInfo,
                             boolean z2) {
        super(0);
        this.owner = matchOwner;
        this.matched = z;
        this.firstIndex = i;
        this.secondIndex = i2;
        this.card = pictureInfo;
        this.lastPair = z2;
    }
}
