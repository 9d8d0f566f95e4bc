/*
 * Plays the app's short audio clips: letter names, object words for letters, the numbers 0 to 20,
 * counting objects, and random applause, cheer and animal clips. Every clip is played through
 * Companion.playMediaFile. That method checks the sound preference, creates a MediaPlayer from a
 * raw resource on the shared application context, starts it and records it in the single field
 * current. The outer class only forwards static calls to one Companion object, which is also
 * reachable under several field names. Letters and numbers are turned into resource ids by switch
 * statements, keys with no entry play nothing, and most exceptions are swallowed so a failed clip
 * never reaches the screen.
 */
package app.audio;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import app.prefs.AppPreferences;
import app.core.AppContext;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.random.Random;

import net.sellevex.kids.vietnames.R;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Holds no state of its own. The only mutable state is the current field inside the Companion
 * object held in the static fields below. A second Companion built with its public constructor
 * would have its own current field, so stop() on it would not reach clips started through this
 * one.
 */
public final class SoundPlayer2 {
    /**
     * Created once when the class is loaded. The constructor ignores its marker argument, so null
     * is passed.
     */
    public static final Companion Companion = new Companion(null);
    // The same player under the other names its callers use.
    public static final Companion companion = Companion;
    public static final Companion helper = Companion;
    /**
     * All four fields hold the same object, so calling stop() through any of them clears the same
     * current player.
     */
    public static final Companion instance = Companion;

    // Static forms, for the Kotlin screens that call the player as SoundPlayer2.playX(...).
    public static MediaPlayer play(int resId, Function1<? super Unit, Unit> callback) {
        return Companion.playMediaFile(resId, callback);
    }

    /**
     * Forwards a letter key. This method returns nothing, so the caller cannot get the player back
     * and stop() is the only way to end the clip early.
     */
    public static void play(String letter, Function1<? super Unit, Unit> callback) {
        Companion.playAlphabet(letter, callback);
    }

    /**
     * Same as play(int, callback). The caller picks the resource id directly, with no lookup.
     */
    public static MediaPlayer playSound(int resId, Function1<? super Unit, Unit> callback) {
        return Companion.playMediaFile(resId, callback);
    }

    /**
     * Same as play(String, callback). The letter is lowercased and looked up in
     * Companion.playAlphabet.
     */
    public static void playSound(String letter, Function1<? super Unit, Unit> callback) {
        Companion.playAlphabet(letter, callback);
    }

    /**
     * Same as play(int, callback), under a third name.
     */
    public static MediaPlayer playRaw(int resId, Function1<? super Unit, Unit> callback) {
        return Companion.playMediaFile(resId, callback);
    }

    /**
     * Forwards to Companion.playAlphabet with the callback unchanged.
     */
    public static void playAlphabet(String letter, Function1<? super Unit, Unit> callback) {
        Companion.playAlphabet(letter, callback);
    }

    /**
     * Forwards to Companion.playAlphabet with the callback unchanged.
     */
    public static void playAlphabetSound(String letter, Function1<? super Unit, Unit> callback) {
        Companion.playAlphabet(letter, callback);
    }

    /**
     * Passes no callback, so the number clip plays without a completion notice. Numbers outside 0
     * to 20 play nothing.
     */
    public static void playNumber(int number) {
        Companion.playNumber(Companion, number, null, 2);
    }

    /**
     * Plays one of five applause clips at random and returns its player, or null.
     */
    public static MediaPlayer playApplause() {
        return Companion.playApplause();
    }

    /**
     * Returns the clap player, or null when sound is off or creation fails.
     */
    public static MediaPlayer playClap() {
        return Companion.playClap();
    }

    /**
     * Plays the click clip through Companion.playClick.
     */
    public static MediaPlayer playClickEffect() {
        return Companion.playClick();
    }

    /**
     * Plays the correct_correct clip through Companion.playCorrect.
     */
    public static MediaPlayer playCorrectEffect() {
        return Companion.playCorrect();
    }

    /**
     * Plays one of eight animal clips at random and returns its player.
     */
    public static MediaPlayer playRandomAnimalSound() {
        return Companion.playRandomAnimalSound();
    }

