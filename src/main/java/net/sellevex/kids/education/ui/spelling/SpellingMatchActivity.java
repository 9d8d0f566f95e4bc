/*
 * A matching round shows three SpellingLetter pictures and their three words in shuffled image and
 * text slots, and the player draws lines between them on a MatchLineView that is added into
 * layoutBoard. initData plays the intro sound, builds the board, collects the three image and
 * three text slots, and starts the first round. It then shows either a lock ad or a banner,
 * depending on the saved lock settings. initObservers attaches the board's wrong-line and
 * correct-line callbacks, so it needs matchBoard to exist already. A correct line plays a random
 * celebration animation and hands off to a StarMatchHandler, and a returning result with request
 * code 1 resets the stars and starts a new round.
 */
package net.sellevex.kids.education.ui.spelling;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.model.SpellingLetter;
import app.learn.model.GameType;
import app.spelling.anim.MatchPointsSetup;
import app.spelling.anim.StarMatchHandler;
import app.spelling.anim.SpellingMatchOwner;
import app.color.CatalogLists;
import app.color.ViewVisibilityListener;
import app.linematch.LinePoint;
import app.linematch.MatchLineView;
import app.linematch.MatchPoint;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SpellingMatchActivity extends BaseAdActivity {
    /**
     * Null until initData creates it, so every use below checks for null first.
     */
    public MatchLineView matchBoard;
    public final int layoutId;
    /**
     * Shuffled in place each round. Only entries 0, 1 and 2 are shown, so the list must hold at
     * least three items, or nextRound throws IndexOutOfBoundsException.
     */
    public final ArrayList<SpellingLetter> matchItems;
    /**
     * Set back to zero and shown in textStarCount when a result for request code 1 comes back.
     */
    public int starCount;
    public ArrayList<MatchPoint> unusedItems;
    /**
     * Holds the three picture slots, filled in initData. The list is reshuffled every round, so
     * which slot gets which picture changes.
     */
    public ArrayList<ImageView> imageViews;
    public ArrayList<TextView> textViews;
    /**
     * Set to 0 at the start of every round.
     */
    public int selectedIndex;
    /**
     * True until the first line is drawn, whether it is right or wrong. That line hides the hand
     * guide once and clears the flag, so the guide never comes back for this activity.
     */
    public boolean showHandGuide;
    public HashMap viewCache;

    // Looks a view up by id once and keeps it for later calls
    public View findViewCached(int resourceId) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(resourceId);
        // A null from findViewById is stored but found again as null on the next call, so a
        // missing id is looked up again every time.
        if (v == null) {
            v = this.findViewById(resourceId);
            this.viewCache.put(resourceId, v);
        }
        return v;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        super.initData();

        try {
            // Intro sound. If MediaPlayer creation fails, the exception is logged and setup
            // continues with the board.
            if(AppPreferences.isSoundOn()) {
                MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.spelling_match_main);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }

        }catch(Exception e){
            Log.e("playMediaFile Error", e.toString());
        }

        // The board is created in code and added as a child of layoutBoard rather than being
        // inflated from the layout.
        this.matchBoard = new MatchLineView(this);
        // layoutBoard
        ConstraintLayout layoutBoard = (ConstraintLayout) this.findViewCached(R.id.layoutBoard);
        layoutBoard.addView(this.matchBoard);
        // The order of the slots here doesn't matter, because nextRound shuffles both lists before
        // using them.
        this.imageViews.add((AppCompatImageView) this.findViewCached(R.id.imageObject1));
        this.imageViews.add((AppCompatImageView) this.findViewCached(R.id.imageObject2));
        this.imageViews.add((AppCompatImageView) this.findViewCached(R.id.imageObject3));
        this.textViews.add((AppCompatTextView) this.findViewCached(R.id.textLetter1));
        this.textViews.add((AppCompatTextView) this.findViewCached(R.id.textLetter2));
        this.textViews.add((AppCompatTextView) this.findViewCached(R.id.textLetter3));
        // This must run after the six slots are added, because nextRound indexes positions 0 to 2
        // of both lists.
        this.nextRound();

        boolean isLocked = false;
        GameType gameType = GameType.SPELLING_MATCH;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        AppLockGames lockGames = AppPreferences.Companion.getAppLockGames();
        // The game counts as locked only when lock settings exist, isLockGame is exactly true
        // (null counts as false), and the games list contains "SPELLING_MATCH". For example,
        // settings with isLockGame true and games ["SPELLING_CHOOSE"] leave the game unlocked.
        if (lockGames != null && Intrinsics.areEqual(lockGames.isLockGame(), Boolean.valueOf(true))) {
            List lockedGames = lockGames.getGames();
            if (lockedGames != null) {
                boolean contains = lockedGames.contains(gameType.name());
                isLocked = contains;
            }
        }

        // A locked game shows the lock ad. Otherwise a banner goes into layoutBanner.
        if (isLocked) {
            this.showLockGameAd();
        }else {
            LinearLayout layoutBanner = (LinearLayout) this.findViewCached(R.id.layoutBanner);
            Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
            this.showBanner(layoutBanner);
        }

    }

    public final void nextRound() {
        this.selectedIndex = 0;
        // The three lists are shuffled separately, and then item k goes to image slot k and text
        // slot k. For example, if imageViews becomes [image3, image1, image2] and textViews
        // becomes [text2, text3, text1], item 0 shows in image3 and text2, so a picture and its
        // word usually sit in different rows.
        Collections.shuffle(this.matchItems);
        Collections.shuffle(this.imageViews);
        Collections.shuffle(this.textViews);
        ((ImageView) this.imageViews.get(0)).setImageResource(((SpellingLetter) this.matchItems.get(0)).image);
        TextView letterView = (TextView) this.textViews.get(0);
        Intrinsics.checkNotNullExpressionValue(letterView, "listTextLetter[0]");
        letterView.setText(((SpellingLetter) this.matchItems.get(0)).name);
        ((ImageView) this.imageViews.get(1)).setImageResource(((SpellingLetter) this.matchItems.get(1)).image);
        letterView = (TextView) this.textViews.get(1);
        Intrinsics.checkNotNullExpressionValue(letterView, "listTextLetter[1]");
        letterView.setText(((SpellingLetter) this.matchItems.get(1)).name);
        ((ImageView) this.imageViews.get(2)).setImageResource(((SpellingLetter) this.matchItems.get(2)).image);
        letterView = (TextView) this.textViews.get(2);
        Intrinsics.checkNotNullExpressionValue(letterView, "listTextLetter[2]");
        letterView.setText(((SpellingLetter) this.matchItems.get(2)).name);
        // Clearing drawnLines and calling invalidate redraws the board without last round's lines.
        MatchLineView board = this.matchBoard;
        if (board != null) {
            board.drawnLines.clear();
            board.invalidate();
        }

        // After 1000 ms, posts a MatchPointsSetup to layoutBoard's message queue, so the match
        // points are set up after the new round's views have been updated.
        final class ResetBoardRunnable extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                ConstraintLayout layoutBoard = (ConstraintLayout) SpellingMatchActivity.this.findViewCached(R.id.layoutBoard);
                layoutBoard.post(new MatchPointsSetup(SpellingMatchActivity.this));
                return Unit.INSTANCE;
            }

            ResetBoardRunnable() {
                super(0);
            }
        }

        this.runDelayed(new ResetBoardRunnable(), 1000L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result leaves the game as it is.
        if (resultCode != -1) {
            return;
        }

        switch(requestCode) {
            // Request 1 starts over: the star count goes to 0, the star image goes back to blank,
            // the text shows "0", and a fresh round is shuffled. Other request codes do nothing.
            case 1:
                this.starCount = 0;
                ((AppCompatImageView) this.findViewCached(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
                ((AppCompatTextView) this.findViewCached(R.id.textStarCount)).setText(String.valueOf(this.starCount));
                this.nextRound();
                return;
            default:
        }
    }

    @Override
    public void initObservers() {

        AppCompatImageView imageBack = (AppCompatImageView) this.findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView) this.findViewCached(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Goes through onBackPressed, so any back handling the activity has also applies
                // to the on-screen back image.
                SpellingMatchActivity.this.onBackPressed();
            }
        });
        // Callbacks are attached only if initData has already created the board. Otherwise lines
        // would get no feedback.
        MatchLineView board = this.matchBoard;
        if (board != null) {
            // Runs when the board reports a wrong line. It hides the hand guide on the first
            // attempt, plays the elephant's "no" animation, and plays the wrong sound if sound is
            // on.
            final class WrongAnswerHandler extends Lambda<Unit> implements Function1<LinePoint, Unit> {
                @Override
                public Unit invoke(LinePoint point) {
                    this.onWrongLine((LinePoint) point);
                    return Unit.INSTANCE;
                }

                public final void onWrongLine(LinePoint it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (SpellingMatchActivity.this.showHandGuide) {
                        SpellingMatchActivity.this.showHandGuide = false;
                        ImageView handGuide = (ImageView) SpellingMatchActivity.this
                                .findViewCached(R.id.imageHandGuide);
                        Intrinsics.checkNotNullExpressionValue(handGuide, "imageHandGuide");
                        // 8 is View.GONE, so the guide takes no space, and clearAnimation stops
                        // any animation still running on it.
                        handGuide.setVisibility(8);
                        ((ImageView) SpellingMatchActivity.this
                                .findViewCached(R.id.imageHandGuide)).clearAnimation();
                    }

                    ((LottieAnimationView) SpellingMatchActivity.this.findViewCached(R.id.lottieElephant)).setAnimation("lottie/elephant_no.json");
                    ((LottieAnimationView) SpellingMatchActivity.this.findViewCached(R.id.lottieElephant)).playAnimation();

                    try {
                        if (AppPreferences.isSoundOn()) {
                            MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.wrong);
                            mp.setOnCompletionListener(new CompletionListener(null));
                            mp.start();
                        }

                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                }

                WrongAnswerHandler() {
                    super(1);
                }
            }

            board.setOnDrawWrong(new WrongAnswerHandler());

        }

        board = this.matchBoard;
        if (board != null) {

            // The board calls this for a correct line, passing the LinePoint and the raw sound
            // resource to play for that match.
            final class CorrectAnswerHandler extends Lambda<Unit> implements Function2<LinePoint, Integer, Unit> {

                @Override
                public Unit invoke(LinePoint point, Integer soundRes) {
                    this.invoke((LinePoint) point, ((Number) soundRes).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(LinePoint point, int correctSoundResId) {
                    // The point is only checked for null and is not used afterwards.
                    Intrinsics.checkNotNullParameter(point, "<anonymous parameter 0>");
                    if (SpellingMatchActivity.this.showHandGuide) {
                        SpellingMatchActivity.this.showHandGuide = false;
                        ImageView handGuide = (ImageView) SpellingMatchActivity
                                .this.findViewCached(R.id.imageHandGuide);
                        Intrinsics.checkNotNullExpressionValue(handGuide, "imageHandGuide");
                        handGuide.setVisibility(8);
                        ((ImageView) SpellingMatchActivity.this
                                .findViewCached(R.id.imageHandGuide)).clearAnimation();
                    }

                    ((LottieAnimationView) SpellingMatchActivity.this.findViewCached(R.id.lottieElephant)).setAnimation("lottie/elephant_happy.json");
                    ((LottieAnimationView) SpellingMatchActivity.this.findViewCached((R.id.lottieElephant))).playAnimation();
                    LottieAnimationView lottieCorrect = (LottieAnimationView) SpellingMatchActivity.this.findViewCached(R.id.lottieCorrect);
                    Intrinsics.checkNotNullExpressionValue(lottieCorrect, "lottieCorrect");
                    Intrinsics.checkNotNullParameter(lottieCorrect, "lottieBox");

                    int rand;
                    try {
                        // IntRange(1, 4) is inclusive, so each of 1 to 4 can come up. Values 1 to
                        // 3 pick a touch animation and 4 picks the star animation. The default
                        // branch falls back to anim_touch_3.
                        IntRange range = new IntRange(1, 4);
                        Random random = Random.Default;
                        rand = RangesKt.random(range, random);

                        String lottieJson;
                        switch(rand) {
                            case 1:
                                lottieJson = "lottie/anim_touch_1.json";
                                break;
                            case 2:
                                lottieJson = "lottie/anim_touch_2.json";
                                break;
                            case 3:
                                lottieJson = "lottie/anim_touch_3.json";
                                break;
                            case 4:
                                lottieJson = "lottie/anim_star.json";
                                break;
                            default:
                                lottieJson = "lottie/anim_touch_3.json";
                                break;
                        }

                        // 0 is View.VISIBLE. Old listeners are removed before the new one is
                        // added, so repeated correct lines don't pile up listeners on the same
                        // view.
                        lottieCorrect.setVisibility(0);
                        lottieCorrect.setAnimation(lottieJson);
                        ViewVisibilityListener visibilityListener = new ViewVisibilityListener(lottieCorrect);
                        lottieCorrect.removeAllAnimatorListeners();
                        lottieCorrect.addAnimatorListener(visibilityListener);
                        lottieCorrect.playAnimation();

                    } catch (Exception e) {
                        // Do nothing.
                    }

                    // When sound plays, this handler is passed to the completion listener. When
                    // sound is off, or playback setup throws, it is invoked directly, so the step
                    // after a correct match still runs without audio.
                    StarMatchHandler sound = new StarMatchHandler(new SpellingMatchOwner(SpellingMatchActivity.this));

                    try {
                        if (AppPreferences.isSoundOn()) {
                            // The sound played comes from the board's callback argument, not from
                            // a fixed resource.
                            MediaPlayer mp = MediaPlayer.create(AppContext.application, correctSoundResId);
                            mp.setOnCompletionListener(new CompletionListener(sound));
                            mp.start();

                        } else {
                            sound.invoke(Unit.INSTANCE);
                        }

                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                        sound.invoke(Unit.INSTANCE);
                    }
                }

                public CorrectAnswerHandler() {
                    super(2);
                }
            }

            board.setOnDrawCorrect(new CorrectAnswerHandler());

        }

    }

    public SpellingMatchActivity() {
        super();

        this.layoutId = R.layout.activity_spelling_match;
        // The constructor takes the item list from CatalogLists and starts with empty slot lists.
        // The hand guide flag starts on.
        this.matchItems = CatalogLists.getExtendedItems();
        this.unusedItems = new ArrayList();
        this.imageViews = new ArrayList();
        this.textViews = new ArrayList();
        this.showHandGuide = true;
    }

    public static final int ZERO = 0;
}
