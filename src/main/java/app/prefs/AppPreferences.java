/*
 * Wraps one static SharedPreferences store behind a shared object and exposes typed getters and
 * setters for ad counters, a diamond count, language, math difficulty, the sound and music flags,
 * and JSON-encoded entities and string lists. Each read or write first goes through
 * getSharedPreferences(AppPreferences), so sharedPreferences must be assigned before any call or
 * the lookup throws. Scalar getters pick the SharedPreferences getter by the runtime type of a
 * default value, and setters pick the matching put method the same way, then call apply. Entities
 * and lists are stored as JSON strings, decoded with JsonConverter.fromJson, and come back as null
 * when their key is absent.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.kids.common.json.JsonConverter;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import net.sellevex.kids.education.entity.AppAdvertisement;
import net.sellevex.kids.education.entity.AppInfo;
import net.sellevex.kids.education.entity.AppLockGames;

public final class AppPreferences {
    public static final AppPreferences instance = new AppPreferences();
    /**
     * Assigned from outside this class; until then every accessor here fails inside
     * getSharedPreferences instead of returning a value.
     */
    public static SharedPreferences sharedPreferences;
    // The same object under the names that Kotlin-style callers use.
    public static final AppPreferences INSTANCE = instance;
    public static final AppPreferences Companion = instance;

    public final AppPreferences getInstance() {
        return this;
    }

    /**
     * Reads key with the getter that matches the default's type; the default when the key is
     * absent or the type is none of these.
     */
    @SuppressWarnings("unchecked")
    public final <T> T get(String key, T defaultValue) {
        // The store is fetched before the type test, so an unset store throws even when the
        // default's type would not be read.
        SharedPreferences preferences = getSharedPreferences(this);
        if (defaultValue instanceof Boolean) {
            // Android's typed getters throw ClassCastException when the key holds another type,
            // for example an int stored under key and read here with a Boolean default.
            return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue instanceof String) {
            return (T) preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            return (T) Float.valueOf(preferences.getFloat(key, (Float) defaultValue));
        } else if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) defaultValue));
        } else if (defaultValue instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) defaultValue));
        }
        // Any other default type, such as a Double or a list, is returned as is without reading
        // the store, even when key exists.
        return defaultValue;
    }

    // The stored preferences, for callers that reach them through the instance.
    public final SharedPreferences getSharedPreferences() {
        return getSharedPreferences(this);
    }

    // Throws when the preferences have not been initialised yet
    public static final SharedPreferences getSharedPreferences(AppPreferences owner) {
        // The static field is read once into a local, so the null test and the return see the same
        // value.
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        if (preferences != null) {
            return preferences;
        } else {
            // If that call returns, throw null still raises a NullPointerException, so callers never
            // receive null preferences.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
    }

    public final AppAdvertisement getAppAdvertisement() {
        SharedPreferences preferences = getSharedPreferences(this);
        Object result = null;
        // A null default keeps a missing key apart from a stored string: with no key there is no
        // parse and the result stays null.
        String json = preferences.getString("APP_ADVERTISEMENT", (String) null);
        if (json != null) {
            JsonConverter converter = JsonConverter.instance;
            // A null parse leaves result null, so callers get null both for a missing key and for
            // JSON that JsonConverter decodes to null.
            Object parsed = JsonConverter.fromJson(json, AppAdvertisement.class);
            if (parsed != null) {
                result = parsed;
            }
        }

        return (AppAdvertisement) result;
    }

    /**
     * Same pattern as getAppAdvertisement, reading the JSON string under APP_INFO.
     */
    public final AppInfo getAppInfo() {
        SharedPreferences preferences = getSharedPreferences(this);
        Object result = null;
        String json = preferences.getString("APP_INFO", (String) null);
        if (json != null) {
            JsonConverter converter = JsonConverter.instance;
            Object parsed = JsonConverter.fromJson(json, AppInfo.class);
            if (parsed != null) {
                result = parsed;
            }
        }

        return (AppInfo) result;
    }

    /**
     * Same pattern again under APP_LOCK_GAMES; getLockGames reaches this through the shared
     * instance.
     */
    public final AppLockGames getAppLockGames() {
        SharedPreferences preferences = getSharedPreferences(this);
        Object result = null;
        String json = preferences.getString("APP_LOCK_GAMES", (String) null);
        if (json != null) {
            JsonConverter converter = JsonConverter.instance;
            Object parsed = JsonConverter.fromJson(json, AppLockGames.class);
            if (parsed != null) {
                result = parsed;
            }
        }

        return (AppLockGames) result;
    }

    /**
     * Static shortcut through instance, so it needs the store to be set just like the instance
     * methods.
     */
    public static AppLockGames getLockGames() {
        return instance.getAppLockGames();
    }

    public final int getCountRewardShow() {
        // The literal 0 boxes to an Integer, so the Boolean, String and Float tests all fail and
        // only the getInt branch runs, which is why the Integer cast below succeeds.
        Number defaultValue = 0;
        SharedPreferences preferences = getSharedPreferences(this);
        Object value;
        // Typed lookup chosen by the type of the default value
        if ((Object) defaultValue instanceof Boolean) {
            value = preferences.getBoolean("COUNT_REWARD_SHOW", (Boolean) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof String) {
            value = preferences.getString("COUNT_REWARD_SHOW", (String) (Object) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = Float.valueOf(preferences.getFloat("COUNT_REWARD_SHOW", defaultValue.floatValue()));
        } else {
            value = Integer.valueOf(preferences.getInt("COUNT_REWARD_SHOW", defaultValue.intValue()));
        }

        Integer count = (Integer) value;
        // Integer.valueOf never yields null, so the result is the stored int, or 0 when
        // COUNT_REWARD_SHOW is absent.
        return count != null ? count.intValue() : 0;
    }

    /**
     * Same getInt-only path as getCountRewardShow, under COUNT_UN_LOCK_GAME_SHOW, giving 0 when
     * the key is absent.
     */
    public final int getCountUnLockGameShow() {
        Number defaultValue = 0;
        SharedPreferences preferences = getSharedPreferences(this);
        Object value;
        if ((Object) defaultValue instanceof Boolean) {
            value = preferences.getBoolean("COUNT_UN_LOCK_GAME_SHOW", (Boolean) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof String) {
            value = preferences.getString("COUNT_UN_LOCK_GAME_SHOW", (String) (Object) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = Float.valueOf(preferences.getFloat("COUNT_UN_LOCK_GAME_SHOW", defaultValue.floatValue()));
        } else {
            value = Integer.valueOf(preferences.getInt("COUNT_UN_LOCK_GAME_SHOW", defaultValue.intValue()));
        }

        Integer count = (Integer) value;
        return count != null ? count.intValue() : 0;
    }

    /**
     * Diamond count read through getInt with default 0; setDiamond writes the same key with
     * putInt.
     */
    public final int getDiamond() {
        Number defaultValue = 0;
        SharedPreferences preferences = getSharedPreferences(this);
        Object value;
        if ((Object) defaultValue instanceof Boolean) {
            value = preferences.getBoolean("diamond", (Boolean) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof String) {
            value = preferences.getString("diamond", (String) (Object) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = Float.valueOf(preferences.getFloat("diamond", defaultValue.floatValue()));
        } else {
            value = Integer.valueOf(preferences.getInt("diamond", defaultValue.intValue()));
        }

        Integer diamond = (Integer) value;
        return diamond != null ? diamond.intValue() : 0;
    }

    public final String getLanguage() {
        SharedPreferences preferences = getSharedPreferences(this);
        // A String is never a Boolean, so getString runs with default vi, and the null check below
        // also falls back to vi.
        String defaultValue = "vi";
        Object value;
        if ((Object) defaultValue instanceof Boolean) {
            value = preferences.getBoolean("language", (Boolean) (Object) defaultValue);
        } else {
            value = preferences.getString("language", "vi");
        }

        String language = (String) value;
        return language != null ? language : "vi";
    }

    public final int getMathDifficult() {
        // Default 2 when math_difficult is absent; the boxed Integer again sends the read through
        // getInt.
        Number defaultValue = 2;
        SharedPreferences preferences = getSharedPreferences(this);
        Object value;
        if ((Object) defaultValue instanceof Boolean) {
            value = preferences.getBoolean("math_difficult", (Boolean) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof String) {
            value = preferences.getString("math_difficult", (String) (Object) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = Float.valueOf(preferences.getFloat("math_difficult", defaultValue.floatValue()));
        } else {
            value = Integer.valueOf(preferences.getInt("math_difficult", defaultValue.intValue()));
        }

        Integer difficulty = (Integer) value;
        return difficulty != null ? difficulty.intValue() : 2;
    }

    /**
     * Falls through to JSON parsing only when the empty list is none of the tested types. Returns null when
     * "sticker" is absent. Parsing uses List.class, so element types are not checked against
     * String.
     */
    public final List<String> getStickers() {
        EmptyList defaultValue = EmptyList.INSTANCE;
        SharedPreferences preferences = getSharedPreferences(this);
        Object result = null;
        if ((Object) defaultValue instanceof Boolean) {
            result = preferences.getBoolean("sticker", (Boolean) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof String) {
            result = preferences.getString("sticker", (String) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof Float) {
            result = preferences.getFloat("sticker", ((Number) (Object) defaultValue).floatValue());
        } else if ((Object) defaultValue instanceof Integer) {
            result = preferences.getInt("sticker", ((Number) (Object) defaultValue).intValue());
        } else if ((Object) defaultValue instanceof Long) {
            result = preferences.getLong("sticker", ((Number) (Object) defaultValue).longValue());
        } else {
            String json = preferences.getString("sticker", (String) null);
            if (json != null) {
                JsonConverter converter = JsonConverter.instance;
                // With the key present, the decoded list is whatever JsonConverter builds for
                // List.class and is returned through an unchecked cast.
                Object parsed = JsonConverter.fromJson(json, List.class);
                if (parsed != null) {
                    result = parsed;
                }
            }
        }

        return (List) result;
    }

    public final List<String> getToys() {
        // EmptyList.INSTANCE matches none of the scalar tests, so only the JSON branch runs, and a
        // missing toys key returns null rather than an empty list.
        EmptyList defaultValue = EmptyList.INSTANCE;
        SharedPreferences preferences = getSharedPreferences(this);
        Object result = null;
        if ((Object) defaultValue instanceof Boolean) {
            result = preferences.getBoolean("toys", (Boolean) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof String) {
            result = preferences.getString("toys", (String) (Object) defaultValue);
        } else if ((Object) defaultValue instanceof Float) {
            result = preferences.getFloat("toys", ((Number) (Object) defaultValue).floatValue());
        } else if ((Object) defaultValue instanceof Integer) {
            result = preferences.getInt("toys", ((Number) (Object) defaultValue).intValue());
        } else if ((Object) defaultValue instanceof Long) {
            result = preferences.getLong("toys", ((Number) (Object) defaultValue).longValue());
        } else {
            String json = preferences.getString("toys", (String) null);
            if (json != null) {
                JsonConverter converter = JsonConverter.instance;
                // List.class carries no element type, so elements are not checked against String
                // here; a mismatch surfaces only when a caller reads an element as String.
                Object parsed = JsonConverter.fromJson(json, List.class);
                if (parsed != null) {
                    result = parsed;
                }
            }
        }

        return (List) result;
    }

    public final boolean isMusicOn() {
        // Returns the stored MUSIC flag, or true when the key is absent, since true is the default
        // passed to getBoolean.
        Boolean musicOn = getSharedPreferences(this).getBoolean("MUSIC", true);
        boolean result;
        if (musicOn != null) {
            result = musicOn;
        } else {
            result = true;
        }

        return result;
    }

    public static boolean isSoundOn() {
        // Static counterpart of isMusicOn for the SOUND key, also defaulting to true when the key
        // is absent.
        Boolean soundOn = getSharedPreferences(instance).getBoolean("SOUND", true);
        boolean result;
        if (soundOn != null) {
            result = soundOn;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Same result as isSoundOn under another name.
     */
    public static boolean isSoundEnabled() {
        return isSoundOn();
    }

    public final void setCountInterstitialShow(int count) {
        // The Integer box fails the Boolean, String and Float tests, so the counter is always
        // written with putInt under COUNT_INTERSTITIAL_SHOW.
        Number value = count;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("COUNT_INTERSTITIAL_SHOW", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("COUNT_INTERSTITIAL_SHOW", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("COUNT_INTERSTITIAL_SHOW", value.floatValue());
        } else {
            editor.putInt("COUNT_INTERSTITIAL_SHOW", value.intValue());
        }

        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new count but no write failure is reported.
        editor.apply();
    }

    /**
     * Writes COUNT_OPEN_MORE_APP with putInt through the same type test and apply as the other
     * counter setters.
     */
    public final void setCountOpenMoreApp(int count) {
        Number value = count;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("COUNT_OPEN_MORE_APP", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("COUNT_OPEN_MORE_APP", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("COUNT_OPEN_MORE_APP", value.floatValue());
        } else {
            editor.putInt("COUNT_OPEN_MORE_APP", value.intValue());
        }

        editor.apply();
    }

    /**
     * Writes COUNT_OPEN_NEW_APP with putInt, committed by apply like the other setters.
     */
    public final void setCountOpenNewApp(int count) {
        Number value = count;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("COUNT_OPEN_NEW_APP", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("COUNT_OPEN_NEW_APP", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("COUNT_OPEN_NEW_APP", value.floatValue());
        } else {
            editor.putInt("COUNT_OPEN_NEW_APP", value.intValue());
        }

        editor.apply();
    }

    /**
     * Shares COUNT_REWARD_SHOW with getCountRewardShow; passing 0 resets the counter, as
     * AdResultCallback does after a reward.
     */
    public final void setCountRewardShow(int count) {
        Number value = count;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("COUNT_REWARD_SHOW", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("COUNT_REWARD_SHOW", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("COUNT_REWARD_SHOW", value.floatValue());
        } else {
            editor.putInt("COUNT_REWARD_SHOW", value.intValue());
        }

        editor.apply();
    }

    /**
     * Shares COUNT_UN_LOCK_GAME_SHOW with getCountUnLockGameShow, so a value set here is what that
     * getter returns.
     */
    public final void setCountUnLockGameShow(int count) {
        Number value = count;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("COUNT_UN_LOCK_GAME_SHOW", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("COUNT_UN_LOCK_GAME_SHOW", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("COUNT_UN_LOCK_GAME_SHOW", value.floatValue());
        } else {
            editor.putInt("COUNT_UN_LOCK_GAME_SHOW", value.intValue());
        }

        editor.apply();
    }

    /**
     * No range check is made: any int, including a negative one, is stored as given and read back
     * unchanged by getDiamond.
     */
    public final void setDiamond(int diamond) {
        Number value = diamond;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("diamond", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("diamond", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("diamond", value.floatValue());
        } else {
            editor.putInt("diamond", value.intValue());
        }

        editor.apply();
    }

    public final void setLanguage(String value) {
        // A null value is rejected with an exception before the store is touched.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            Boolean flag = (Boolean) (Object) value;
            editor.putBoolean("language", flag.booleanValue());
        } else {
            // A String always takes this branch; getLanguage reads it back and returns vi only
            // when the key is absent.
            editor.putString("language", value);
        }

        editor.apply();
    }

    /**
     * Any int is stored without a range check; getMathDifficult returns 2 only when math_difficult
     * is absent.
     */
    public final void setMathDifficult(int difficulty) {
        Number value = difficulty;
        SharedPreferences.Editor editor = getSharedPreferences(this).edit();
        if ((Object) value instanceof Boolean) {
            editor.putBoolean("math_difficult", ((Boolean) (Object) value).booleanValue());
        } else if ((Object) value instanceof String) {
            editor.putString("math_difficult", (String) (Object) value);
        } else if (value instanceof Float) {
            editor.putFloat("math_difficult", value.floatValue());
        } else {
            editor.putInt("math_difficult", value.intValue());
        }

        editor.apply();
    }
}