    /**
     * Always plays applause_intelligent, which is also one of the five clips playApplause can
     * pick.
     */
    public static MediaPlayer playYouAreReallyCleverSound() {
        return Companion.playYouAreReallyCleverSound();
    }

    /**
     * Plays a random applause clip exactly like playApplause and returns its player. Nothing else
     * happens in this method.
     */
    public static MediaPlayer showAd() {
        return Companion.playApplause();
    }

    /**
     * Reaches Companion.stop(), which affects only the clip that playMediaFile started last.
     */
    public static void stop() {
        Companion.stop();
    }

    /**
     * Identical to stop(). Both names end in the same Companion.stop().
     */
    public static void stopAll() {
        Companion.stop();
    }

    /**
     * Holds the player logic and the one piece of shared state: the last player started. Every
     * play method ends in playMediaFile, whether directly or through a lookup or a random pick.
     */
    public static final class Companion {
        /**
         * The marker is ignored. The instance carries no setup beyond its current field, which
         * starts as null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Looks up the clip for a letter key and plays it with the given callback. Plain letters a
         * to z, seven accented Vietnamese letters, and the two-character keys such as "a1" are
         * recognised.
         */
        public final void playAlphabet(String alphabets, Function1<? super Unit, Unit> callback) {
            // A null argument throws on toLowerCase. The catch swallows it, so nothing plays and
            // the callback is never called.
            try {
                // Lowercasing uses the root locale, so "I" becomes "i" whatever the device
                // locale. Any input outside the listed keys plays nothing and never invokes the
                // callback.
                String lowerCase = alphabets.toLowerCase(Locale.ROOT);
                // The switch is on String.hashCode, and each case checks equals because different
                // strings can share a hash. For example, "a" hashes to 97, so it lands in the
                // first case and plays alpha_a.
                switch (lowerCase.hashCode()) {
                    case 97:
                        if (lowerCase.equals("a")) {
                            playMediaFile(R.raw.alpha_a, callback);
                            return;
                        }
                        // When the hash matches but the text differs, the method returns without
                        // playing anything and without calling the callback.
                        return;
                    case 98:
                        if (lowerCase.equals("b")) {
                            playMediaFile(R.raw.alpha_b, callback);
                            return;
                        }
                        return;
                    case 99:
                        if (lowerCase.equals("c")) {
                            playMediaFile(R.raw.alpha_c, callback);
                            return;
                        }
                        return;
                    case 100:
                        if (lowerCase.equals("d")) {
                            playMediaFile(R.raw.alpha_d, callback);
                            return;
                        }
                        return;
                    case 101:
                        if (lowerCase.equals("e")) {
                            playMediaFile(R.raw.alpha_e, callback);
                            return;
                        }
                        return;
                    case 102:
                        if (lowerCase.equals("f")) {
                            playMediaFile(R.raw.alpha_f, callback);
                            return;
                        }
                        return;
                    case 103:
                        if (lowerCase.equals("g")) {
                            playMediaFile(R.raw.alpha_g, callback);
                            return;
                        }
                        return;
                    case 104:
                        if (lowerCase.equals("h")) {
                            playMediaFile(R.raw.alpha_h, callback);
                            return;
                        }
                        return;
                    case 105:
                        if (lowerCase.equals("i")) {
                            playMediaFile(R.raw.alpha_i, callback);
                            return;
                        }
                        return;
                    case 106:
                        if (lowerCase.equals("j")) {
                            playMediaFile(R.raw.alpha_j, callback);
                            return;
                        }
                        return;
                    case 107:
                        if (lowerCase.equals("k")) {
                            playMediaFile(R.raw.alpha_k, callback);
                            return;
                        }
                        return;
                    case 108:
                        if (lowerCase.equals("l")) {
                            playMediaFile(R.raw.alpha_l, callback);
                            return;
                        }
                        return;
                    case 109:
                        if (lowerCase.equals("m")) {
                            playMediaFile(R.raw.alpha_m, callback);
                            return;
                        }
                        return;
                    case 110:
                        if (lowerCase.equals("n")) {
                            playMediaFile(R.raw.alpha_n, callback);
                            return;
                        }
                        return;
                    case 111:
                        if (lowerCase.equals("o")) {
                            playMediaFile(R.raw.alpha_o, callback);
                            return;
                        }
                        return;
                    case 112:
                        if (lowerCase.equals("p")) {
                            playMediaFile(R.raw.alpha_p, callback);
                            return;
                        }
                        return;
                    case 113:
                        if (lowerCase.equals("q")) {
                            playMediaFile(R.raw.alpha_q, callback);
                            return;
                        }
                        return;
                    case 114:
                        if (lowerCase.equals("r")) {
                            playMediaFile(R.raw.alpha_r, callback);
                            return;
                        }
                        return;
                    case 115:
                        if (lowerCase.equals("s")) {
                            playMediaFile(R.raw.alpha_s, callback);
                            return;
                        }
                        return;
                    case 116:
                        if (lowerCase.equals("t")) {
                            playMediaFile(R.raw.alpha_t, callback);
                            return;
                        }
                        return;
                    case 117:
                        if (lowerCase.equals("u")) {
                            playMediaFile(R.raw.alpha_u, callback);
                            return;
                        }
                        return;
                    case 118:
                        if (lowerCase.equals("v")) {
                            playMediaFile(R.raw.alpha_v, callback);
                            return;
                        }
                        return;
                    case 119:
                        if (lowerCase.equals("w")) {
                            playMediaFile(R.raw.alpha_w, callback);
                            return;
                        }
                        return;
                    case 120:
                        if (lowerCase.equals("x")) {
                            playMediaFile(R.raw.alpha_x, callback);
                            return;
                        }
                        return;
                    case 121:
                        if (lowerCase.equals("y")) {
                            playMediaFile(R.raw.alpha_y, callback);
                            return;
                        }
                        return;
                    case 122:
                        if (lowerCase.equals("z")) {
                            playMediaFile(R.raw.alpha_z, callback);
                            return;
                        }
                        return;
                    // A single accented letter and its two-character spelling lead to the same
                    // clip: "ă" and "a1" both play alpha_a1. A screen may therefore pass either
                    // form. Uppercase accented letters also work, because of the lowercasing
                    // above.
                    case 259:
                        if (lowerCase.equals("ă")) {
                            playMediaFile(R.raw.alpha_a1, callback);
                            return;
                        }
                        return;
                    case 273:
                        if (lowerCase.equals("đ")) {
                            playMediaFile(R.raw.alpha_d1, callback);
                            return;
                        }
                        return;
                    case 226:
                        if (lowerCase.equals("â")) {
                            playMediaFile(R.raw.alpha_a2, callback);
                            return;
                        }
                        return;
                    case 234:
                        if (lowerCase.equals("ê")) {
                            playMediaFile(R.raw.alpha_e1, callback);
                            return;
                        }
                        return;
                    case 244:
                        if (lowerCase.equals("ô")) {
                            playMediaFile(R.raw.alpha_o1, callback);
                            return;
                        }
                        return;
                    case 417:
                        if (lowerCase.equals("ơ")) {
                            playMediaFile(R.raw.alpha_o2, callback);
                            return;
                        }
                        return;
                    case 432:
                        if (lowerCase.equals("ư")) {
                            playMediaFile(R.raw.alpha_u1, callback);
                            return;
                        }
                        return;
                    // For a two-character key, the hash is the first char times 31 plus the
                    // second. For example, "a1" gives 97*31+49 = 3056 and "u1" gives 117*31+49 =
                    // 3676, matching these cases.
                    case 3056:
                        if (lowerCase.equals("a1")) {
                            playMediaFile(R.raw.alpha_a1, callback);
                            return;
                        }
                        return;
                    case 3057:
                        if (lowerCase.equals("a2")) {
                            playMediaFile(R.raw.alpha_a2, callback);
                            return;
                        }
                        return;
                    case 3149:
                        if (lowerCase.equals("d1")) {
                            playMediaFile(R.raw.alpha_d1, callback);
                            return;
                        }
                        return;
                    case 3180:
                        if (lowerCase.equals("e1")) {
                            playMediaFile(R.raw.alpha_e1, callback);
                            return;
                        }
                        return;
                    case 3490:
                        if (lowerCase.equals("o1")) {
                            playMediaFile(R.raw.alpha_o1, callback);
                            return;
                        }
                        return;
                    case 3491:
                        if (lowerCase.equals("o2")) {
                            playMediaFile(R.raw.alpha_o2, callback);
                            return;
                        }
                        return;
                    case 3676:
                        if (lowerCase.equals("u1")) {
                            playMediaFile(R.raw.alpha_u1, callback);
                            return;
                        }
                        return;
                    // Any other key lands here, and the callback is not invoked.
                    default:
                        return;
                }
            } catch (Exception unused) {
            }
        }

