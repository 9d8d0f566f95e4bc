/*
 * Fills each row of a RecyclerView game list. GameTypeAdapter makes a GameTypeViewHolder from the
 * row_game_type layout, and the holder's bind maps one GameType onto a drawable for the
 * imageGameType view, then starts a row animation and attaches a tap listener. The drawable is
 * chosen through a chain of enum switches, one per family of constants. For lockable constants,
 * bind reads AppPreferences.instance.getAppLockGames() at that moment and uses the lock resource
 * only when the flag is exactly true and the stored name list contains the constant's name().
 * Callers assign the public onItemClick field on the adapter.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

/**
 * Adapter over GameType items. This subclass decides how rows are created and carries the click
 * callback; everything else comes from BaseListAdapter. Its holder class is a non-static inner
 * class, so every holder keeps a reference to the adapter that created it. That reference is what
 * the holder's adapter field exposes.
 */
public final class GameTypeAdapter extends BaseListAdapter<GameType> {
    /**
     * Callback taking a GameType and an Integer and returning Unit, the Java shape of a
     * two-argument Kotlin lambda. It starts as null, and nothing in this class assigns or calls
     * it, so the screen that uses the adapter must set it. Any code that invokes it has to allow
     * for it still being null. The field is public and not final, so it can be replaced at any
     * time after construction.
     */
    public Function2<? super GameType, ? super Integer, Unit> onItemClick;

    /**
     * Hands the RecyclerView to BaseListAdapter. This class keeps no reference of its own to rcv.
     */
    public GameTypeAdapter(RecyclerView rcv) {
        // Java makes the super call come first. The null check in the next statement therefore
        // runs only after BaseListAdapter has already received rcv, so a null argument reaches the
        // base constructor before it is rejected here.
        super(rcv);
        // checkNotNullParameter throws when rcv is null, with "rcv" named in its message.
        // Construction then ends with an exception instead of producing an adapter.
        Intrinsics.checkNotNullParameter(rcv, "rcv");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rejects a null parent before the holder constructor receives it. The exception names
        // "parent".
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Creates a new holder on each call. RecyclerView later reuses that holder for other
        // positions, which is why bind sets the icon and the listener every time rather than once
        // here.
        return new GameTypeViewHolder(parent);
    }

    /**
     * Holder for one tile. It is constructed by onCreateViewHolder and then bound again each time
     * RecyclerView recycles it for a new position. For that reason nothing type-specific is fixed
     * at construction, and all per-item state is applied in bind.
     */
    public final class GameTypeViewHolder extends BaseViewHolder {
        /** The adapter whose onItemClick a tap reports to (LottieHintRunnable). */
        public final GameTypeAdapter adapter = GameTypeAdapter.this;

