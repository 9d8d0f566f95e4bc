/*
 * Handles two button actions of PixelArtDrawingActivity, chosen by actionId. Action 0 advances to
 * the next picture and redraws the board, and action 1 runs the activity's back navigation. After
 * advancing, it counts and loads an interstitial unless the app-lock preferences mark pixel art as
 * a locked game.
 */
package unnamed;

import app.learn.model.GameType;
import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function1;

import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.ui.pixelart.PixelArtDrawingActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PixelArtClickHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final int actionId;
    public final Object target;

    public PixelArtClickHandler(int i, Object target) {
        super(1);
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final Unit invoke(Unit p) {
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) p, "it");
                // getLastIndex is size minus one. With three pictures, position 1 moves to 2 and
                // position 2 wraps to 0. With an empty list it is -1, so the position resets to 0.
                PixelArtDrawingActivity pixelArtDrawingActivity = (PixelArtDrawingActivity) this.target;
                // move to the next picture, wrapping around after the last one
                if (pixelArtDrawingActivity.picturePosition < CollectionsKt.getLastIndex(pixelArtDrawingActivity.gridJsonList)) {
                    ((PixelArtDrawingActivity) this.target).picturePosition++;
                } else {
                    ((PixelArtDrawingActivity) this.target).picturePosition = 0;
                }
                ((PixelArtDrawingActivity) this.target).updateBoard();
                GameType gameType = GameType.GAME_PIXEL_ART;
                Intrinsics.checkNotNullParameter(gameType, "gameType");
                // The ad steps are skipped only when all of these hold: lock settings exist,
                // isLockGame is exactly TRUE (null counts as unlocked), the games list exists, and
                // it contains GAME_PIXEL_ART's name.
                AppLockGames appLockGames = AppPreferences.INSTANCE.getAppLockGames();
                List<String> games;
                // only when pixel art is not among the locked games
                if (!(appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE) && (games = appLockGames.getGames()) != null && games.contains(gameType.name()))) {
                    ((PixelArtDrawingActivity) this.target).countInterstitialShow();
                    ((PixelArtDrawingActivity) this.target).loadInterstitial();
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((Unit) p, "it");
                ((PixelArtDrawingActivity) this.target).onBackPressed();
                return Unit.INSTANCE;
            // Any other actionId throws a NullPointerException.
            default:
                throw null;
        }
    }
}