        /**
         * Plays the object-word clip for a letter key and never takes a callback. Unlike
         * playAlphabet it does not lowercase, so "A" plays nothing. It also has no cases for the
         * single accented characters or for "f", "j", "w" and "z". Those keys only reach a clip
         * through playAlphabet.
         */
        public final void playAlphabetObject(String alphabets) {
            try {
                // Uses the same hash-then-equals pattern as playAlphabet. When the hash matches
                // but equals fails, execution breaks out of the switch and the method ends with
                // nothing played. A null key throws here and the exception is swallowed.
                switch (alphabets.hashCode()) {
                    case 97:
                        if (alphabets.equals("a")) {
                            // The apple clip is also counting object 9 in playCountingObject, so
                            // one resource serves both lookups.
                            playMediaFile(R.raw.apple, null);
                            return;
                        }
                        break;
                    case 98:
                        if (alphabets.equals("b")) {
                            playMediaFile(R.raw.cow, null);
                            return;
                        }
                        break;
                    case 99:
                        if (alphabets.equals("c")) {
                            playMediaFile(R.raw.crab, null);
                            return;
                        }
                        break;
                    case 100:
                        if (alphabets.equals("d")) {
                            playMediaFile(R.raw.goat, null);
                            return;
                        }
                        break;
                    case 101:
                        if (alphabets.equals("e")) {
                            playMediaFile(R.raw.car, null);
                            return;
                        }
                        break;
                    case 103:
                        if (alphabets.equals("g")) {
                            playMediaFile(R.raw.rooster, null);
                            return;
                        }
                        break;
                    case 104:
                        if (alphabets.equals("h")) {
                            // The bananas clip is shared with counting object 7.
                            playMediaFile(R.raw.bananas, null);
                            return;
                        }
                        break;
                    case 105:
                        if (alphabets.equals("i")) {
                            playMediaFile(R.raw.monkey, null);
                            return;
                        }
                        break;
                    case 107:
                        if (alphabets.equals("k")) {
                            playMediaFile(R.raw.dinosaur, null);
                            return;
                        }
                        break;
                    case 108:
                        if (alphabets.equals("l")) {
                            playMediaFile(R.raw.pig, null);
                            return;
                        }
                        break;
                    case 109:
                        if (alphabets.equals("m")) {
                            playMediaFile(R.raw.cat, null);
                            return;
                        }
                        break;
                    case 110:
                        if (alphabets.equals("n")) {
                            playMediaFile(R.raw.horse, null);
                            return;
                        }
                        break;
                    case 111:
                        if (alphabets.equals("o")) {
                            playMediaFile(R.raw.bee, null);
                            return;
                        }
                        break;
                    case 112:
                        if (alphabets.equals("p")) {
                            playMediaFile(R.raw.cabbage, null);
                            return;
                        }
                        break;
                    case 113:
                        if (alphabets.equals("q")) {
                            playMediaFile(R.raw.crow, null);
                            return;
                        }
                        break;
                    case 114:
                        if (alphabets.equals("r")) {
                            playMediaFile(R.raw.turtle, null);
                            return;
                        }
                        break;
                    case 115:
                        if (alphabets.equals("s")) {
                            playMediaFile(R.raw.lion, null);
                            return;
                        }
                        break;
                    case 116:
                        if (alphabets.equals("t")) {
                            playMediaFile(R.raw.shrimp, null);
                            return;
                        }
                        break;
                    case 117:
                        if (alphabets.equals("u")) {
                            playMediaFile(R.raw.hat, null);
                            return;
                        }
                        break;
                    case 118:
                        if (alphabets.equals("v")) {
                            playMediaFile(R.raw.elephant, null);
                            return;
                        }
                        break;
                    case 120:
                        if (alphabets.equals("x")) {
                            playMediaFile(R.raw.bicycle, null);
                            return;
                        }
                        break;
                    case 121:
                        if (alphabets.equals("y")) {
                            playMediaFile(R.raw.airplane, null);
                            return;
                        }
                        break;
                    case 3056:
                        if (alphabets.equals("a1")) {
                            playMediaFile(R.raw.snake, null);
                            return;
                        }
                        break;
                    case 3057:
                        if (alphabets.equals("a2")) {
                            playMediaFile(R.raw.bear, null);
                            return;
                        }
                        break;
                    case 3149:
                        if (alphabets.equals("d1")) {
                            playMediaFile(R.raw.peaches, null);
                            return;
                        }
                        break;
                    case 3180:
                        if (alphabets.equals("e1")) {
                            playMediaFile(R.raw.rhino, null);
                            return;
                        }
                        break;
                    case 3490:
                        if (alphabets.equals("o1")) {
                            playMediaFile(R.raw.tiger, null);
                            return;
                        }
                        break;
                    case 3491:
                        if (alphabets.equals("o2")) {
                            playMediaFile(R.raw.giraffe, null);
                            return;
                        }
                        break;
                    case 3676:
                        if (alphabets.equals("u1")) {
                            playMediaFile(R.raw.watermelon, null);
                            return;
                        }
                        break;
                }
            } catch (Exception unused) {
            }
        }

