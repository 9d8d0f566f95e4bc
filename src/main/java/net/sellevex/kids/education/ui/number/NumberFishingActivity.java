/*
 * Runs a number fishing game on one screen. A boat slides in, eight fish views each get a number
 * from a random list and slide in one after another from a random side, and then the list is
 * reshuffled. A dropping fish's dialogue then shows the number at fishIndex, and that number is
 * also stored as the drag container's tag. The boat, the fish, the touch handler and the drag
 * callbacks all share the public fields fishNumbers, fishIndex, fishDrawable, showHandGuide and
 * starCount. fishNumbers must be dealt in startBoatEntrance before showDropFishAnimation reads it.
 * A successful result for request 1 resets the stars and replays the whole entrance.
 */
package net.sellevex.kids.education.ui.number;

import callbacks.DragCorrectListener;
import callbacks.DragWrongListener;
import callbacks.FishAnimationListener;
import callbacks.FishStartRunnable;
import callbacks.IntroRunnable;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import app.ads.base.BaseAdActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import helpers.Shuffler;
import app.util.AndroidUtils;
import java.util.LinkedHashMap;
import java.util.List;

import app.audio.SoundPlayer2;

import app.learn.model.GameType;
import ads.AdsConfig;

import kotlin.collections.CollectionsKt;

import kotlin.random.RandomKt;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import listeners.ViewClickListener;

import kotlin.Unit;

public final class NumberFishingActivity extends BaseAdActivity {
    /**
     * Used as the length of both the boat slide and each fish slide, in milliseconds.
     */
    static final int ANIM_DURATION = 2000;
    /**
     * The IntroRunnable is posted this many milliseconds after initViews, counted from when the
     * boat starts moving.
     */
    static final int DEFAULT_FISH_APPEAR_DELAY = 7000;
    /**
     * This is the stagger step per fish: fish k starts k times 500 ms after setup, so fish 1
     * starts at 500 ms and fish 8 at 4000 ms.
     */
    static final int DIALOGUE_SWITCH_DELAY = 500;
    /**
     * Matches the eight layoutDragFish views, which read entries 0 to 7 of fishNumbers.
     */
    static final int TOTAL_FISH_COUNT = 8;
    public static final int defaultIndex = 0;
    /**
     * Written by FishTouchHandler with the sprite of the fish touched last; it is null until the
     * first touch.
     */
    public Drawable fishDrawable;
    /**
     * Indexes fishNumbers for both the dialogue text and the drag container tag.
     */
    public int fishIndex;
    /**
     * Replaced on every boat entrance, first by a new random list and then by a shuffled copy of
     * it.
     */
    public List<Integer> fishNumbers;
    /**
     * Holds exactly four entries, matching the 0..3 index range in setupFishView; fish sliding in
     * from the left use this set.
     */
    public final Integer[] mathFishDrawablesA;
    /**
     * Used in place of the A set for fish sliding in from the right.
     */
    public final Integer[] mathFishDrawablesB;
    /**
     * Starts true and is cleared by the first fish touch, which also hides the guide.
     */
    public boolean showHandGuide;
    public int starCount;
    /**
     * Memoizes view lookups by id. Ids that findViewById cannot resolve are not stored, so they
     * are looked up again on every call.
     */
    public LinkedHashMap<Integer, View> viewCache;
    public final int layoutResId;

    /**
     * Returns the cached view for the id, or looks it up and caches it; it returns null only when
     * the layout has no such view.
     */
    public final View _$_findCachedViewById(int id) {
        View view = (View) viewCache.get(id);

        if (view == null) {
            view = findViewById(id);

            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public final int getLayoutId() {
        return layoutResId;
    }

    @Override
    public final void initListeners() {
        AppCompatImageView imageBack = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // The touch effect is added before the click listener; the click is handled by
        // ViewClickListener with code 3.
        ViewEffects.Companion.addTouchEffect(imageBack);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new ViewClickListener(this, 3));

        AppCompatImageView imageCatFace = (AppCompatImageView) _$_findCachedViewById(R.id.imageCatFace);
        Intrinsics.checkNotNullExpressionValue(imageCatFace, "imageCatFace");

        // plays the cat sound, shows the happy face and schedules the follow-up action
        final class CatFaceClickAction extends Lambda implements Function1 {
            public CatFaceClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                SoundPlayer2.Companion.play(R.raw.cat_anim, null);
                ((AppCompatImageView) NumberFishingActivity.this._$_findCachedViewById(R.id.imageCatFace))
                        .setImageResource(R.drawable.cathappyface);
                NumberFishingActivity activity = NumberFishingActivity.this;
                // The follow-up runs 1000 ms later, leaving the happy face showing for that
                // second.
                activity.runDelayed(new CatFaceRunnable(activity), 1000L);
                return Unit.INSTANCE;
            }
        }

        AndroidUtils.setClickAction(imageCatFace, new CatFaceClickAction());
    }