        @Override
        public void bind(Object item) {
            // An item that is not a GameType throws ClassCastException here. A null item passes
            // the cast and is rejected by the check that follows.
            GameType gameType = (GameType) item;
            // Throws for a null item, with "item" in the message, before any switch runs. Without
            // this check, the first switch on a null enum would throw a NullPointerException of
            // its own.
            Intrinsics.checkNotNullParameter(gameType, "item");
            int imageId = R.id.imageGameType;
            View itemView = this.itemView;
            // itemView is the root of the row layout held by RecyclerView.ViewHolder. The check
            // guards the lookup that follows, which depends on it.
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The single image view that this holder writes. The first family switch and the GAME_
            // cases in the last switch use this reference. The other switches repeat the same
            // findViewById with the same id on the same itemView, so they reach this same view.
            AppCompatImageView appCompatImageView = (AppCompatImageView) itemView.findViewById(imageId);
            // Fails fast, naming itemView.imageGameType, when the inflated layout has no view with
            // that id. Without it, the failure would appear later inside a setImageResource call.
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemView.imageGameType");
            // Each category switch sets the icon only for its own game types; locked games get the *_lock drawable.
            switch (gameType) {
                // The lowercase alphabet tile has no lock test at all, so its icon does not change
                // with the lock settings.
                case AL_LOWERCASE:
                    appCompatImageView.setImageResource(R.drawable.alph_lowercase);
                    break;
                case AL_SPELLING:
                    // Start of the inline lock test that every lockable case repeats with its own
                    // constant. The constant's name() string, here "AL_SPELLING", is what gets
                    // looked up, so stored entries must spell the Java enum constant exactly.
                    // Renaming the constant would stop it matching entries stored under the old
                    // name.
                    GameType spellingType = GameType.AL_SPELLING;
                    Intrinsics.checkNotNullParameter(spellingType, "gameType");
                    // Defaults to unlocked. Only the full chain of conditions below can turn it
                    // on, so any absent piece of the settings leads to the normal icon.
                    boolean spellingLocked = false;
                    // Reads the singleton's lock settings during bind, not at construction, so the
                    // tile reflects the settings that were current when the row was last bound. A
                    // null result means there is no settings object, and the game stays unlocked.
                    AppLockGames spellingLockGames = AppPreferences.instance.getAppLockGames();
                    // isLockGame() is compared through Intrinsics.areEqual instead of being
                    // unboxed, so a null flag counts as off without an exception. The list is
                    // consulted only when the flag is exactly true. For example, with the flag
                    // false and games ["AL_SPELLING"], the tile still shows alph_spelling.
                    if (spellingLockGames != null && Intrinsics.areEqual(spellingLockGames.isLockGame(), true)) {
                        List<String> spellingGames = spellingLockGames.getGames();
                        // A null list skips the lookup, and an empty list never contains the name,
                        // so both leave the tile unlocked. For example, with the flag true and
                        // games ["AL_SAME", "AL_SPELLING"], contains finds the entry,
                        // spellingLocked becomes true and alph_spelling_lock is chosen.
                        if (spellingGames != null && spellingGames.contains(spellingType.name())) {
                            spellingLocked = true;
                        }
                    }
                    // In this first switch the chosen resource id goes straight onto the view
                    // found at the top of bind. A single ternary call covers both outcomes.
                    appCompatImageView.setImageResource(spellingLocked ? R.drawable.alph_spelling_lock : R.drawable.alph_spelling);
                    break;
                case AL_SEQUENCE:
                    // Locks apply per tile. With the flag true and games ["AL_SEQUENCE"], only
                    // this tile gets alph_sequence_lock. The AL_SPELLING row in the same list
                    // keeps alph_spelling, because its own name is absent.
                    GameType sequenceType = GameType.AL_SEQUENCE;
                    Intrinsics.checkNotNullParameter(sequenceType, "gameType");
                    boolean sequenceLocked = false;
                    // Each lockable case calls getAppLockGames() itself rather than sharing one
                    // read per bind. Since a single case matches, one bind still performs one
                    // read.
                    AppLockGames sequenceLockGames = AppPreferences.instance.getAppLockGames();
                    if (sequenceLockGames != null && Intrinsics.areEqual(sequenceLockGames.isLockGame(), true)) {
                        List<String> sequenceGames = sequenceLockGames.getGames();
                        if (sequenceGames != null && sequenceGames.contains(sequenceType.name())) {
                            sequenceLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(sequenceLocked ? R.drawable.alph_sequence_lock : R.drawable.alph_sequence);
                    break;
                case AL_MATCHING:
                    // AL_MATCHING is its own entry, separate from ANIMAL_MATCHING, SPELLING_MATCH,
                    // NUMBER_MATCH and NUMBER_MATCHING. Locking any one of these names leaves the
                    // other tiles unchanged.
                    GameType matchingType = GameType.AL_MATCHING;
                    Intrinsics.checkNotNullParameter(matchingType, "gameType");
                    boolean matchingLocked = false;
                    AppLockGames matchingLockGames = AppPreferences.instance.getAppLockGames();
                    if (matchingLockGames != null && Intrinsics.areEqual(matchingLockGames.isLockGame(), true)) {
                        List<String> matchingGames = matchingLockGames.getGames();
                        if (matchingGames != null && matchingGames.contains(matchingType.name())) {
                            matchingLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(matchingLocked ? R.drawable.alph_matching_lock : R.drawable.alph_matching);
                    break;
                // The tiles from here through AL_TRACING ignore the settings entirely. With the
                // flag on, a stored "AL_PHONIC" entry changes nothing, and the plain drawable is
                // always set.
                case AL_PHONIC:
                    appCompatImageView.setImageResource(R.drawable.alph_phonic);
                    break;
                case AL_PRACTICE:
                    appCompatImageView.setImageResource(R.drawable.alph_practice);
                    break;
                case AL_UPPERCASE:
                    appCompatImageView.setImageResource(R.drawable.alph_uppercase);
                    break;
                case AL_CARD:
                    appCompatImageView.setImageResource(R.drawable.alph_card);
                    break;
                case AL_WRITING:
                    appCompatImageView.setImageResource(R.drawable.alph_writing);
                    break;
                case AL_TRACING:
                    appCompatImageView.setImageResource(R.drawable.alph_tracing);
                    break;
                case AL_SAME:
                    // When no settings object is stored, getAppLockGames() returns null. The first
                    // condition then fails at once, sameLocked stays false and alph_same is set.
                    GameType sameType = GameType.AL_SAME;
                    Intrinsics.checkNotNullParameter(sameType, "gameType");
                    boolean sameLocked = false;
                    AppLockGames sameLockGames = AppPreferences.instance.getAppLockGames();
                    if (sameLockGames != null && Intrinsics.areEqual(sameLockGames.isLockGame(), true)) {
                        List<String> sameGames = sameLockGames.getGames();
                        if (sameGames != null && sameGames.contains(sameType.name())) {
                            sameLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(sameLocked ? R.drawable.alph_same_lock : R.drawable.alph_same);
                    break;
                case AL_MONKEY:
                    // If isLockGame() returns null, areEqual(null, true) is false. Even a list
                    // containing "AL_MONKEY" then leaves alph_monkey on the tile.
                    GameType monkeyType = GameType.AL_MONKEY;
                    Intrinsics.checkNotNullParameter(monkeyType, "gameType");
                    boolean monkeyLocked = false;
                    AppLockGames monkeyLockGames = AppPreferences.instance.getAppLockGames();
                    if (monkeyLockGames != null && Intrinsics.areEqual(monkeyLockGames.isLockGame(), true)) {
                        List<String> monkeyGames = monkeyLockGames.getGames();
                        if (monkeyGames != null && monkeyGames.contains(monkeyType.name())) {
                            monkeyLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(monkeyLocked ? R.drawable.alph_monkey_lock : R.drawable.alph_monkey);
                    break;
                case AL_FLY_HIGH:
                    // When the flag is true but getGames() is null, the inner null check stops
                    // before contains is called. No exception occurs and alph_fly_high is kept.
                    GameType flyHighType = GameType.AL_FLY_HIGH;
                    Intrinsics.checkNotNullParameter(flyHighType, "gameType");
                    boolean flyHighLocked = false;
                    AppLockGames flyHighLockGames = AppPreferences.instance.getAppLockGames();
                    if (flyHighLockGames != null && Intrinsics.areEqual(flyHighLockGames.isLockGame(), true)) {
                        List<String> flyHighGames = flyHighLockGames.getGames();
                        if (flyHighGames != null && flyHighGames.contains(flyHighType.name())) {
                            flyHighLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(flyHighLocked ? R.drawable.alph_fly_high_lock : R.drawable.alph_fly_high);
                    break;
                case AL_FIRST_LETTER:
                    // contains compares with String.equals, which is case-sensitive and matches
                    // whole strings. A stored "al_first_letter" or "AL_FIRST" does not lock this
                    // tile; only "AL_FIRST_LETTER" does.
                    GameType firstLetterType = GameType.AL_FIRST_LETTER;
                    Intrinsics.checkNotNullParameter(firstLetterType, "gameType");
                    boolean firstLetterLocked = false;
                    AppLockGames firstLetterLockGames = AppPreferences.instance.getAppLockGames();
                    if (firstLetterLockGames != null && Intrinsics.areEqual(firstLetterLockGames.isLockGame(), true)) {
                        List<String> firstLetterGames = firstLetterLockGames.getGames();
                        if (firstLetterGames != null && firstLetterGames.contains(firstLetterType.name())) {
                            firstLetterLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(firstLetterLocked ? R.drawable.alph_first_letter_lock : R.drawable.alph_first_letter);
                    break;
                case AL_SMALL_LETTER:
                    // A name stored twice acts the same as one stored once, because contains only
                    // reports presence. Removing one copy from the stored list would still leave
                    // the tile locked.
                    GameType smallLetterType = GameType.AL_SMALL_LETTER;
                    Intrinsics.checkNotNullParameter(smallLetterType, "gameType");
                    boolean smallLetterLocked = false;
                    AppLockGames smallLetterLockGames = AppPreferences.instance.getAppLockGames();
                    if (smallLetterLockGames != null && Intrinsics.areEqual(smallLetterLockGames.isLockGame(), true)) {
                        List<String> smallLetterGames = smallLetterLockGames.getGames();
                        if (smallLetterGames != null && smallLetterGames.contains(smallLetterType.name())) {
                            smallLetterLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(smallLetterLocked ? R.drawable.alph_small_letter_lock : R.drawable.alph_small_letter);
                    break;
                case AL_COLLECTION:
                    // Last alphabet case. With the flag true and games ["AL_COLLECTION"],
                    // alph_collection_lock is set. Any other constant reaching the end of this
                    // switch moves on to the next family switch with the image still unchanged.
                    GameType collectionType = GameType.AL_COLLECTION;
                    Intrinsics.checkNotNullParameter(collectionType, "gameType");
                    boolean collectionLocked = false;
                    AppLockGames collectionLockGames = AppPreferences.instance.getAppLockGames();
                    if (collectionLockGames != null && Intrinsics.areEqual(collectionLockGames.isLockGame(), true)) {
                        List<String> collectionGames = collectionLockGames.getGames();
                        if (collectionGames != null && collectionGames.contains(collectionType.name())) {
                            collectionLocked = true;
                        }
                    }
                    appCompatImageView.setImageResource(collectionLocked ? R.drawable.alph_collection_lock : R.drawable.alph_collection);
                    break;
            }
            // Animal family. Unlike the first switch, each case here fetches the image view again
            // by R.id.imageGameType from itemView. The lookup returns the same AppCompatImageView
            // found at the top of bind, so either reference reaches the same view.
            switch (gameType) {
                // The card, matching, fishing, practice and sound animal tiles have no lock test.
                // They always get their plain an_ drawables.
                case ANIMAL_CARD:
                    int flashcardsId = R.id.imageGameType;
                    View flashcardsItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(flashcardsItemView, "itemView");
                    AppCompatImageView flashcardsImage = (AppCompatImageView) flashcardsItemView.findViewById(flashcardsId);
                    Intrinsics.checkNotNullExpressionValue(flashcardsImage, "itemView.imageGameType");
                    flashcardsImage.setImageResource(R.drawable.an_flashcards);
                    break;
                case ANIMAL_MATCHING:
                    int matchId = R.id.imageGameType;
                    View matchItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(matchItemView, "itemView");
                    AppCompatImageView matchImage = (AppCompatImageView) matchItemView.findViewById(matchId);
                    Intrinsics.checkNotNullExpressionValue(matchImage, "itemView.imageGameType");
                    matchImage.setImageResource(R.drawable.an_match);
                    break;
                case ANIMAL_FISHING:
                    int fishingId = R.id.imageGameType;
                    View fishingItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(fishingItemView, "itemView");
                    AppCompatImageView fishingImage = (AppCompatImageView) fishingItemView.findViewById(fishingId);
                    Intrinsics.checkNotNullExpressionValue(fishingImage, "itemView.imageGameType");
                    fishingImage.setImageResource(R.drawable.an_fishing);
                    break;
                case ANIMAL_PRACTICE:
                    int practiceId = R.id.imageGameType;
                    View practiceItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(practiceItemView, "itemView");
                    AppCompatImageView practiceImage = (AppCompatImageView) practiceItemView.findViewById(practiceId);
                    Intrinsics.checkNotNullExpressionValue(practiceImage, "itemView.imageGameType");
                    practiceImage.setImageResource(R.drawable.an_practice);
                    break;
                case ANIMAL_SOUND:
                    int soundsId = R.id.imageGameType;
                    View soundsItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(soundsItemView, "itemView");
                    AppCompatImageView soundsImage = (AppCompatImageView) soundsItemView.findViewById(soundsId);
                    Intrinsics.checkNotNullExpressionValue(soundsImage, "itemView.imageGameType");
                    soundsImage.setImageResource(R.drawable.an_sound);
                    break;
                case ANIMAL_SORTING:
                    // Lockable animal tiles store the lock result in a boolean and then choose
                    // between two branches, each of which sets a drawable and breaks. Because both
                    // branches end in break, control never falls into the ANIMAL_FARM label below.
                    GameType sortingType = GameType.ANIMAL_SORTING;
                    Intrinsics.checkNotNullParameter(sortingType, "gameType");
                    boolean sortingLocked = false;
                    AppLockGames sortingLockGames = AppPreferences.instance.getAppLockGames();
                    if (sortingLockGames != null && Intrinsics.areEqual(sortingLockGames.isLockGame(), true)) {
                        List<String> sortingGames = sortingLockGames.getGames();
                        if (sortingGames != null && sortingGames.contains(sortingType.name())) {
                            sortingLocked = true;
                        }
                    }
                    // Locked branch. It differs from the else branch only in the resource id,
                    // an_sorting_lock instead of an_sorting.
                    if (sortingLocked) {
                        int sortingLockedId = R.id.imageGameType;
                        View sortingLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(sortingLockedItemView, "itemView");
                        AppCompatImageView sortingLockedImage = (AppCompatImageView) sortingLockedItemView.findViewById(sortingLockedId);
                        Intrinsics.checkNotNullExpressionValue(sortingLockedImage, "itemView.imageGameType");
                        sortingLockedImage.setImageResource(R.drawable.an_sorting_lock);
                        break;
                    } else {
                        int sortingId = R.id.imageGameType;
                        View sortingItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(sortingItemView, "itemView");
                        AppCompatImageView sortingImage = (AppCompatImageView) sortingItemView.findViewById(sortingId);
                        Intrinsics.checkNotNullExpressionValue(sortingImage, "itemView.imageGameType");
                        sortingImage.setImageResource(R.drawable.an_sorting);
                        break;
                    }
                case ANIMAL_FARM:
                    // With the flag true and games ["NUMBER_FARM_COUNT"], this tile keeps an_farm,
                    // because the stored string must equal "ANIMAL_FARM" exactly. The animal farm
                    // and number farm tiles therefore lock independently.
                    GameType farmType = GameType.ANIMAL_FARM;
                    Intrinsics.checkNotNullParameter(farmType, "gameType");
                    boolean farmLocked = false;
                    AppLockGames farmLockGames = AppPreferences.instance.getAppLockGames();
                    if (farmLockGames != null && Intrinsics.areEqual(farmLockGames.isLockGame(), true)) {
                        List<String> farmGames = farmLockGames.getGames();
                        if (farmGames != null && farmGames.contains(farmType.name())) {
                            farmLocked = true;
                        }
                    }
                    if (farmLocked) {
                        int farmLockedId = R.id.imageGameType;
                        View farmLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(farmLockedItemView, "itemView");
                        AppCompatImageView farmLockedImage = (AppCompatImageView) farmLockedItemView.findViewById(farmLockedId);
                        Intrinsics.checkNotNullExpressionValue(farmLockedImage, "itemView.imageGameType");
                        farmLockedImage.setImageResource(R.drawable.an_farm_lock);
                        break;
                    } else {
                        int farmId = R.id.imageGameType;
                        View farmItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(farmItemView, "itemView");
                        AppCompatImageView farmImage = (AppCompatImageView) farmItemView.findViewById(farmId);
                        Intrinsics.checkNotNullExpressionValue(farmImage, "itemView.imageGameType");
                        farmImage.setImageResource(R.drawable.an_farm);
                        break;
                    }
                case ANIMAL_HALF_MATCH:
                    // Last animal case. An unlisted animal constant, or any non-animal value, runs
                    // nothing in this switch.
                    GameType halfMatchType = GameType.ANIMAL_HALF_MATCH;
                    Intrinsics.checkNotNullParameter(halfMatchType, "gameType");
                    boolean halfMatchLocked = false;
                    AppLockGames halfMatchLockGames = AppPreferences.instance.getAppLockGames();
                    if (halfMatchLockGames != null && Intrinsics.areEqual(halfMatchLockGames.isLockGame(), true)) {
                        List<String> halfMatchGames = halfMatchLockGames.getGames();
                        if (halfMatchGames != null && halfMatchGames.contains(halfMatchType.name())) {
                            halfMatchLocked = true;
                        }
                    }
                    if (halfMatchLocked) {
                        int halfMatchLockedId = R.id.imageGameType;
                        View halfMatchLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(halfMatchLockedItemView, "itemView");
                        AppCompatImageView halfMatchLockedImage = (AppCompatImageView) halfMatchLockedItemView.findViewById(halfMatchLockedId);
                        Intrinsics.checkNotNullExpressionValue(halfMatchLockedImage, "itemView.imageGameType");
                        halfMatchLockedImage.setImageResource(R.drawable.an_half_match_lock);
                        break;
                    } else {
                        int halfMatchId = R.id.imageGameType;
                        View halfMatchItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(halfMatchItemView, "itemView");
                        AppCompatImageView halfMatchImage = (AppCompatImageView) halfMatchItemView.findViewById(halfMatchId);
                        Intrinsics.checkNotNullExpressionValue(halfMatchImage, "itemView.imageGameType");
                        halfMatchImage.setImageResource(R.drawable.an_half_match);
                        break;
                    }
            }
            // Food family. The fruits card, practice and vegetables card tiles have fixed icons,
            // while munching monster, shopping and truck consult the lock settings.
            switch (gameType) {
                case FOOD_FRUITS_CARD:
                    int fruitsId = R.id.imageGameType;
                    View fruitsItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(fruitsItemView, "itemView");
                    AppCompatImageView fruitsImage = (AppCompatImageView) fruitsItemView.findViewById(fruitsId);
                    Intrinsics.checkNotNullExpressionValue(fruitsImage, "itemView.imageGameType");
                    fruitsImage.setImageResource(R.drawable.fo_fruits);
                    break;
                // FOOD_PRACTICE is drawn with fo_play. The case label, not the resource name,
                // decides which tile gets this drawable.
                case FOOD_PRACTICE:
                    int playId = R.id.imageGameType;
                    View playItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(playItemView, "itemView");
                    AppCompatImageView playImage = (AppCompatImageView) playItemView.findViewById(playId);
                    Intrinsics.checkNotNullExpressionValue(playImage, "itemView.imageGameType");
                    playImage.setImageResource(R.drawable.fo_play);
                    break;
                case FOOD_VEGETABLES_CARD:
                    int vegetablesId = R.id.imageGameType;
                    View vegetablesItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(vegetablesItemView, "itemView");
                    AppCompatImageView vegetablesImage = (AppCompatImageView) vegetablesItemView.findViewById(vegetablesId);
                    Intrinsics.checkNotNullExpressionValue(vegetablesImage, "itemView.imageGameType");
                    vegetablesImage.setImageResource(R.drawable.fo_vegetables);
                    break;
                case FOOD_MUNCHING_MONSTER:
                    // The drawables for this tile carry the fr_ prefix, while the constant is
                    // FOOD_MUNCHING_MONSTER. Only the constant name is compared with the stored
                    // list, so renaming the drawable has no effect on locking.
                    GameType munchingMonsterType = GameType.FOOD_MUNCHING_MONSTER;
                    Intrinsics.checkNotNullParameter(munchingMonsterType, "gameType");
                    boolean munchingMonsterLocked = false;
                    AppLockGames munchingMonsterLockGames = AppPreferences.instance.getAppLockGames();
                    if (munchingMonsterLockGames != null && Intrinsics.areEqual(munchingMonsterLockGames.isLockGame(), true)) {
                        List<String> munchingMonsterGames = munchingMonsterLockGames.getGames();
                        if (munchingMonsterGames != null && munchingMonsterGames.contains(munchingMonsterType.name())) {
                            munchingMonsterLocked = true;
                        }
                    }
                    if (munchingMonsterLocked) {
                        int munchingMonsterLockedId = R.id.imageGameType;
                        View munchingMonsterLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(munchingMonsterLockedItemView, "itemView");
                        AppCompatImageView munchingMonsterLockedImage = (AppCompatImageView) munchingMonsterLockedItemView.findViewById(munchingMonsterLockedId);
                        Intrinsics.checkNotNullExpressionValue(munchingMonsterLockedImage, "itemView.imageGameType");
                        munchingMonsterLockedImage.setImageResource(R.drawable.fr_munching_monster_lock);
                        break;
                    } else {
                        int munchingMonsterId = R.id.imageGameType;
                        View munchingMonsterItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(munchingMonsterItemView, "itemView");
                        AppCompatImageView munchingMonsterImage = (AppCompatImageView) munchingMonsterItemView.findViewById(munchingMonsterId);
                        Intrinsics.checkNotNullExpressionValue(munchingMonsterImage, "itemView.imageGameType");
                        munchingMonsterImage.setImageResource(R.drawable.fr_munching_monster);
                        break;
                    }
                case FOOD_SHOPPING:
                    // Position in the stored list does not matter. With the flag true and
                    // "FOOD_SHOPPING" anywhere among other names, contains still finds it and
                    // fo_shopping_lock is set.
                    GameType shoppingType = GameType.FOOD_SHOPPING;
                    Intrinsics.checkNotNullParameter(shoppingType, "gameType");
                    boolean shoppingLocked = false;
                    AppLockGames shoppingLockGames = AppPreferences.instance.getAppLockGames();
                    if (shoppingLockGames != null && Intrinsics.areEqual(shoppingLockGames.isLockGame(), true)) {
                        List<String> shoppingGames = shoppingLockGames.getGames();
                        if (shoppingGames != null && shoppingGames.contains(shoppingType.name())) {
                            shoppingLocked = true;
                        }
                    }
                    if (shoppingLocked) {
                        int shoppingLockedId = R.id.imageGameType;
                        View shoppingLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(shoppingLockedItemView, "itemView");
                        AppCompatImageView shoppingLockedImage = (AppCompatImageView) shoppingLockedItemView.findViewById(shoppingLockedId);
                        Intrinsics.checkNotNullExpressionValue(shoppingLockedImage, "itemView.imageGameType");
                        shoppingLockedImage.setImageResource(R.drawable.fo_shopping_lock);
                        break;
                    } else {
                        int shoppingId = R.id.imageGameType;
                        View shoppingItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(shoppingItemView, "itemView");
                        AppCompatImageView shoppingImage = (AppCompatImageView) shoppingItemView.findViewById(shoppingId);
                        Intrinsics.checkNotNullExpressionValue(shoppingImage, "itemView.imageGameType");
                        shoppingImage.setImageResource(R.drawable.fo_shopping);
                        break;
                    }
                case FOOD_TRUCK:
                    // The food truck follows the same rules: the settings object and list must be
                    // present, the flag must be exactly true, and the name must be exactly
                    // "FOOD_TRUCK". Otherwise fr_food_truck is shown.
                    GameType truckType = GameType.FOOD_TRUCK;
                    Intrinsics.checkNotNullParameter(truckType, "gameType");
                    boolean truckLocked = false;
                    AppLockGames truckLockGames = AppPreferences.instance.getAppLockGames();
                    if (truckLockGames != null && Intrinsics.areEqual(truckLockGames.isLockGame(), true)) {
                        List<String> truckGames = truckLockGames.getGames();
                        if (truckGames != null && truckGames.contains(truckType.name())) {
                            truckLocked = true;
                        }
                    }
                    if (truckLocked) {
                        int truckLockedId = R.id.imageGameType;
                        View truckLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(truckLockedItemView, "itemView");
                        AppCompatImageView truckLockedImage = (AppCompatImageView) truckLockedItemView.findViewById(truckLockedId);
                        Intrinsics.checkNotNullExpressionValue(truckLockedImage, "itemView.imageGameType");
                        truckLockedImage.setImageResource(R.drawable.fr_food_truck_lock);
                        break;
                    } else {
                        int truckId = R.id.imageGameType;
                        View truckItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(truckItemView, "itemView");
                        AppCompatImageView truckImage = (AppCompatImageView) truckItemView.findViewById(truckId);
                        Intrinsics.checkNotNullExpressionValue(truckImage, "itemView.imageGameType");
                        truckImage.setImageResource(R.drawable.fr_food_truck);
                        break;
                    }
            }
            // Vehicle family. The card and quiz tiles are fixed, while garage and transport read
            // the lock settings.
            switch (gameType) {
                // These locals reuse names from the animal switch. That compiles because each
                // switch body is a separate block.
                case VEHICLE_CARD:
                    int flashcardsId = R.id.imageGameType;
                    View flashcardsItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(flashcardsItemView, "itemView");
                    AppCompatImageView flashcardsImage = (AppCompatImageView) flashcardsItemView.findViewById(flashcardsId);
                    Intrinsics.checkNotNullExpressionValue(flashcardsImage, "itemView.imageGameType");
                    flashcardsImage.setImageResource(R.drawable.vehicle_flashcard);
                    break;
                case VEHICLE_QUIZ:
                    int quizId = R.id.imageGameType;
                    View quizItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(quizItemView, "itemView");
                    AppCompatImageView quizImage = (AppCompatImageView) quizItemView.findViewById(quizId);
                    Intrinsics.checkNotNullExpressionValue(quizImage, "itemView.imageGameType");
                    quizImage.setImageResource(R.drawable.vehicle_quiz);
                    break;
                case VEHICLE_GARAGE:
                    // With the flag true and games ["VEHICLE_GARAGE", "VEHICLE_TRANSPORT"], this
                    // case sets vehicle_garage_lock. The transport row, bound separately, sets
                    // vehicle_transport_lock, because each row reads the settings during its own
                    // bind.
                    GameType garageType = GameType.VEHICLE_GARAGE;
                    Intrinsics.checkNotNullParameter(garageType, "gameType");
                    boolean garageLocked = false;
                    AppLockGames garageLockGames = AppPreferences.instance.getAppLockGames();
                    if (garageLockGames != null && Intrinsics.areEqual(garageLockGames.isLockGame(), true)) {
                        List<String> garageGames = garageLockGames.getGames();
                        if (garageGames != null && garageGames.contains(garageType.name())) {
                            garageLocked = true;
                        }
                    }
                    if (garageLocked) {
                        int garageLockedId = R.id.imageGameType;
                        View garageLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(garageLockedItemView, "itemView");
                        AppCompatImageView garageLockedImage = (AppCompatImageView) garageLockedItemView.findViewById(garageLockedId);
                        Intrinsics.checkNotNullExpressionValue(garageLockedImage, "itemView.imageGameType");
                        garageLockedImage.setImageResource(R.drawable.vehicle_garage_lock);
                        break;
                    } else {
                        int garageId = R.id.imageGameType;
                        View garageItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(garageItemView, "itemView");
                        AppCompatImageView garageImage = (AppCompatImageView) garageItemView.findViewById(garageId);
                        Intrinsics.checkNotNullExpressionValue(garageImage, "itemView.imageGameType");
                        garageImage.setImageResource(R.drawable.vehicle_garage);
                        break;
                    }
                case VEHICLE_TRANSPORT:
                    GameType transportType = GameType.VEHICLE_TRANSPORT;
                    Intrinsics.checkNotNullParameter(transportType, "gameType");
                    boolean transportLocked = false;
                    AppLockGames transportLockGames = AppPreferences.instance.getAppLockGames();
                    if (transportLockGames != null && Intrinsics.areEqual(transportLockGames.isLockGame(), true)) {
                        List<String> transportGames = transportLockGames.getGames();
                        if (transportGames != null && transportGames.contains(transportType.name())) {
                            transportLocked = true;
                        }
                    }
                    if (transportLocked) {
                        int transportLockedId = R.id.imageGameType;
                        View transportLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(transportLockedItemView, "itemView");
                        AppCompatImageView transportLockedImage = (AppCompatImageView) transportLockedItemView.findViewById(transportLockedId);
                        Intrinsics.checkNotNullExpressionValue(transportLockedImage, "itemView.imageGameType");
                        transportLockedImage.setImageResource(R.drawable.vehicle_transport_lock);
                        break;
                    } else {
                        int transportId = R.id.imageGameType;
                        View transportItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(transportItemView, "itemView");
                        AppCompatImageView transportImage = (AppCompatImageView) transportItemView.findViewById(transportId);
                        Intrinsics.checkNotNullExpressionValue(transportImage, "itemView.imageGameType");
                        transportImage.setImageResource(R.drawable.vehicle_transport);
                        break;
                    }
            }
            // Spelling family. SPELLING_MISSING is the one spelling tile here without a lock test;
            // choose, match, arrange and word search are lockable.
            switch (gameType) {
                case SPELLING_CHOOSE:
                    GameType chooseType = GameType.SPELLING_CHOOSE;
                    Intrinsics.checkNotNullParameter(chooseType, "gameType");
                    boolean chooseLocked = false;
                    AppLockGames chooseLockGames = AppPreferences.instance.getAppLockGames();
                    if (chooseLockGames != null && Intrinsics.areEqual(chooseLockGames.isLockGame(), true)) {
                        List<String> chooseGames = chooseLockGames.getGames();
                        if (chooseGames != null && chooseGames.contains(chooseType.name())) {
                            chooseLocked = true;
                        }
                    }
                    if (chooseLocked) {
                        int chooseLockedId = R.id.imageGameType;
                        View chooseLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(chooseLockedItemView, "itemView");
                        AppCompatImageView chooseLockedImage = (AppCompatImageView) chooseLockedItemView.findViewById(chooseLockedId);
                        Intrinsics.checkNotNullExpressionValue(chooseLockedImage, "itemView.imageGameType");
                        chooseLockedImage.setImageResource(R.drawable.spelling_choose_lock);
                        break;
                    } else {
                        int chooseId = R.id.imageGameType;
                        View chooseItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(chooseItemView, "itemView");
                        AppCompatImageView chooseImage = (AppCompatImageView) chooseItemView.findViewById(chooseId);
                        Intrinsics.checkNotNullExpressionValue(chooseImage, "itemView.imageGameType");
                        chooseImage.setImageResource(R.drawable.spelling_choose);
                        break;
                    }
                case SPELLING_MISSING:
                    int missingId = R.id.imageGameType;
                    View missingItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(missingItemView, "itemView");
                    AppCompatImageView missingImage = (AppCompatImageView) missingItemView.findViewById(missingId);
                    Intrinsics.checkNotNullExpressionValue(missingImage, "itemView.imageGameType");
                    missingImage.setImageResource(R.drawable.spelling_missing);
                    break;
                case SPELLING_MATCH:
                    // Within one switch body every case shares a single scope, so each case's
                    // locals need distinct names. matchType and its companions can reappear in the
                    // number switch only because that switch is a different block.
                    GameType matchType = GameType.SPELLING_MATCH;
                    Intrinsics.checkNotNullParameter(matchType, "gameType");
                    boolean matchLocked = false;
                    AppLockGames matchLockGames = AppPreferences.instance.getAppLockGames();
                    if (matchLockGames != null && Intrinsics.areEqual(matchLockGames.isLockGame(), true)) {
                        List<String> matchGames = matchLockGames.getGames();
                        if (matchGames != null && matchGames.contains(matchType.name())) {
                            matchLocked = true;
                        }
                    }
                    if (matchLocked) {
                        int matchLockedId = R.id.imageGameType;
                        View matchLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchLockedItemView, "itemView");
                        AppCompatImageView matchLockedImage = (AppCompatImageView) matchLockedItemView.findViewById(matchLockedId);
                        Intrinsics.checkNotNullExpressionValue(matchLockedImage, "itemView.imageGameType");
                        matchLockedImage.setImageResource(R.drawable.spelling_match_lock);
                        break;
                    } else {
                        int matchId = R.id.imageGameType;
                        View matchItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchItemView, "itemView");
                        AppCompatImageView matchImage = (AppCompatImageView) matchItemView.findViewById(matchId);
                        Intrinsics.checkNotNullExpressionValue(matchImage, "itemView.imageGameType");
                        matchImage.setImageResource(R.drawable.spelling_match);
                        break;
                    }
                case SPELLING_ARRANGE:
                    // With the master flag off, for example isLockGame() false, no tile in this
                    // family shows a lock icon whatever the list holds. The flag is checked before
                    // the names are.
                    GameType arrangeType = GameType.SPELLING_ARRANGE;
                    Intrinsics.checkNotNullParameter(arrangeType, "gameType");
                    boolean arrangeLocked = false;
                    AppLockGames arrangeLockGames = AppPreferences.instance.getAppLockGames();
                    if (arrangeLockGames != null && Intrinsics.areEqual(arrangeLockGames.isLockGame(), true)) {
                        List<String> arrangeGames = arrangeLockGames.getGames();
                        if (arrangeGames != null && arrangeGames.contains(arrangeType.name())) {
                            arrangeLocked = true;
                        }
                    }
                    if (arrangeLocked) {
                        int arrangeLockedId = R.id.imageGameType;
                        View arrangeLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(arrangeLockedItemView, "itemView");
                        AppCompatImageView arrangeLockedImage = (AppCompatImageView) arrangeLockedItemView.findViewById(arrangeLockedId);
                        Intrinsics.checkNotNullExpressionValue(arrangeLockedImage, "itemView.imageGameType");
                        arrangeLockedImage.setImageResource(R.drawable.spelling_arrange_lock);
                        break;
                    } else {
                        int arrangeId = R.id.imageGameType;
                        View arrangeItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(arrangeItemView, "itemView");
                        AppCompatImageView arrangeImage = (AppCompatImageView) arrangeItemView.findViewById(arrangeId);
                        Intrinsics.checkNotNullExpressionValue(arrangeImage, "itemView.imageGameType");
                        arrangeImage.setImageResource(R.drawable.spelling_arrange);
                        break;
                    }
                case SPELLING_WORD_SEARCH:
                    // The word search tile gets spelling_word_search_lock when the flag is exactly
                    // true and "SPELLING_WORD_SEARCH" is in the list. In every other case it gets
                    // spelling_word_search.
                    GameType wordSearchType = GameType.SPELLING_WORD_SEARCH;
                    Intrinsics.checkNotNullParameter(wordSearchType, "gameType");
                    boolean wordSearchLocked = false;
                    AppLockGames wordSearchLockGames = AppPreferences.instance.getAppLockGames();
                    if (wordSearchLockGames != null && Intrinsics.areEqual(wordSearchLockGames.isLockGame(), true)) {
                        List<String> wordSearchGames = wordSearchLockGames.getGames();
                        if (wordSearchGames != null && wordSearchGames.contains(wordSearchType.name())) {
                            wordSearchLocked = true;
                        }
                    }
                    if (wordSearchLocked) {
                        int wordSearchLockedId = R.id.imageGameType;
                        View wordSearchLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(wordSearchLockedItemView, "itemView");
                        AppCompatImageView wordSearchLockedImage = (AppCompatImageView) wordSearchLockedItemView.findViewById(wordSearchLockedId);
                        Intrinsics.checkNotNullExpressionValue(wordSearchLockedImage, "itemView.imageGameType");
                        wordSearchLockedImage.setImageResource(R.drawable.spelling_word_search_lock);
                        break;
                    } else {
                        int wordSearchId = R.id.imageGameType;
                        View wordSearchItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(wordSearchItemView, "itemView");
                        AppCompatImageView wordSearchImage = (AppCompatImageView) wordSearchItemView.findViewById(wordSearchId);
                        Intrinsics.checkNotNullExpressionValue(wordSearchImage, "itemView.imageGameType");
                        wordSearchImage.setImageResource(R.drawable.spelling_word_search);
                        break;
                    }
            }
            // Number family. Practice count, match fish, match train, match, brick wall, cannon
            // and farm count are lockable. Tracing, count, learn, quiz, matching, sorting, spot
            // it, sequence and practice always show their plain drawables.
            switch (gameType) {
                case NUMBER_PRACTICE_COUNT:
                    GameType practiceCountType = GameType.NUMBER_PRACTICE_COUNT;
                    Intrinsics.checkNotNullParameter(practiceCountType, "gameType");
                    boolean practiceCountLocked = false;
                    AppLockGames practiceCountLockGames = AppPreferences.instance.getAppLockGames();
                    if (practiceCountLockGames != null && Intrinsics.areEqual(practiceCountLockGames.isLockGame(), true)) {
                        List<String> practiceCountGames = practiceCountLockGames.getGames();
                        if (practiceCountGames != null && practiceCountGames.contains(practiceCountType.name())) {
                            practiceCountLocked = true;
                        }
                    }
                    if (practiceCountLocked) {
                        int practiceCountLockedId = R.id.imageGameType;
                        View practiceCountLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(practiceCountLockedItemView, "itemView");
                        AppCompatImageView practiceCountLockedImage = (AppCompatImageView) practiceCountLockedItemView.findViewById(practiceCountLockedId);
                        Intrinsics.checkNotNullExpressionValue(practiceCountLockedImage, "itemView.imageGameType");
                        practiceCountLockedImage.setImageResource(R.drawable.number_practice_count_lock);
                        break;
                    } else {
                        int practiceCountId = R.id.imageGameType;
                        View practiceCountItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(practiceCountItemView, "itemView");
                        AppCompatImageView practiceCountImage = (AppCompatImageView) practiceCountItemView.findViewById(practiceCountId);
                        Intrinsics.checkNotNullExpressionValue(practiceCountImage, "itemView.imageGameType");
                        practiceCountImage.setImageResource(R.drawable.number_practice_count);
                        break;
                    }
                case NUMBER_TRACING:
                    int tracingId = R.id.imageGameType;
                    View tracingItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(tracingItemView, "itemView");
                    AppCompatImageView tracingImage = (AppCompatImageView) tracingItemView.findViewById(tracingId);
                    Intrinsics.checkNotNullExpressionValue(tracingImage, "itemView.imageGameType");
                    tracingImage.setImageResource(R.drawable.number_tracing);
                    break;
                case NUMBER_MATCH_FISH:
                    // The drawables are named number_math_fish, while the constant is
                    // NUMBER_MATCH_FISH. The lock lookup uses only the constant name.
                    GameType matchFishType = GameType.NUMBER_MATCH_FISH;
                    Intrinsics.checkNotNullParameter(matchFishType, "gameType");
                    boolean matchFishLocked = false;
                    AppLockGames matchFishLockGames = AppPreferences.instance.getAppLockGames();
                    if (matchFishLockGames != null && Intrinsics.areEqual(matchFishLockGames.isLockGame(), true)) {
                        List<String> matchFishGames = matchFishLockGames.getGames();
                        if (matchFishGames != null && matchFishGames.contains(matchFishType.name())) {
                            matchFishLocked = true;
                        }
                    }
                    if (matchFishLocked) {
                        int matchFishLockedId = R.id.imageGameType;
                        View matchFishLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchFishLockedItemView, "itemView");
                        AppCompatImageView matchFishLockedImage = (AppCompatImageView) matchFishLockedItemView.findViewById(matchFishLockedId);
                        Intrinsics.checkNotNullExpressionValue(matchFishLockedImage, "itemView.imageGameType");
                        matchFishLockedImage.setImageResource(R.drawable.number_math_fish_lock);
                        break;
                    } else {
                        int matchFishId = R.id.imageGameType;
                        View matchFishItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchFishItemView, "itemView");
                        AppCompatImageView matchFishImage = (AppCompatImageView) matchFishItemView.findViewById(matchFishId);
                        Intrinsics.checkNotNullExpressionValue(matchFishImage, "itemView.imageGameType");
                        matchFishImage.setImageResource(R.drawable.number_math_fish);
                        break;
                    }
                case NUMBER_MATCH_TRAIN:
                    GameType matchTrainType = GameType.NUMBER_MATCH_TRAIN;
                    Intrinsics.checkNotNullParameter(matchTrainType, "gameType");
                    boolean matchTrainLocked = false;
                    AppLockGames matchTrainLockGames = AppPreferences.instance.getAppLockGames();
                    if (matchTrainLockGames != null && Intrinsics.areEqual(matchTrainLockGames.isLockGame(), true)) {
                        List<String> matchTrainGames = matchTrainLockGames.getGames();
                        if (matchTrainGames != null && matchTrainGames.contains(matchTrainType.name())) {
                            matchTrainLocked = true;
                        }
                    }
                    if (matchTrainLocked) {
                        int matchTrainLockedId = R.id.imageGameType;
                        View matchTrainLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchTrainLockedItemView, "itemView");
                        AppCompatImageView matchTrainLockedImage = (AppCompatImageView) matchTrainLockedItemView.findViewById(matchTrainLockedId);
                        Intrinsics.checkNotNullExpressionValue(matchTrainLockedImage, "itemView.imageGameType");
                        matchTrainLockedImage.setImageResource(R.drawable.number_math_train_lock);
                        break;
                    } else {
                        int matchTrainId = R.id.imageGameType;
                        View matchTrainItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchTrainItemView, "itemView");
                        AppCompatImageView matchTrainImage = (AppCompatImageView) matchTrainItemView.findViewById(matchTrainId);
                        Intrinsics.checkNotNullExpressionValue(matchTrainImage, "itemView.imageGameType");
                        matchTrainImage.setImageResource(R.drawable.number_math_train);
                        break;
                    }
                case NUMBER_MATCH:
                    // NUMBER_MATCH and NUMBER_MATCHING are separate constants, and only
                    // NUMBER_MATCH is lockable. Because contains compares whole strings, a stored
                    // "NUMBER_MATCH" never affects the NUMBER_MATCHING tile, which always shows
                    // number_matching.
                    GameType matchType = GameType.NUMBER_MATCH;
                    Intrinsics.checkNotNullParameter(matchType, "gameType");
                    boolean matchLocked = false;
                    AppLockGames matchLockGames = AppPreferences.instance.getAppLockGames();
                    if (matchLockGames != null && Intrinsics.areEqual(matchLockGames.isLockGame(), true)) {
                        List<String> matchGames = matchLockGames.getGames();
                        if (matchGames != null && matchGames.contains(matchType.name())) {
                            matchLocked = true;
                        }
                    }
                    if (matchLocked) {
                        int matchLockedId = R.id.imageGameType;
                        View matchLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchLockedItemView, "itemView");
                        AppCompatImageView matchLockedImage = (AppCompatImageView) matchLockedItemView.findViewById(matchLockedId);
                        Intrinsics.checkNotNullExpressionValue(matchLockedImage, "itemView.imageGameType");
                        matchLockedImage.setImageResource(R.drawable.number_math_lock);
                        break;
                    } else {
                        int matchId = R.id.imageGameType;
                        View matchItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(matchItemView, "itemView");
                        AppCompatImageView matchImage = (AppCompatImageView) matchItemView.findViewById(matchId);
                        Intrinsics.checkNotNullExpressionValue(matchImage, "itemView.imageGameType");
                        matchImage.setImageResource(R.drawable.number_math);
                        break;
                    }
                // The count, learn, quiz, matching, sorting and spot-it tiles share the plain
                // pattern: look up the image, then set a fixed drawable.
                case NUMBER_COUNT:
                    int countId = R.id.imageGameType;
                    View countItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(countItemView, "itemView");
                    AppCompatImageView countImage = (AppCompatImageView) countItemView.findViewById(countId);
                    Intrinsics.checkNotNullExpressionValue(countImage, "itemView.imageGameType");
                    countImage.setImageResource(R.drawable.number_count);
                    break;
                case NUMBER_LEARN:
                    int learnId = R.id.imageGameType;
                    View learnItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(learnItemView, "itemView");
                    AppCompatImageView learnImage = (AppCompatImageView) learnItemView.findViewById(learnId);
                    Intrinsics.checkNotNullExpressionValue(learnImage, "itemView.imageGameType");
                    learnImage.setImageResource(R.drawable.number_learn);
                    break;
                case NUMBER_QUIZ:
                    int quizId = R.id.imageGameType;
                    View quizItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(quizItemView, "itemView");
                    AppCompatImageView quizImage = (AppCompatImageView) quizItemView.findViewById(quizId);
                    Intrinsics.checkNotNullExpressionValue(quizImage, "itemView.imageGameType");
                    quizImage.setImageResource(R.drawable.number_quiz);
                    break;
                case NUMBER_MATCHING:
                    int matchingId = R.id.imageGameType;
                    View matchingItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(matchingItemView, "itemView");
                    AppCompatImageView matchingImage = (AppCompatImageView) matchingItemView.findViewById(matchingId);
                    Intrinsics.checkNotNullExpressionValue(matchingImage, "itemView.imageGameType");
                    matchingImage.setImageResource(R.drawable.number_matching);
                    break;
                case NUMBER_SORTING:
                    int sortingId = R.id.imageGameType;
                    View sortingItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(sortingItemView, "itemView");
                    AppCompatImageView sortingImage = (AppCompatImageView) sortingItemView.findViewById(sortingId);
                    Intrinsics.checkNotNullExpressionValue(sortingImage, "itemView.imageGameType");
                    sortingImage.setImageResource(R.drawable.number_sorting);
                    break;
                case NUMBER_SPOT_IT:
                    int spotItId = R.id.imageGameType;
                    View spotItItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(spotItItemView, "itemView");
                    AppCompatImageView spotItImage = (AppCompatImageView) spotItItemView.findViewById(spotItId);
                    Intrinsics.checkNotNullExpressionValue(spotItImage, "itemView.imageGameType");
                    spotItImage.setImageResource(R.drawable.number_spot_it);
                    break;
                case NUMBER_BRICK_WALL:
                    // Brick wall example: flag true and games ["NUMBER_BRICK_WALL"] gives
                    // number_brick_wall_lock. If the list is then cleared and the row rebound, it
                    // shows number_brick_wall again, since nothing is cached between binds.
                    GameType brickWallType = GameType.NUMBER_BRICK_WALL;
                    Intrinsics.checkNotNullParameter(brickWallType, "gameType");
                    boolean brickWallLocked = false;
                    AppLockGames brickWallLockGames = AppPreferences.instance.getAppLockGames();
                    if (brickWallLockGames != null && Intrinsics.areEqual(brickWallLockGames.isLockGame(), true)) {
                        List<String> brickWallGames = brickWallLockGames.getGames();
                        if (brickWallGames != null && brickWallGames.contains(brickWallType.name())) {
                            brickWallLocked = true;
                        }
                    }
                    if (brickWallLocked) {
                        int brickWallLockedId = R.id.imageGameType;
                        View brickWallLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(brickWallLockedItemView, "itemView");
                        AppCompatImageView brickWallLockedImage = (AppCompatImageView) brickWallLockedItemView.findViewById(brickWallLockedId);
                        Intrinsics.checkNotNullExpressionValue(brickWallLockedImage, "itemView.imageGameType");
                        brickWallLockedImage.setImageResource(R.drawable.number_brick_wall_lock);
                        break;
                    } else {
                        int brickWallId = R.id.imageGameType;
                        View brickWallItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(brickWallItemView, "itemView");
                        AppCompatImageView brickWallImage = (AppCompatImageView) brickWallItemView.findViewById(brickWallId);
                        Intrinsics.checkNotNullExpressionValue(brickWallImage, "itemView.imageGameType");
                        brickWallImage.setImageResource(R.drawable.number_brick_wall);
                        break;
                    }
                case NUMBER_SEQUENCE:
                    int sequenceId = R.id.imageGameType;
                    View sequenceItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(sequenceItemView, "itemView");
                    AppCompatImageView sequenceImage = (AppCompatImageView) sequenceItemView.findViewById(sequenceId);
                    Intrinsics.checkNotNullExpressionValue(sequenceImage, "itemView.imageGameType");
                    sequenceImage.setImageResource(R.drawable.number_sequence);
                    break;
                case NUMBER_PRACTICE:
                    int practiceId = R.id.imageGameType;
                    View practiceItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(practiceItemView, "itemView");
                    AppCompatImageView practiceImage = (AppCompatImageView) practiceItemView.findViewById(practiceId);
                    Intrinsics.checkNotNullExpressionValue(practiceImage, "itemView.imageGameType");
                    practiceImage.setImageResource(R.drawable.number_pracctice);
                    break;
                case NUMBER_CANNON:
                    // The cannon tile follows the shared test. This case is reached only when
                    // gameType is NUMBER_CANNON, and by then every earlier family switch has run
                    // nothing for it.
                    GameType cannonType = GameType.NUMBER_CANNON;
                    Intrinsics.checkNotNullParameter(cannonType, "gameType");
                    boolean cannonLocked = false;
                    AppLockGames cannonLockGames = AppPreferences.instance.getAppLockGames();
                    if (cannonLockGames != null && Intrinsics.areEqual(cannonLockGames.isLockGame(), true)) {
                        List<String> cannonGames = cannonLockGames.getGames();
                        if (cannonGames != null && cannonGames.contains(cannonType.name())) {
                            cannonLocked = true;
                        }
                    }
                    if (cannonLocked) {
                        int cannonLockedId = R.id.imageGameType;
                        View cannonLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(cannonLockedItemView, "itemView");
                        AppCompatImageView cannonLockedImage = (AppCompatImageView) cannonLockedItemView.findViewById(cannonLockedId);
                        Intrinsics.checkNotNullExpressionValue(cannonLockedImage, "itemView.imageGameType");
                        cannonLockedImage.setImageResource(R.drawable.number_cannon_lock);
                        break;
                    } else {
                        int cannonId = R.id.imageGameType;
                        View cannonItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(cannonItemView, "itemView");
                        AppCompatImageView cannonImage = (AppCompatImageView) cannonItemView.findViewById(cannonId);
                        Intrinsics.checkNotNullExpressionValue(cannonImage, "itemView.imageGameType");
                        cannonImage.setImageResource(R.drawable.number_cannon);
                        break;
                    }
                case NUMBER_FARM_COUNT:
                    // The farm count tile uses number_farming drawables and is looked up as
                    // "NUMBER_FARM_COUNT", independently of the ANIMAL_FARM entry.
                    GameType farmCountType = GameType.NUMBER_FARM_COUNT;
                    Intrinsics.checkNotNullParameter(farmCountType, "gameType");
                    boolean farmCountLocked = false;
                    AppLockGames farmCountLockGames = AppPreferences.instance.getAppLockGames();
                    if (farmCountLockGames != null && Intrinsics.areEqual(farmCountLockGames.isLockGame(), true)) {
                        List<String> farmCountGames = farmCountLockGames.getGames();
                        if (farmCountGames != null && farmCountGames.contains(farmCountType.name())) {
                            farmCountLocked = true;
                        }
                    }
                    if (farmCountLocked) {
                        int farmCountLockedId = R.id.imageGameType;
                        View farmCountLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(farmCountLockedItemView, "itemView");
                        AppCompatImageView farmCountLockedImage = (AppCompatImageView) farmCountLockedItemView.findViewById(farmCountLockedId);
                        Intrinsics.checkNotNullExpressionValue(farmCountLockedImage, "itemView.imageGameType");
                        farmCountLockedImage.setImageResource(R.drawable.number_farming_lock);
                        break;
                    } else {
                        int farmCountId = R.id.imageGameType;
                        View farmCountItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(farmCountItemView, "itemView");
                        AppCompatImageView farmCountImage = (AppCompatImageView) farmCountItemView.findViewById(farmCountId);
                        Intrinsics.checkNotNullExpressionValue(farmCountImage, "itemView.imageGameType");
                        farmCountImage.setImageResource(R.drawable.number_farming);
                        break;
                    }
            }
            // Shape family. Build ship and crocodile are lockable, while learn, matching, quiz and
            // rocket have fixed icons.
            switch (gameType) {
                case SHAPE_LEARN:
                    int learnId = R.id.imageGameType;
                    View learnItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(learnItemView, "itemView");
                    AppCompatImageView learnImage = (AppCompatImageView) learnItemView.findViewById(learnId);
                    Intrinsics.checkNotNullExpressionValue(learnImage, "itemView.imageGameType");
                    learnImage.setImageResource(R.drawable.sh_learn);
                    break;
                case SHAPE_BUILD_SHIP:
                    // The locked and unlocked drawables for this tile have different stems,
                    // sh_build_a_ship_lock and sh_build_ship. The boolean alone picks between
                    // them.
                    GameType buildShipType = GameType.SHAPE_BUILD_SHIP;
                    Intrinsics.checkNotNullParameter(buildShipType, "gameType");
                    boolean buildShipLocked = false;
                    AppLockGames buildShipLockGames = AppPreferences.instance.getAppLockGames();
                    if (buildShipLockGames != null && Intrinsics.areEqual(buildShipLockGames.isLockGame(), true)) {
                        List<String> buildShipGames = buildShipLockGames.getGames();
                        if (buildShipGames != null && buildShipGames.contains(buildShipType.name())) {
                            buildShipLocked = true;
                        }
                    }
                    if (buildShipLocked) {
                        int buildShipLockedId = R.id.imageGameType;
                        View buildShipLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(buildShipLockedItemView, "itemView");
                        AppCompatImageView buildShipLockedImage = (AppCompatImageView) buildShipLockedItemView.findViewById(buildShipLockedId);
                        Intrinsics.checkNotNullExpressionValue(buildShipLockedImage, "itemView.imageGameType");
                        buildShipLockedImage.setImageResource(R.drawable.sh_build_a_ship_lock);
                        break;
                    } else {
                        int buildShipId = R.id.imageGameType;
                        View buildShipItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(buildShipItemView, "itemView");
                        AppCompatImageView buildShipImage = (AppCompatImageView) buildShipItemView.findViewById(buildShipId);
                        Intrinsics.checkNotNullExpressionValue(buildShipImage, "itemView.imageGameType");
                        buildShipImage.setImageResource(R.drawable.sh_build_ship);
                        break;
                    }
                case SHAPE_CROCODILE:
                    // The crocodile tile shows sh_crocodile_lock when the flag is true and games
                    // is ["SHAPE_CROCODILE"]. When games is null it shows sh_crocodile.
                    GameType crocodileType = GameType.SHAPE_CROCODILE;
                    Intrinsics.checkNotNullParameter(crocodileType, "gameType");
                    boolean crocodileLocked = false;
                    AppLockGames crocodileLockGames = AppPreferences.instance.getAppLockGames();
                    if (crocodileLockGames != null && Intrinsics.areEqual(crocodileLockGames.isLockGame(), true)) {
                        List<String> crocodileGames = crocodileLockGames.getGames();
                        if (crocodileGames != null && crocodileGames.contains(crocodileType.name())) {
                            crocodileLocked = true;
                        }
                    }
                    if (crocodileLocked) {
                        int crocodileLockedId = R.id.imageGameType;
                        View crocodileLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(crocodileLockedItemView, "itemView");
                        AppCompatImageView crocodileLockedImage = (AppCompatImageView) crocodileLockedItemView.findViewById(crocodileLockedId);
                        Intrinsics.checkNotNullExpressionValue(crocodileLockedImage, "itemView.imageGameType");
                        crocodileLockedImage.setImageResource(R.drawable.sh_crocodile_lock);
                        break;
                    } else {
                        int crocodileId = R.id.imageGameType;
                        View crocodileItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(crocodileItemView, "itemView");
                        AppCompatImageView crocodileImage = (AppCompatImageView) crocodileItemView.findViewById(crocodileId);
                        Intrinsics.checkNotNullExpressionValue(crocodileImage, "itemView.imageGameType");
                        crocodileImage.setImageResource(R.drawable.sh_crocodile);
                        break;
                    }
                case SHAPE_MATCHING:
                    int matchingId = R.id.imageGameType;
                    View matchingItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(matchingItemView, "itemView");
                    AppCompatImageView matchingImage = (AppCompatImageView) matchingItemView.findViewById(matchingId);
                    Intrinsics.checkNotNullExpressionValue(matchingImage, "itemView.imageGameType");
                    matchingImage.setImageResource(R.drawable.sh_maching);
                    break;
                // SHAPE_QUIZ is drawn with sh_practice, and its locals are named practice*. The
                // case label is what ties this tile to that drawable.
                case SHAPE_QUIZ:
                    int practiceId = R.id.imageGameType;
                    View practiceItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(practiceItemView, "itemView");
                    AppCompatImageView practiceImage = (AppCompatImageView) practiceItemView.findViewById(practiceId);
                    Intrinsics.checkNotNullExpressionValue(practiceImage, "itemView.imageGameType");
                    practiceImage.setImageResource(R.drawable.sh_practice);
                    break;
                case SHAPE_ROCKET:
                    int rocketId = R.id.imageGameType;
                    View rocketItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(rocketItemView, "itemView");
                    AppCompatImageView rocketImage = (AppCompatImageView) rocketItemView.findViewById(rocketId);
                    Intrinsics.checkNotNullExpressionValue(rocketImage, "itemView.imageGameType");
                    rocketImage.setImageResource(R.drawable.sh_rocket);
                    break;
            }
            // Math family. The lab and piggy bank tiles are fixed, while ocean, submarine and the
            // add and subtract question tiles read the lock settings.
            switch (gameType) {
                case MATH_LAB:
                    int labId = R.id.imageGameType;
                    View labItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(labItemView, "itemView");
                    AppCompatImageView labImage = (AppCompatImageView) labItemView.findViewById(labId);
                    Intrinsics.checkNotNullExpressionValue(labImage, "itemView.imageGameType");
                    labImage.setImageResource(R.drawable.math_lab);
                    break;
                case MATH_OCEAN:
                    GameType oceanType = GameType.MATH_OCEAN;
                    Intrinsics.checkNotNullParameter(oceanType, "gameType");
                    boolean oceanLocked = false;
                    AppLockGames oceanLockGames = AppPreferences.instance.getAppLockGames();
                    if (oceanLockGames != null && Intrinsics.areEqual(oceanLockGames.isLockGame(), true)) {
                        List<String> oceanGames = oceanLockGames.getGames();
                        if (oceanGames != null && oceanGames.contains(oceanType.name())) {
                            oceanLocked = true;
                        }
                    }
                    if (oceanLocked) {
                        int oceanLockedId = R.id.imageGameType;
                        View oceanLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(oceanLockedItemView, "itemView");
                        AppCompatImageView oceanLockedImage = (AppCompatImageView) oceanLockedItemView.findViewById(oceanLockedId);
                        Intrinsics.checkNotNullExpressionValue(oceanLockedImage, "itemView.imageGameType");
                        oceanLockedImage.setImageResource(R.drawable.math_ocean_lock);
                        break;
                    } else {
                        int oceanId = R.id.imageGameType;
                        View oceanItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(oceanItemView, "itemView");
                        AppCompatImageView oceanImage = (AppCompatImageView) oceanItemView.findViewById(oceanId);
                        Intrinsics.checkNotNullExpressionValue(oceanImage, "itemView.imageGameType");
                        oceanImage.setImageResource(R.drawable.math_ocean);
                        break;
                    }
                // The piggy bank tile sits between lockable math tiles but skips the settings, so
                // a stored "MATH_PIGGY_BANK" has no effect on it.
                case MATH_PIGGY_BANK:
                    int piggyBankId = R.id.imageGameType;
                    View piggyBankItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(piggyBankItemView, "itemView");
                    AppCompatImageView piggyBankImage = (AppCompatImageView) piggyBankItemView.findViewById(piggyBankId);
                    Intrinsics.checkNotNullExpressionValue(piggyBankImage, "itemView.imageGameType");
                    piggyBankImage.setImageResource(R.drawable.math_piggy_bank);
                    break;
                case MATH_SUBMARINE:
                    // The boolean is set only when four conditions hold in order: settings
                    // present, flag true, list present and name present. Each && short-circuits,
                    // so a later call never runs once an earlier condition fails.
                    GameType submarineType = GameType.MATH_SUBMARINE;
                    Intrinsics.checkNotNullParameter(submarineType, "gameType");
                    boolean submarineLocked = false;
                    AppLockGames submarineLockGames = AppPreferences.instance.getAppLockGames();
                    if (submarineLockGames != null && Intrinsics.areEqual(submarineLockGames.isLockGame(), true)) {
                        List<String> submarineGames = submarineLockGames.getGames();
                        if (submarineGames != null && submarineGames.contains(submarineType.name())) {
                            submarineLocked = true;
                        }
                    }
                    if (submarineLocked) {
                        int submarineLockedId = R.id.imageGameType;
                        View submarineLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(submarineLockedItemView, "itemView");
                        AppCompatImageView submarineLockedImage = (AppCompatImageView) submarineLockedItemView.findViewById(submarineLockedId);
                        Intrinsics.checkNotNullExpressionValue(submarineLockedImage, "itemView.imageGameType");
                        submarineLockedImage.setImageResource(R.drawable.math_submarine_lock);
                        break;
                    } else {
                        int submarineId = R.id.imageGameType;
                        View submarineItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(submarineItemView, "itemView");
                        AppCompatImageView submarineImage = (AppCompatImageView) submarineItemView.findViewById(submarineId);
                        Intrinsics.checkNotNullExpressionValue(submarineImage, "itemView.imageGameType");
                        submarineImage.setImageResource(R.drawable.math_submarine);
                        break;
                    }
                case MATH_SET_QUESTION_ADD:
                    // The addition and subtraction question tiles are separate constants. Locking
                    // both needs both "MATH_SET_QUESTION_ADD" and "MATH_SET_QUESTION_SUB" in the
                    // stored list.
                    GameType setQuestionAddType = GameType.MATH_SET_QUESTION_ADD;
                    Intrinsics.checkNotNullParameter(setQuestionAddType, "gameType");
                    boolean setQuestionAddLocked = false;
                    AppLockGames setQuestionAddLockGames = AppPreferences.instance.getAppLockGames();
                    if (setQuestionAddLockGames != null && Intrinsics.areEqual(setQuestionAddLockGames.isLockGame(), true)) {
                        List<String> setQuestionAddGames = setQuestionAddLockGames.getGames();
                        if (setQuestionAddGames != null && setQuestionAddGames.contains(setQuestionAddType.name())) {
                            setQuestionAddLocked = true;
                        }
                    }
                    if (setQuestionAddLocked) {
                        int setQuestionAddLockedId = R.id.imageGameType;
                        View setQuestionAddLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(setQuestionAddLockedItemView, "itemView");
                        AppCompatImageView setQuestionAddLockedImage = (AppCompatImageView) setQuestionAddLockedItemView.findViewById(setQuestionAddLockedId);
                        Intrinsics.checkNotNullExpressionValue(setQuestionAddLockedImage, "itemView.imageGameType");
                        setQuestionAddLockedImage.setImageResource(R.drawable.math_set_question_add_lock);
                        break;
                    } else {
                        int setQuestionAddId = R.id.imageGameType;
                        View setQuestionAddItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(setQuestionAddItemView, "itemView");
                        AppCompatImageView setQuestionAddImage = (AppCompatImageView) setQuestionAddItemView.findViewById(setQuestionAddId);
                        Intrinsics.checkNotNullExpressionValue(setQuestionAddImage, "itemView.imageGameType");
                        setQuestionAddImage.setImageResource(R.drawable.math_set_question_add);
                        break;
                    }
                case MATH_SET_QUESTION_SUB:
                    GameType setQuestionSubType = GameType.MATH_SET_QUESTION_SUB;
                    Intrinsics.checkNotNullParameter(setQuestionSubType, "gameType");
                    boolean setQuestionSubLocked = false;
                    AppLockGames setQuestionSubLockGames = AppPreferences.instance.getAppLockGames();
                    if (setQuestionSubLockGames != null && Intrinsics.areEqual(setQuestionSubLockGames.isLockGame(), true)) {
                        List<String> setQuestionSubGames = setQuestionSubLockGames.getGames();
                        if (setQuestionSubGames != null && setQuestionSubGames.contains(setQuestionSubType.name())) {
                            setQuestionSubLocked = true;
                        }
                    }
                    if (setQuestionSubLocked) {
                        int setQuestionSubLockedId = R.id.imageGameType;
                        View setQuestionSubLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(setQuestionSubLockedItemView, "itemView");
                        AppCompatImageView setQuestionSubLockedImage = (AppCompatImageView) setQuestionSubLockedItemView.findViewById(setQuestionSubLockedId);
                        Intrinsics.checkNotNullExpressionValue(setQuestionSubLockedImage, "itemView.imageGameType");
                        setQuestionSubLockedImage.setImageResource(R.drawable.math_set_question_sub_lock);
                        break;
                    } else {
                        int setQuestionSubId = R.id.imageGameType;
                        View setQuestionSubItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(setQuestionSubItemView, "itemView");
                        AppCompatImageView setQuestionSubImage = (AppCompatImageView) setQuestionSubItemView.findViewById(setQuestionSubId);
                        Intrinsics.checkNotNullExpressionValue(setQuestionSubImage, "itemView.imageGameType");
                        setQuestionSubImage.setImageResource(R.drawable.math_set_question_sub);
                        break;
                    }
            }
            // Color family switch, which also holds the three GAME_ fun-game cases. Those cases
            // are reached only after every earlier family switch has run nothing for them.
            switch (gameType) {
                case COLOR_CUP_CAKE:
                    // Cupcake example: settings object present, flag true and games
                    // ["COLOR_CUP_CAKE"] gives color_cupcake_lock. The stored name keeps the
                    // underscore between CUP and CAKE even though the drawable is color_cupcake.
                    GameType cupCakeType = GameType.COLOR_CUP_CAKE;
                    Intrinsics.checkNotNullParameter(cupCakeType, "gameType");
                    boolean cupCakeLocked = false;
                    AppLockGames cupCakeLockGames = AppPreferences.instance.getAppLockGames();
                    if (cupCakeLockGames != null && Intrinsics.areEqual(cupCakeLockGames.isLockGame(), true)) {
                        List<String> cupCakeGames = cupCakeLockGames.getGames();
                        if (cupCakeGames != null && cupCakeGames.contains(cupCakeType.name())) {
                            cupCakeLocked = true;
                        }
                    }
                    if (cupCakeLocked) {
                        int cupCakeLockedId = R.id.imageGameType;
                        View cupCakeLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(cupCakeLockedItemView, "itemView");
                        AppCompatImageView cupCakeLockedImage = (AppCompatImageView) cupCakeLockedItemView.findViewById(cupCakeLockedId);
                        Intrinsics.checkNotNullExpressionValue(cupCakeLockedImage, "itemView.imageGameType");
                        cupCakeLockedImage.setImageResource(R.drawable.color_cupcake_lock);
                        break;
                    } else {
                        int cupCakeId = R.id.imageGameType;
                        View cupCakeItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(cupCakeItemView, "itemView");
                        AppCompatImageView cupCakeImage = (AppCompatImageView) cupCakeItemView.findViewById(cupCakeId);
                        Intrinsics.checkNotNullExpressionValue(cupCakeImage, "itemView.imageGameType");
                        cupCakeImage.setImageResource(R.drawable.color_cupcake);
                        break;
                    }
                // The magic hat tile follows the shared test. With isLockGame true but games
                // lacking "COLOR_MAGIC_HAT", the plain color_magic_hat is set even when other
                // color tiles are locked.
                case COLOR_MAGIC_HAT:
                    GameType magicHatType = GameType.COLOR_MAGIC_HAT;
                    Intrinsics.checkNotNullParameter(magicHatType, "gameType");
                    boolean magicHatLocked = false;
                    AppLockGames magicHatLockGames = AppPreferences.instance.getAppLockGames();
                    if (magicHatLockGames != null && Intrinsics.areEqual(magicHatLockGames.isLockGame(), true)) {
                        List<String> magicHatGames = magicHatLockGames.getGames();
                        if (magicHatGames != null && magicHatGames.contains(magicHatType.name())) {
                            magicHatLocked = true;
                        }
                    }
                    if (magicHatLocked) {
                        int magicHatLockedId = R.id.imageGameType;
                        View magicHatLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(magicHatLockedItemView, "itemView");
                        AppCompatImageView magicHatLockedImage = (AppCompatImageView) magicHatLockedItemView.findViewById(magicHatLockedId);
                        Intrinsics.checkNotNullExpressionValue(magicHatLockedImage, "itemView.imageGameType");
                        magicHatLockedImage.setImageResource(R.drawable.color_magic_hat_lock);
                        break;
                    } else {
                        int magicHatId = R.id.imageGameType;
                        View magicHatItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(magicHatItemView, "itemView");
                        AppCompatImageView magicHatImage = (AppCompatImageView) magicHatItemView.findViewById(magicHatId);
                        Intrinsics.checkNotNullExpressionValue(magicHatImage, "itemView.imageGameType");
                        magicHatImage.setImageResource(R.drawable.color_magic_hat);
                        break;
                    }
                // The learn, card, math-up and quiz color tiles always show fixed drawables.
                case COLOR_LEARN:
                    int learnId = R.id.imageGameType;
                    View learnItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(learnItemView, "itemView");
                    AppCompatImageView learnImage = (AppCompatImageView) learnItemView.findViewById(learnId);
                    Intrinsics.checkNotNullExpressionValue(learnImage, "itemView.imageGameType");
                    learnImage.setImageResource(R.drawable.color_learn);
                    break;
                case COLOR_CARD:
                    int cardsId = R.id.imageGameType;
                    View cardsItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(cardsItemView, "itemView");
                    AppCompatImageView cardsImage = (AppCompatImageView) cardsItemView.findViewById(cardsId);
                    Intrinsics.checkNotNullExpressionValue(cardsImage, "itemView.imageGameType");
                    cardsImage.setImageResource(R.drawable.color_cards);
                    break;
                case COLOR_MATH_UP:
                    int mathUpId = R.id.imageGameType;
                    View mathUpItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(mathUpItemView, "itemView");
                    AppCompatImageView mathUpImage = (AppCompatImageView) mathUpItemView.findViewById(mathUpId);
                    Intrinsics.checkNotNullExpressionValue(mathUpImage, "itemView.imageGameType");
                    mathUpImage.setImageResource(R.drawable.color_math_up);
                    break;
                case COLOR_QUIZ:
                    int quizId = R.id.imageGameType;
                    View quizItemView = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(quizItemView, "itemView");
                    AppCompatImageView quizImage = (AppCompatImageView) quizItemView.findViewById(quizId);
                    Intrinsics.checkNotNullExpressionValue(quizImage, "itemView.imageGameType");
                    quizImage.setImageResource(R.drawable.color_quiz);
                    break;
                case COLOR_TREAT:
                    // Both branches of the treat case break. That keeps a treat tile from falling
                    // through into GAME_ANT_SMASHER and ending up with the fun-game icon.
                    GameType treatType = GameType.COLOR_TREAT;
                    Intrinsics.checkNotNullParameter(treatType, "gameType");
                    boolean treatLocked = false;
                    AppLockGames treatLockGames = AppPreferences.instance.getAppLockGames();
                    if (treatLockGames != null && Intrinsics.areEqual(treatLockGames.isLockGame(), true)) {
                        List<String> treatGames = treatLockGames.getGames();
                        if (treatGames != null && treatGames.contains(treatType.name())) {
                            treatLocked = true;
                        }
                    }
                    if (treatLocked) {
                        int treatLockedId = R.id.imageGameType;
                        View treatLockedItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(treatLockedItemView, "itemView");
                        AppCompatImageView treatLockedImage = (AppCompatImageView) treatLockedItemView.findViewById(treatLockedId);
                        Intrinsics.checkNotNullExpressionValue(treatLockedImage, "itemView.imageGameType");
                        treatLockedImage.setImageResource(R.drawable.color_treat_lock);
                        break;
                    } else {
                        int treatId = R.id.imageGameType;
                        View treatItemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(treatItemView, "itemView");
                        AppCompatImageView treatImage = (AppCompatImageView) treatItemView.findViewById(treatId);
                        Intrinsics.checkNotNullExpressionValue(treatImage, "itemView.imageGameType");
                        treatImage.setImageResource(R.drawable.color_treat);
                        break;
                    }
                // The fun games (FunGameActivity) have no lock.
                case GAME_ANT_SMASHER:
                    // The fun cases write through the view found at the top of bind instead of
                    // doing a fresh lookup. Both routes reach the same view.
                    appCompatImageView.setImageResource(R.drawable.fun_ant_smasher);
                    break;
                case GAME_MONSTER_SHOOT:
                    appCompatImageView.setImageResource(R.drawable.fun_monster_shoot);
                    break;
                case GAME_WAKA_MOLE:
                    appCompatImageView.setImageResource(R.drawable.fun_waka_mole);
                    break;
            }
            // Runs after the icon is chosen, on every bind, including rebinds of a recycled row.
            // AndroidUtils.animateView receives the whole row root, not only the image.
            View animateTarget = this.itemView;
            Intrinsics.checkNotNullExpressionValue(animateTarget, "itemView");
            AndroidUtils.animateView(animateTarget, 0.0f, 0L, 3);
            View clickTarget = this.itemView;
            Intrinsics.checkNotNullExpressionValue(clickTarget, "itemView");
            // A new listener is attached on every bind and captures this bind's gameType. A
            // recycled holder therefore reports the type it now shows rather than an earlier one.
            // The listener is also given the holder itself.
            AndroidUtils.setOnSingleClickListener(clickTarget, new LottieHintAnimator(this, gameType));
        }

        /**
         * Passes the parent and the row_game_type layout to BaseViewHolder. bind depends on the
         * resulting itemView containing an AppCompatImageView with id imageGameType.
         */
        public GameTypeViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_game_type);
            // Runs only after the super call, as Java requires, so a null viewGroup has already
            // reached BaseViewHolder by the time it is rejected here.
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        }
    }
}