        /**
         * Central player for every clip. It returns the started MediaPlayer, or null when sound is
         * off or anything fails. The callback may be null. When sound is off, a non-null callback
         * runs synchronously on the calling thread before this method returns.
         */
        public final MediaPlayer playMediaFile(int resId, Function1<? super Unit, Unit> callback) {
            try {
                // With sound off, report completion right away instead of playing.
                if (!AppPreferences.isSoundOn()) {
                    if (callback != null) {
                        callback.invoke(Unit.INSTANCE);
                    }
                    // A null return here is the normal result of the sound-off path, not an error,
                    // and current is left unchanged.
                    return null;
                }
                // Uses the shared application context rather than a screen's context to create
                // every player.
                Application application = AppContext.application;
                // MediaPlayer.create prepares the clip synchronously and returns null when it
                // cannot. In that case the next line throws, the catch logs the error and null is
                // returned, and the callback is never called.
                MediaPlayer create = MediaPlayer.create(application, resId);
                // When sound is on, the callback is not called here. It is handed to
                // CompletionListener instead.
                create.setOnCompletionListener(new CompletionListener(callback));
                create.start();
                // The previous player is overwritten without being stopped. An older clip
                // therefore keeps playing and can no longer be reached by stop().
                current = create;
                return create;
            } catch (Exception e) {
                // Any failure is logged under the tag "playMediaFile Error" and becomes a null
                // return. If the failure comes before the assignment, current keeps its earlier
                // player.
                Log.e("playMediaFile Error", e.toString());
                return null;
            }
        }