    @Override
    public final void initViews() {
        super.initViews();
        AppCompatImageView frontWave = (AppCompatImageView) _$_findCachedViewById(R.id.imageFrontWave);
        // The wave animation starts independently of the boat and fish sequence.
        frontWave.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fish_catch_anim));
        // The boat entrance starts before the intro is scheduled, so both delays count from the
        // same moment.
        startBoatEntrance();
        runDelayed(new IntroRunnable(this), DEFAULT_FISH_APPEAR_DELAY);

        if (AdsConfig.isEnabled(GameType.NUMBER_FISHING)) {
            hideBanner();
        } else {
            LinearLayout layoutBanner = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
            Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
            loadBanner(layoutBanner);
        }
    }

    /**
     * Hides the drop fish, dialogue and flying fish first so that a replay from onActivityResult
     * starts from a bare sea. It then slides the boat in from one screen width to the right.
     */
    public final void startBoatEntrance() {
        ((ConstraintLayout) _$_findCachedViewById(R.id.layoutDropFish)).setVisibility(View.GONE);
        ((FrameLayout) _$_findCachedViewById(R.id.layoutDialogueNumber)).setVisibility(View.GONE);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageFishFlying)).setVisibility(View.GONE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        TranslateAnimation boatAnimation = new TranslateAnimation((float) screenWidth, 0.0F, 0.0F, 0.0F);
        boatAnimation.setDuration(ANIM_DURATION);
        // fillAfter keeps the boat at its end position; without it the boat would jump back off
        // screen when the slide ends.
        boatAnimation.setFillAfter(true);
        ConstraintLayout fishingBoat = (ConstraintLayout) _$_findCachedViewById(R.id.layoutFishingBoat);
        fishingBoat.startAnimation(boatAnimation);
        boatAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // set sound
                SoundPlayer2.Companion.play(R.raw.help_cat_fishing, null);
                // init the fish number and position the drag view inside
                fishIndex = defaultIndex;
                fishNumbers = Shuffler.INSTANCE.randomList(TOTAL_FISH_COUNT);
                SoundPlayer2.Companion.play(R.raw.fishappear, null);
                View fishView1 = _$_findCachedViewById(R.id.layoutDragFish1);
                Intrinsics.checkNotNullExpressionValue(fishView1, "layoutDragFish1");
                // Fish k gets entry k-1 and stagger index k, so the list must hold at least eight
                // entries or get throws.
                setupFishView(fishView1, ((Number) fishNumbers.get(0)).intValue(), 1);
                View fishView2 = _$_findCachedViewById(R.id.layoutDragFish2);
                Intrinsics.checkNotNullExpressionValue(fishView2, "layoutDragFish2");
                setupFishView(fishView2, ((Number) fishNumbers.get(1)).intValue(), 2);
                View fishView3 = _$_findCachedViewById(R.id.layoutDragFish3);
                Intrinsics.checkNotNullExpressionValue(fishView3, "layoutDragFish3");
                setupFishView(fishView3, ((Number) fishNumbers.get(2)).intValue(), 3);
                View fishView4 = _$_findCachedViewById(R.id.layoutDragFish4);
                Intrinsics.checkNotNullExpressionValue(fishView4, "layoutDragFish4");
                setupFishView(fishView4, ((Number) fishNumbers.get(3)).intValue(), 4);
                View fishView5 = _$_findCachedViewById(R.id.layoutDragFish5);
                Intrinsics.checkNotNullExpressionValue(fishView5, "layoutDragFish5");
                setupFishView(fishView5, ((Number) fishNumbers.get(4)).intValue(), 5);
                View fishView6 = _$_findCachedViewById(R.id.layoutDragFish6);
                Intrinsics.checkNotNullExpressionValue(fishView6, "layoutDragFish6");
                setupFishView(fishView6, ((Number) fishNumbers.get(5)).intValue(), 6);
                View fishView7 = _$_findCachedViewById(R.id.layoutDragFish7);
                Intrinsics.checkNotNullExpressionValue(fishView7, "layoutDragFish7");
                setupFishView(fishView7, ((Number) fishNumbers.get(6)).intValue(), 7);
                View fishView8 = _$_findCachedViewById(R.id.layoutDragFish8);
                Intrinsics.checkNotNullExpressionValue(fishView8, "layoutDragFish8");
                setupFishView(fishView8, ((Number) fishNumbers.get(7)).intValue(), 8);
                // init the dragging fish with a shuffled number
                fishNumbers = CollectionsKt.shuffled(fishNumbers);

                // This runs only after the list is dealt and shuffled, because the drop
                // animation's end handler reads fishNumbers.get(fishIndex).
                showDropFishAnimation();

                Animation boatScale = AnimationUtils.loadAnimation(NumberFishingActivity.this, R.anim.boat_scale);
                ConstraintLayout boatLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layoutFishingBoat);
                // The boat_scale animation replaces the finished slide on the boat layout.
                boatLayout.startAnimation(boatScale);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

        });
    }

    public final void showDropFishAnimation() {
        ConstraintLayout dropFish = (ConstraintLayout) _$_findCachedViewById(R.id.layoutDropFish);
        dropFish.setVisibility(View.VISIBLE);
        // Drops the layout from 500 px above its place over 1500 ms, keeping the final position.
        Animation dropAnimation = new TranslateAnimation(0.0F, 0.0F, -500.0F, 0.0F);
        dropAnimation.setDuration(1500L);
        dropAnimation.setFillAfter(true);
        ConstraintLayout dropFishLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layoutDropFish);
        dropFishLayout.startAnimation(dropAnimation);
        dropAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                Animation boatScale = AnimationUtils.loadAnimation(NumberFishingActivity.this, R.anim.boat_scale);
                ConstraintLayout dropFishView = (ConstraintLayout) _$_findCachedViewById(R.id.layoutDropFish);
                dropFishView.startAnimation(boatScale);

                // show the dialogue number
                FrameLayout dialogueLayout = (FrameLayout) _$_findCachedViewById(R.id.layoutDialogueNumber);
                dialogueLayout.setVisibility(View.VISIBLE);
                AppCompatTextView dialogueText = (AppCompatTextView) _$_findCachedViewById(R.id.textDialogueNumber);
                // Shows the number at the current fishIndex; on a fresh deal that is entry 0 of
                // the shuffled list.
                dialogueText.setText(String.valueOf(((Number) fishNumbers.get(fishIndex)).intValue()));

                // init the dragging fish with a shuffled number
                AGDragContainer dragContainer = (AGDragContainer) _$_findCachedViewById(R.id.dragContainer);
                // The requested number is kept on the container as its tag, next to the same value
                // shown in the dialogue.
                dragContainer.setTag(fishNumbers.get(fishIndex));
                AGDragContainer dragContainerEnable = (AGDragContainer) _$_findCachedViewById(R.id.dragContainer);
                dragContainerEnable.setEnableDragView(false);
                AGDragContainer dragContainerWrong = (AGDragContainer) _$_findCachedViewById(R.id.dragContainer);
                // Both drag listeners are rebuilt with this activity every time a drop animation
                // ends.
                dragContainerWrong.setOnDragWrong(new DragWrongListener(NumberFishingActivity.this));
                AGDragContainer dragContainerCorrect = (AGDragContainer) _$_findCachedViewById(R.id.dragContainer);
                dragContainerCorrect.setOnDragCorrect(new DragCorrectListener(NumberFishingActivity.this));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

        });
    }

    /**
     * Tags the fish view with its number and writes that number on the fish. It then picks a side
     * and a sprite set at random and attaches the touch handler only when the view is an
     * AGDragContainer.
     */
    public final void setupFishView(View fishView, int number, int delayIndex) {
        fishView.setTag(number);
        AppCompatTextView numberText = (AppCompatTextView) fishView.findViewById(R.id.textFishNumber);
        numberText.setText(String.valueOf(number));
        IntRange sideRange = new IntRange(0, 1);
        // IntRange bounds are inclusive, so this is a fair choice between 0 and 1; a result of 0
        // sends the fish in from the left with an A sprite.
        if (RandomKt.nextInt(Random.Default, sideRange) == 0) {
            // The inclusive range 0..3 covers all four array slots.
            int drawableId = mathFishDrawablesA[RandomKt.nextInt(Random.Default,
                    new IntRange(0, 3))];
            AppCompatImageView fishSprite = (AppCompatImageView) fishView.findViewById(R.id.imageFish);
            fishSprite.setImageResource(drawableId);
            animateFishIn(delayIndex, fishView, true);
        } else {
            int drawableId = mathFishDrawablesB[RandomKt.nextInt(Random.Default,
                    new IntRange(0, 3))];
            AppCompatImageView fishSprite = (AppCompatImageView) fishView.findViewById(R.id.imageFish);
            fishSprite.setImageResource(drawableId);
            animateFishIn(delayIndex, fishView, false);
        }

        if (fishView instanceof AGDragContainer) {
            AGDragContainer dragFish = (AGDragContainer) fishView;
            dragFish.setOnTouchView(new FishTouchHandler(number, this, fishView));
        }
    }

    /**
     * Starts the fish one full screen width off the left or right edge and slides it to its place.
     * The fish is kept invisible until the delayed start.
     */
    public final void animateFishIn(int delayIndex, View fishView, boolean fromLeft) {
        DisplayMetrics displayMetrics;
        TranslateAnimation translateAnimation;
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        if (fromLeft) {
            translateAnimation = new TranslateAnimation((float) -screenWidth, 0.0F, 0.0F, 0.0F);
        } else {
            translateAnimation = new TranslateAnimation((float) screenWidth, 0.0F, 0.0F, 0.0F);
        }
        translateAnimation.setDuration(ANIM_DURATION);
        translateAnimation.setAnimationListener(
                new FishAnimationListener(fishView, this)
        );
        // Hidden here because the slide begins only after the delay; without this the fish would
        // show in place until then.
        fishView.setVisibility(View.INVISIBLE);
        // The delay is computed in long, so delayIndex 4 gives 4 times 500 = 2000 ms.
        runDelayed(
                new FishStartRunnable(fishView, translateAnimation),
                (long) delayIndex * DIALOGUE_SWITCH_DELAY
        );
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the game unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // Request 1 resets the stars to zero, shows the blank star and the text 0, and then
            // replays the entrance, which deals new numbers.
            starCount = 0;
            AppCompatImageView starImage = (AppCompatImageView) _$_findCachedViewById(R.id.imageStar);
            starImage.setImageResource(R.drawable.nm_star_blank);
            AppCompatTextView starCountText = (AppCompatTextView) _$_findCachedViewById(R.id.textStarCount);
            starCountText.setText(String.valueOf(starCount));
            startBoatEntrance();
        }
    }

    /**
     * Sets up the view cache, the layout id, the two sprite sets and the hand guide flag before
     * any lifecycle callback runs.
     */
    public NumberFishingActivity() {
        super();

        viewCache = new LinkedHashMap<>();
        layoutResId = R.layout.activity_number_fishing;

        // This first list is only a placeholder until the boat's slide ends and a fresh list is
        // dealt.
        fishNumbers = Shuffler.INSTANCE.randomList(8);
        showHandGuide = true;
        mathFishDrawablesA = new Integer[]{
                R.drawable.fish_math2,
                R.drawable.fish_math4,
                R.drawable.fish_math6,
                R.drawable.fish_math8
        };
        mathFishDrawablesB = new Integer[]{
                R.drawable.fish_math3,
                R.drawable.fish_math5,
                R.drawable.fish_math7,
                R.drawable.fish_math9
        };
    }

}
