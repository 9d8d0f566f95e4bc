/*
 * Runs the result dialog's replay or next action on the DifferencePlayActivity held as target. The
 * next action first loads the picture list from the json/difference_point.json asset, picks the
 * entry with the following id and stores it in the activity. Either action then calls setupRound,
 * and afterwards asks the activity for an interstitial unless the difference game is locked.
 */
package net.sellevex.kids.education.ui.difference;

import android.app.Application;

import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.kids.common.json.JsonConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.entity.DifferencePicture;

/* Mode 0 replays the current picture, mode 1 moves on to the next one. */
public final class PictureLoader extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Any value other than 0 or 1 makes invoke throw a NullPointerException.
     */
    public final int mode;
    /**
     * Held as Object but cast to DifferencePlayActivity at every use.
     */
    public final Object target;

    public PictureLoader(int mode, Object target) {
        // One is the arity of this Kotlin function: it takes a single Unit argument.
        super(1);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Unit invoke(Unit unit) {
        GameType gameType = GameType.GAME_DIFFERENCE;
        boolean z = false;
        if (this.mode != 0) {
            if (this.mode != 1) {
                throw null;
            }
            String readFileFromAsset;
            // The whole asset is read into a string through an 8192-character buffer, and any
            // exception while opening or reading leaves the text null.
            try {
                Application application = AppContext.application;
                InputStream stream = application.getAssets().open("json/difference_point.json");
                try (Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    while (true) {
                        int read = reader.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        writer.write(buffer, 0, read);
                    }
                    readFileFromAsset = writer.toString();
                }
            } catch (Exception e) {
                readFileFromAsset = null;
            }
            List fromJsonList = JsonConverter.fromJsonList(readFileFromAsset, DifferencePicture.class);
            DifferencePicture differencePicture2 = ((DifferencePlayActivity) this.target).picture;
            // The next id is the current id plus one, wrapping to 1 once it passes the list size;
            // with 12 pictures, id 12 gives 13, which becomes 1. With no current picture it is 1,
            // and with no list it is always 1.
            int intValue = (differencePicture2 != null ? differencePicture2.getId() : 0) + 1;
            if (intValue > (fromJsonList != null ? fromJsonList.size() : 0)) {
                intValue = 1;
            }
            DifferencePlayActivity differencePlayActivity = (DifferencePlayActivity) this.target;
            DifferencePicture differencePicture = null;
            // Pictures are matched by id, not by list position. If no entry has that id, picture
            // becomes null and the next round has no images or hits.
            if (fromJsonList != null) {
                Iterator it = fromJsonList.iterator();
                while (it.hasNext()) {
                    DifferencePicture next = (DifferencePicture) it.next();
                    if (next.getId() == intValue) {
                        differencePicture = next;
                        break;
                    }
                }
            }
            differencePlayActivity.picture = differencePicture;
            ((DifferencePlayActivity) this.target).setupRound();
        } else {
            ((DifferencePlayActivity) this.target).setupRound();
        }
        // The interstitial is requested only when the difference game is not locked; when it is
        // locked, setupRound shows the lock ad instead for ids above 10.
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        if (appLockGames != null && Boolean.TRUE.equals(appLockGames.isLockGame())) {
            List<String> games = appLockGames.getGames();
            if (games != null && games.contains(gameType.name())) {
                z = true;
            }
        }
        if (!z) {
            ((DifferencePlayActivity) this.target).countInterstitialShow();
            ((DifferencePlayActivity) this.target).loadInterstitial();
        }
        return Unit.INSTANCE;
    }
}