        /**
         * Returns this same Companion, so chained calls reach the shared current field.
         */
        public final Companion getInstance() {
            return this;
        }

        // The names the screens call the clips by.
        public final MediaPlayer play(int resId, Function1<? super Unit, Unit> callback) {
            return playMediaFile(resId, callback);
        }

        /**
         * Plays a letter clip with the given callback, through playAlphabet.
         */
        public final void play(String letter, Function1<? super Unit, Unit> callback) {
            playAlphabet(letter, callback);
        }

        /**
         * Passes a null callback, so completion is not reported.
         */
        public final void play(String letter) {
            playAlphabet(letter, null);
        }

        /**
         * With no argument, play picks a random cheer rather than a letter clip.
         */
        public final MediaPlayer play() {
            return playRandomCheer();
        }

        public final MediaPlayer playSound(int resId, Function1<? super Unit, Unit> callback) {
            return playMediaFile(resId, callback);
        }

        public final void playSound(String letter, Function1<? super Unit, Unit> callback) {
            playAlphabet(letter, callback);
        }

        // Speaks an item's name (the object clip of its letter key).
        public final void playSound(String item) {
            playAlphabetObject(item);
        }

        /**
         * The no-argument playSound also plays a random cheer.
         */
        public final MediaPlayer playSound() {
            return playRandomCheer();
        }

