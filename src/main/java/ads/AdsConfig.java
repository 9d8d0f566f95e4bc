package ads;

import app.learn.model.GameType;
import app.prefs.AppPreferences;

import java.util.List;

import net.sellevex.kids.education.entity.AppAdvertisement;
import net.sellevex.kids.education.entity.AppLockGames;

/**
 * Which ads a game screen shows, read from the stored remote config: the lock list
 * (APP_LOCK_GAMES) and the advertisement settings (APP_ADVERTISEMENT).
 */
public final class AdsConfig {
    private AdsConfig() {
    }

    /** False only while the lock list is on and names this game. */
    public static boolean isGameUnlocked(GameType type) {
        AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
        if (lockGames == null || !Boolean.TRUE.equals(lockGames.isLockGame())) {
            return true;
        }
        List<String> games = lockGames.getGames();
        return games == null || !games.contains(type.name());
    }

    /** Ads are on for a game that is still locked, when the stored config enables AdMob. */
    public static boolean isEnabled(GameType type) {
        AppAdvertisement advertisement = AppPreferences.instance.getAppAdvertisement();
        return advertisement != null && advertisement.isAdMod() && !isGameUnlocked(type);
    }

    public static boolean isBannerHidden(GameType type) {
        return !isEnabled(type);
    }
}
