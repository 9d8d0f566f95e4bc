package unnamed;

import app.learn.model.GameType;
import app.prefs.AppPreferences;

import e1.l.a.b_2;

import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.ui.pixelart.PixelArtDrawingActivity;

/**
 * Callback for the pixel-art screen. actionId picks the behavior, and target must be a
 * PixelArtDrawingActivity because every branch casts it.
 */
public final class PixelArtClickHandler extends e1.l.b.f implements b_2<e1.h, e1.h> {
    public final int actionId;
    public final Object target;

    public PixelArtClickHandler(int i, Object target) {
        super(1);
        this.actionId = i;
        this.target = target;
    }

    @Override
    public final Object e(Object p) {
        switch (this.actionId) {
            case 0:
                e1.l.b.e.e((e1.h) p, "it");
                PixelArtDrawingActivity pixelArtDrawingActivity = (PixelArtDrawingActivity) this.target;
                // move to the next picture, wrapping around after the last one
                if (pixelArtDrawingActivity.picturePosition < e1.i.f.h(pixelArtDrawingActivity.gridJsonList)) {
                    ((PixelArtDrawingActivity) this.target).picturePosition++;
                } else {
                    ((PixelArtDrawingActivity) this.target).picturePosition = 0;
                }
                ((PixelArtDrawingActivity) this.target).updateBoard();
                // Stored lock entries are compared with the enum constant name, so renaming
                // GAME_PIXEL_ART stops existing entries from matching.
                GameType gameType = GameType.GAME_PIXEL_ART;
                e1.l.b.e.e(gameType, "gameType");
                // Null preferences, a lock flag that is not TRUE, or a null games list all count
                // as unlocked, so the interstitial is still counted and loaded.
                AppLockGames appLockGames = AppPreferences.INSTANCE.getAppLockGames();
                List<String> games;
                // only when pixel art is not among the locked games
                if (!(appLockGames != null && e1.l.b.e.a(appLockGames.isLockGame(), Boolean.TRUE) && (games = appLockGames.getGames()) != null && games.contains(gameType.name()))) {
                    ((PixelArtDrawingActivity) this.target).countInterstitialShow();
                    ((PixelArtDrawingActivity) this.target).loadInterstitial();
                }
                return e1.h.a;
            // Action 1 only forwards to the activity's back handling.
            case 1:
                e1.l.b.e.e((e1.h) p, "it");
                ((PixelArtDrawingActivity) this.target).onBackPressed();
                return e1.h.a;
            default:
                throw null;
        }
    }
}