        /**
         * Same as playAlphabet, under a name that shows it takes a callback.
         */
        public final void playSoundWithCallback(String letter, Function1<? super Unit, Unit> callback) {
            playAlphabet(letter, callback);
        }

        public final void playAlphabetSound(String letter, Function1<? super Unit, Unit> callback) {
            playAlphabet(letter, callback);
        }

        /**
         * Speaks a letter through playAlphabet. The callback follows that method's rules.
         */
        public final void speakAlphabet(String letter, Function1<? super Unit, Unit> callback) {
            playAlphabet(letter, callback);
        }

        public final void playLetterWithCallback(String letter, Function1<? super Unit, Unit> callback) {
            playAlphabet(letter, callback);
        }

        /**
         * Plays a letter with no callback.
         */
        public final void playLetter(String letter) {
            playAlphabet(letter, null);
        }

        // After a letter: the clip of the object that starts with it.
        public final void playDelayedSound(String letter) {
            playAlphabetObject(letter);
        }

        /**
         * The index is 1-based: 1 to 20 play a clip, while 0 and other values are silent, as laid
         * out in playCountingObject.
         */
        public final void playObjectSound(int index) {
            playCountingObject(index);
        }

        public final void speakNumber(int number) {
            // this is passed explicitly because playNumber with the extra parameters is static.
            playNumber(this, number, null, 2);
        }

        public final void playCount(int number) {
            playNumber(this, number, null, 2);
        }

        public final void playNumber(int number) {
            playNumber(this, number, null, 2);
        }

        /**
         * Forwards every argument unchanged, so it behaves the same as playNumber and
         * playNumberWithDefaults.
         */
        public static void playNumber$default(Companion companion, int number, Function1 callback, int mask) {
            playNumber(companion, number, callback, mask);
        }

        public static void playNumberWithDefaults(Companion companion, int number, Function1 callback, int mask) {
            playNumber(companion, number, callback, mask);
        }

        /**
         * Returns the correct_correct player, or null under the usual playMediaFile rules.
         */
        public final MediaPlayer playCorrect() {
            return playMediaFile(R.raw.correct_correct, null);
        }

        /**
         * Alias of playCorrect.
         */
        public final MediaPlayer playCorrectSound() {
            return playCorrect();
        }

        /**
         * Plays the wrong clip with no callback.
         */
        public final MediaPlayer playWrong() {
            return playMediaFile(R.raw.wrong, null);
        }

        /**
         * Alias of playWrong.
         */
        public final MediaPlayer playError() {
            return playWrong();
        }

        /**
         * Plays the click clip with no callback.
         */
        public final MediaPlayer playClick() {
            return playMediaFile(R.raw.click, null);
        }

        /**
         * Alias of playClick.
         */
        public final MediaPlayer playTapSound() {
            return playClick();
        }

        /**
         * The star clip is also counting object 19.
         */
        public final MediaPlayer playStar() {
            return playMediaFile(R.raw.star, null);
        }

        /**
         * Plays quest_complete with no callback.
         */
        public final MediaPlayer playComplete() {
            return playMediaFile(R.raw.quest_complete, null);
        }

        /**
         * Plays a random applause clip through playApplause.
         */
        public final MediaPlayer playCongrats() {
            return playApplause();
        }

        /**
         * Plays random applause, the same as playApplause.
         */
        public final MediaPlayer show() {
            return playApplause();
        }

        /**
         * Plays random applause and returns its player, the same as playApplause.
         */
        public final MediaPlayer handleSoundEnd() {
            return playApplause();
        }

        /**
         * Plays the wordpop clip with no callback.
         */
        public final MediaPlayer playDragDrop() {
            return playMediaFile(R.raw.wordpop, null);
        }

        public final MediaPlayer playYouAreReallyCleverSound() {
            return playMediaFile(R.raw.applause_intelligent, null);
        }

        // One of the animals' own sounds, picked at random.
        public final MediaPlayer playRandomAnimalSound() {
            int[] sounds = {R.raw.cat_anim, R.raw.dog_anim, R.raw.cow_anim, R.raw.duck_anim, R.raw.pig_anim,
                    R.raw.horse_anim, R.raw.lion_anim, R.raw.monkey_anim};
            // IntRange(0, length - 1) is inclusive, so it runs from 0 to 7 for these eight ids.
            // Every clip can be picked and the index never leaves the array. Adding an id to the
            // array widens the range with no other change.
            return playMediaFile(sounds[RangesKt.random(new IntRange(0, sounds.length - 1), Random.Default)], null);
        }

        /**
         * Alias of stop().
         */
        public final void stopSound() {
            stop();
        }

        /**
         * Alias of stop(). It only clears the last started player.
         */
        public final void clear() {
            stop();
        }

        // The last clip playMediaFile started, so that stop() can cut it short.
        private MediaPlayer current;

        // Plays a raw clip through playMediaFile, for the callers that name it this way.
        public final MediaPlayer playRaw(int resId, Function1<? super Unit, Unit> callback) {
            return playMediaFile(resId, callback);
        }

        // Stops the clip playMediaFile started last, if it still plays.
        public final void stop() {
            // current is read and cleared before stopping. A second stop() therefore finds null
            // and does nothing, and a released player is never handed out again.
            MediaPlayer player = current;
            current = null;
            if (player != null) {
                try {
                    // stop() must come before release(). After release the object cannot be used
                    // again, which is why the reference was dropped first.
                    player.stop();
                    player.release();
                } catch (IllegalStateException e) {
                    // Already released when the clip ended.
                }
            }
        }

        // The callback is not used; the number clip always plays without one.
        public static void playNumber(Companion companion, int number, Function1 callback, int mask) {
            int defaultMask = mask & 2;
            int resId;
            // Each whole number from 0 through 20 has its own clip. For example, 7 selects n_7,
            // while 21 or -1 fall to the default.
            switch (number) {
                case 0:
                    resId = R.raw.n_0;
                    break;
                case 1:
                    resId = R.raw.n_1;
                    break;
                case 2:
                    resId = R.raw.n_2;
                    break;
                case 3:
                    resId = R.raw.n_3;
                    break;
                case 4:
                    resId = R.raw.n_4;
                    break;
                case 5:
                    resId = R.raw.n_5;
                    break;
                case 6:
                    resId = R.raw.n_6;
                    break;
                case 7:
                    resId = R.raw.n_7;
                    break;
                case 8:
                    resId = R.raw.n_8;
                    break;
                case 9:
                    resId = R.raw.n_9;
                    break;
                case 10:
                    resId = R.raw.n_10;
                    break;
                case 11:
                    resId = R.raw.n_11;
                    break;
                case 12:
                    resId = R.raw.n_12;
                    break;
                case 13:
                    resId = R.raw.n_13;
                    break;
                case 14:
                    resId = R.raw.n_14;
                    break;
                case 15:
                    resId = R.raw.n_15;
                    break;
                case 16:
                    resId = R.raw.n_16;
                    break;
                case 17:
                    resId = R.raw.n_17;
                    break;
                case 18:
                    resId = R.raw.n_18;
                    break;
                case 19:
                    resId = R.raw.n_19;
                    break;
                case 20:
                    resId = R.raw.n_20;
                    break;
                default:
                    // Zero serves as "no clip" because Android never assigns 0 as a resource id.
                    resId = 0;
                    break;
            }
            if (resId != 0) {
                try {
                    // Starts the clip through whichever Companion was passed in, so its current
                    // field is the one updated.
                    companion.playMediaFile(resId, null);
                } catch (Exception unused) {
                }
            }
        }

        /**
         * Maps a 1-based counting position to its object clip. Values of 0, negatives and anything
         * above 20 leave resId at 0 and play nothing. The method returns nothing, so the started
         * player can only be ended through stop().
         */
        public final void playCountingObject(int index) {
            int resId;
            switch (index) {
                case 1:
                    resId = R.raw.car;
                    break;
                case 2:
                    resId = R.raw.pig;
                    break;
                case 3:
                    // Position 3 uses the teddy_bear clip, which no letter lookup uses.
                    resId = R.raw.teddy_bear;
                    break;
                case 4:
                    resId = R.raw.clock;
                    break;
                case 5:
                    resId = R.raw.duck;
                    break;
                case 6:
                    resId = R.raw.ball;
                    break;
                case 7:
                    resId = R.raw.bananas;
                    break;
                case 8:
                    resId = R.raw.pizza;
                    break;
                case 9:
                    resId = R.raw.apple;
                    break;
                case 10:
                    resId = R.raw.fish;
                    break;
                case 11:
                    resId = R.raw.orange;
                    break;
                case 12:
                    resId = R.raw.butterfly;
                    break;
                case 13:
                    resId = R.raw.ice_cream;
                    break;
                case 14:
                    resId = R.raw.flower;
                    break;
                case 15:
                    resId = R.raw.egg;
                    break;
                case 16:
                    resId = R.raw.balloon;
                    break;
                case 17:
                    resId = R.raw.muffin;
                    break;
                case 18:
                    resId = R.raw.blocks;
                    break;
                case 19:
                    // Position 19 reuses the star clip that playStar plays.
                    resId = R.raw.star;
                    break;
                case 20:
                    resId = R.raw.pencil;
                    break;
                default:
                    resId = 0;
                    break;
            }
            if (resId != 0) {
                try {
                    playMediaFile(resId, null);
                } catch (Exception unused) {
                }
            }
        }

        // Plays one of the applause clips picked at random.
        public final MediaPlayer playApplause() {
            try {
                // until(0, 5) excludes 5 and gives 0 to 4. With four explicit cases, the default
                // takes 4, so each of the five applause clips has a one-in-five chance.
                int pick = RangesKt.random(RangesKt.until(0, 5), Random.Default);
                int resId;
                switch (pick) {
                    case 0:
                        resId = R.raw.applause_youdid;
                        break;
                    case 1:
                        resId = R.raw.applause_greatjob;
                        break;
                    case 2:
                        // applause_intelligent is the clip that playYouAreReallyCleverSound always
                        // plays.
                        resId = R.raw.applause_intelligent;
                        break;
                    case 3:
                        resId = R.raw.applause_terrific;
                        break;
                    default:
                        resId = R.raw.applause_excellent;
                        break;
                }
                // Returns whatever playMediaFile returns, including null when sound is off.
                return playMediaFile(resId, null);
            } catch (Exception unused) {
                return null;
            }
        }

        /**
         * Returns the clap player, or null when sound is off or creation fails.
         */
        public final MediaPlayer playClap() {
            try {
                return playMediaFile(R.raw.clap, null);
            } catch (Exception unused) {
                return null;
            }
        }

        /**
         * Plays colortouch_4 and discards the player, so only stop() can end it early.
         */
        public final void playColorTouch() {
            try {
                playMediaFile(R.raw.colortouch_4, null);
            } catch (Exception unused) {
            }
        }

        // Plays one of the cheer clips picked at random.
        public final MediaPlayer playRandomCheer() {
            try {
                // Uses the same 0 to 4 draw as playApplause, but here 0 takes the default. A draw
                // of 0 plays yuhhu and 1 to 4 play the listed clips, each with a one-in-five
                // chance.
                int pick = RangesKt.random(RangesKt.until(0, 5), Random.Default);
                int resId;
                switch (pick) {
                    case 1:
                        resId = R.raw.toy;
                        break;
                    case 2:
                        resId = R.raw.chick;
                        break;
                    case 3:
                        resId = R.raw.duckling;
                        break;
                    case 4:
                        // applause_excellent is shared with playApplause, so a cheer and an
                        // applause can play the same clip.
                        resId = R.raw.applause_excellent;
                        break;
                    default:
                        resId = R.raw.yuhhu;
                        break;
                }
                // Like the other pickers, this returns null when sound is off, with no callback
                // involved.
                return playMediaFile(resId, null);
            } catch (Exception unused) {
                return null;
            }
        }
    }
}
