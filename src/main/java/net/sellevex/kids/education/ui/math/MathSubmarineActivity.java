/*
 * A single addition-or-subtraction round runs on this screen. initData starts the submarine
 * slide-in, configures the looping background animator, builds the first question, schedules the
 * hand hint and then shows either a lock-game ad or a banner. generateQuestion writes the equation
 * with "?" as its result, tags the answer box with the expected value and resets three closed
 * bubbles that slide in one after another. Tapping a bubble pops it and counts the pop; after
 * three pops the numbers become draggable and, while hintPending holds, a looping hand animation
 * is started. Every view lookup goes through findCachedView.
 */
package net.sellevex.kids.education.ui.math;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.ads.base.BaseAdActivity;
import app.color.PuzzleNumbers;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.math.animation.FadeOutAction;
import app.math.animation.ShowHandAction;
import app.math.animation.SubmarineBackgroundAnimator;

import app.util.AndroidUtils;
import com.plattysoft.leonids.ParticleSystem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.MathSubmarineLambda;
import kotlin.ranges.RangesKt;

/**
 * Screen state lives in public fields that the lifecycle callbacks, generateQuestion and the
 * bubble callbacks all read and write, so a change to one field's meaning affects all of them.
 */
public final class MathSubmarineActivity extends BaseAdActivity {

    /**
     * The value the answer box accepts. It is taken from the last entry of numbers (the sum or difference) and stored as
     * the answer box's tag.
     */
    public int answer;
    /**
     * Stars shown in textStarCount; onActivityResult sets it back to 0 when request 1 returns
     * RESULT_OK.
     */
    public int starCount;
    // Number of bubbles popped in the current question
    public int correctCount;
    /**
     * Raw map from view id to View, created on the first findCachedView call and kept for the
     * activity's lifetime.
     */
    public HashMap viewCache;

    /**
     * Set once in the constructor and handed to the base class through getLayoutId.
     */
    public final int layoutId;
    /**
     * Animates from 0 to 1; initData makes it repeat forever, linear, 4000 ms per cycle, and feeds
     * each frame to SubmarineBackgroundAnimator with the screen width; onDestroy cancels it.
     */
    public final ValueAnimator backgroundAnimator;
    /**
     * 1 for addition and 2 for subtraction, as chosen by generateQuestion; starts at 1 before any
     * question exists.
     */
    public int operation;
    /**
     * Entries 0 and 1 are shown as the two operands and the last entry becomes answer;
     * generateQuestion clears and refills it for each round.
     */
    public ArrayList<Integer> numbers;
    // The question's numbers under the name the readout steps use: the same list.
    public final ArrayList<Integer> listNumber;
    /**
     * Options shown on bubbles dragNumber3, dragNumber4 and dragNumber5 in that order;
     * generateQuestion reads indices 0 to 2, so the picker must return at least three values.
     */
    public ArrayList<Integer> answers;
    // Whether the hand hint is still shown to the player
    public boolean hintPending;
    // The running hand hint animation, if any
    private AnimatorSet handAnimator;

    /**
     * Cancels and forgets the running hand animation, so calling it twice or with no hint running
     * does nothing.
     */
    private void cancelHandAnimator() {
        if (this.handAnimator != null) {
            this.handAnimator.cancel();
            this.handAnimator = null;
        }
    }

    /**
     * Schedules FadeOutAction for the view after position × 800 ms, so position 0 runs at once and
     * position 2 after 1600 ms.
     */
    public static final void showBubbleDelayed(MathSubmarineActivity activity, View view, int position, boolean fadeOut) {
        activity.runDelayed(new FadeOutAction(activity, view, fadeOut), position * 800L);
    }

    /**
     * One-shot burst of 20 bubble particles from the given view, drawn from a pool of 100, each
     * living 5000 ms at a scale of 0.2 to 0.25.
     */
    public static final void spawnBubbles(MathSubmarineActivity activity, View view) {
        ParticleSystem bubbleEmitter = new ParticleSystem(activity, 100, R.drawable.bubble_100, 5000L);
        bubbleEmitter.setScaleRange(0.2F, 0.25F);
        bubbleEmitter.oneShot(view, 20);
    }

    @Override
    public void initData() {
        // The base class runs first so that the layout and runDelayed are available to the steps
        // below.
        super.initData();
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = this;
        Intrinsics.checkNotNullParameter(activity, "activity");
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // Screen width is read once here and passed to the background updater, so it is not
        // re-read on rotation.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int viewWidth = metrics.widthPixels;
        Intrinsics.checkNotNullExpressionValue(backgroundAnimator, "animatorBG");
        backgroundAnimator.setRepeatCount(-1);
        Intrinsics.checkNotNullExpressionValue(backgroundAnimator, "animatorBG");
        backgroundAnimator.setInterpolator(new LinearInterpolator());
        Intrinsics.checkNotNullExpressionValue(backgroundAnimator, "animatorBG");
        backgroundAnimator.setDuration(4000L);
        backgroundAnimator.addUpdateListener(new SubmarineBackgroundAnimator(this, viewWidth));
        final ConstraintLayout viewSubMarine = (ConstraintLayout) this.findCachedView(R.id.layoutSubmarine);
        Intrinsics.checkNotNullExpressionValue(viewSubMarine, "layoutSubmarine");
        // The submarine starts 2000 px to the right of its layout position and slides to 0 over
        // 800 ms; it is made visible before the animation starts so the slide can be seen.
        Animation submarineAnimIn = new TranslateAnimation(2000.0F, 0.0F, 0.0F, 0.0F);
        submarineAnimIn.setDuration(800L);
        viewSubMarine.setVisibility(View.VISIBLE);
        viewSubMarine.startAnimation(submarineAnimIn);

        // A sound failure is only logged, so the screen still sets up without audio.
        try {
            boolean soundOn = AppPreferences.isSoundOn();
            if (soundOn) {
                MediaPlayer mplayer = MediaPlayer.create(AppContext.application, R.raw.fishappear);
                mplayer.setOnCompletionListener(new CompletionListener(null));
                mplayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // The question must exist before the hint fires at 1500 ms, which is when the last bubble
        // starts its reveal.
        generateQuestion();
        this.runDelayed(new ShowHandAction(this), 1500L);
        GameType gameType = GameType.MATH_SUBMARINE;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        // The game counts as locked only when the lock flag is exactly TRUE and the games list
        // holds "MATH_SUBMARINE"; a null settings object, flag or list all fall through to the
        // banner.
        boolean isLockGame = false;
        AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
        if (lockGames != null && Intrinsics.areEqual(lockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = lockGames.getGames();
            if (games != null && games.contains(gameType.name())) {
                isLockGame = true;
            }
        }

        if (isLockGame) {
            this.showLockGameAd();
        } else {
            LinearLayout bannerLayout = (LinearLayout) this.findCachedView(R.id.layoutBanner);
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "layoutBanner");
            this.showBanner(bannerLayout);
        }
    }

    /**
     * Resets correctCount and numbers first, so each call starts a fresh round; onActivityResult
     * calls it again after resetting stars.
     */
    public final void generateQuestion() {
        this.correctCount = 0;
        this.numbers.clear();
        // Picks 1 or 2 with both bounds included; the choice decides the operator text and which
        // decomposition supplies numbers.
        switch (RangesKt.random(new IntRange(1, 2), Random.Default)) {
            case 1:
                this.operation = 1;
                this.numbers.addAll(PuzzleNumbers.Companion.randomDecomposition());
                TextView plusText = (TextView) this.findCachedView(R.id.textCalculator);
                Intrinsics.checkNotNullExpressionValue(plusText, "textCalculator");
                plusText.setText((CharSequence) "+");
                break;
            case 2:
                this.operation = 2;
                this.numbers.addAll(PuzzleNumbers.Companion.randomDecompositionAlt());
                TextView minusText = (TextView) this.findCachedView(R.id.textCalculator);
                Intrinsics.checkNotNullExpressionValue(minusText, "textCalculator");
                minusText.setText((CharSequence) "-");
        }

        // For example, numbers [3, 4, 7] in the addition case show 3 + 4 = ? and make answer 7.
        this.answer = ((Number) CollectionsKt.last((List) this.numbers)).intValue();
        this.answers.clear();
        // Options are built around answer so that the right value is among the three bubbles.
        this.answers.addAll(PuzzleNumbers.PuzzleNumberPicker.pickOptions$default(PuzzleNumbers.Companion, this.answer, 0, 2));
        TextView number1Text = (TextView) this.findCachedView(R.id.textNumber1);
        Intrinsics.checkNotNullExpressionValue(number1Text, "textNumber1");
        number1Text.setVisibility(View.VISIBLE);
        TextView number1Value = (TextView) this.findCachedView(R.id.textNumber1);
        Intrinsics.checkNotNullExpressionValue(number1Value, "textNumber1");
        number1Value.setText((CharSequence) String.valueOf(((Number) this.numbers.get(0)).intValue()));
        TextView number2Text = (TextView) this.findCachedView(R.id.textNumber2);
        Intrinsics.checkNotNullExpressionValue(number2Text, "textNumber2");
        number2Text.setVisibility(View.VISIBLE);
        TextView number2Value = (TextView) this.findCachedView(R.id.textNumber2);
        Intrinsics.checkNotNullExpressionValue(number2Value, "textNumber2");
        number2Value.setText((CharSequence) String.valueOf(((Number) this.numbers.get(1)).intValue()));
        TextView answerText = (TextView) this.findCachedView(R.id.textAns);
        Intrinsics.checkNotNullExpressionValue(answerText, "textAns");
        answerText.setVisibility(View.VISIBLE);
        TextView answerValue = (TextView) this.findCachedView(R.id.textAns);
        Intrinsics.checkNotNullExpressionValue(answerValue, "textAns");
        // The result stays as "?" until the answer box's drag callbacks change the screen.
        answerValue.setText((CharSequence) "?");
        TextView calculatorText = (TextView) this.findCachedView(R.id.textCalculator);
        Intrinsics.checkNotNullExpressionValue(calculatorText, "textCalculator");
        calculatorText.setVisibility(View.VISIBLE);
        TextView equalsText = (TextView) this.findCachedView(R.id.textEquals);
        Intrinsics.checkNotNullExpressionValue(equalsText, "textEquals");
        equalsText.setVisibility(View.VISIBLE);
        AGDragContainer answerContainer = (AGDragContainer) this.findCachedView(R.id.dragNumberAns);
        Intrinsics.checkNotNullExpressionValue(answerContainer, "dragNumberAns");
        // The answer box carries the expected value as its tag; it is not itself draggable, and
        // its correct and wrong outcomes are handed to MathSubmarineLambda variants 0 and 1.
        answerContainer.setTag(this.answer);
        ((AGDragContainer) this.findCachedView(R.id.dragNumberAns)).setEnableDragView(false);
        ((AGDragContainer) this.findCachedView(R.id.dragNumberAns)).setOnDragCorrect(new MathSubmarineLambda(0, this));
        ((AGDragContainer) this.findCachedView(R.id.dragNumberAns)).setOnDragWrong(new MathSubmarineLambda(1, this));
        // Each bubble is reset to its closed state with one option; the order of answers decides
        // which bubble holds the right value.
        View bubble3 = this.findCachedView(R.id.dragNumber3);
        Intrinsics.checkNotNullExpressionValue(bubble3, "dragNumber3");
        setupDragBubble(bubble3, ((Number) this.answers.get(0)).intValue());
        View bubble4 = this.findCachedView(R.id.dragNumber4);
        Intrinsics.checkNotNullExpressionValue(bubble4, "dragNumber4");
        setupDragBubble(bubble4, ((Number) this.answers.get(1)).intValue());
        View bubble5 = this.findCachedView(R.id.dragNumber5);
        Intrinsics.checkNotNullExpressionValue(bubble5, "dragNumber5");
        setupDragBubble(bubble5, ((Number) this.answers.get(2)).intValue());
        View slideBubble3 = this.findCachedView(R.id.dragNumber3);
        Intrinsics.checkNotNullExpressionValue(slideBubble3, "dragNumber3");
        // Bubbles are hidden and then revealed at 500, 1000 and 1500 ms, so they appear one after
        // another.
        this.slideInDelayed(slideBubble3, 500L);
        View slideBubble4 = this.findCachedView(R.id.dragNumber4);
        Intrinsics.checkNotNullExpressionValue(slideBubble4, "dragNumber4");
        this.slideInDelayed(slideBubble4, 1000L);
        View slideBubble5 = this.findCachedView(R.id.dragNumber5);
        Intrinsics.checkNotNullExpressionValue(slideBubble5, "dragNumber5");
        this.slideInDelayed(slideBubble5, 1500L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled results and request codes other than 1 change
        // nothing.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1:
                    // Request 1 clears the stars, puts back the blank star image and starts a new
                    // round.
                    this.starCount = 0;
                    ((AppCompatImageView) this.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
                    TextView starCountText = (TextView) this.findCachedView(R.id.textStarCount);
                    Intrinsics.checkNotNullExpressionValue(starCountText, "textStarCount");
                    starCountText.setText((CharSequence) String.valueOf(this.starCount));
                    this.generateQuestion();
                default:
            }
        }
    }

    /**
     * GONE hides the view without keeping its space until RevealBubbleAction shows it again after
     * the delay.
     */
    public final void slideInDelayed(View v, long delay) {
        v.setVisibility(View.GONE);
        this.runDelayed(new RevealBubbleAction(v), delay);
    }

    public MathSubmarineActivity() {
        this.layoutId = R.layout.activity_math_submarine;
        this.backgroundAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        this.operation = 1;
        this.numbers = new ArrayList<>();
        // numbers has to be created before this line, or the alias would hold null.
        this.listNumber = this.numbers;
        this.answers = new ArrayList<>();
        // The hint stays pending until the player first touches a bubble number.
        this.hintPending = true;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Both the background animator and the hand animator repeat forever, so they are stopped here
     * explicitly.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.backgroundAnimator.cancel();
        this.cancelHandAnimator();
    }

    @Override
    public void initObservers() {
        // The back button gets AndroidUtils.animateAlpha, and its taps go to onBackPressed.
        AppCompatImageView backImage = (AppCompatImageView) this.findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(backImage, "imageBack");
        AndroidUtils.animateAlpha(backImage, 0.0F, 0L, 3);
        ((AppCompatImageView) this.findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MathSubmarineActivity.this.onBackPressed();
            }
        });
    }

    /**
     * The lookup happens on the first request for an id and the View is reused after that; a null
     * result is stored too, but since get then returns null, the lookup runs again next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Resets one bubble: the number container is hidden and not draggable while the closed bubble
     * image is shown, so the player has to pop it first.
     */
    public final void setupDragBubble(final View view, final int number) {
        AGDragContainer dragContainer = (AGDragContainer) view.findViewById(R.id.dragBubbleNumber);
        Intrinsics.checkNotNullExpressionValue(dragContainer, "view.dragBubbleNumber");
        dragContainer.setVisibility(View.GONE);
        ((AGDragContainer) view.findViewById(R.id.dragBubbleNumber)).setEnableDragView(false);
        AppCompatImageView closedBubble = (AppCompatImageView) view.findViewById(R.id.imageMsBubble);
        closedBubble.setVisibility(View.VISIBLE);
        View dragView = view.findViewById(R.id.dragBubbleNumber);
        // The tag, label and touch handler are set only when the inner view really is an
        // AGDragContainer.
        if (dragView instanceof AGDragContainer) {
            AGDragContainer inner = (AGDragContainer) view.findViewById(R.id.dragBubbleNumber);
            Intrinsics.checkNotNullExpressionValue(inner, "view.dragBubbleNumber");
            inner.setTag(number);
            TextView numberText = (TextView) view.findViewById(R.id.textNumber);
            Intrinsics.checkNotNullExpressionValue(numberText, "view.textNumber");
            numberText.setText((CharSequence) String.valueOf(number));

            ((AGDragContainer) view.findViewById(R.id.dragBubbleNumber)).setOnTouchView(new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object it) {
                    // The first touch on any number turns the hint off for good, so a later third
                    // pop won't start it again.
                    if (MathSubmarineActivity.this.hintPending) {
                        MathSubmarineActivity.this.hintPending = false;
                        AppCompatImageView handImage = (AppCompatImageView) MathSubmarineActivity.this.findCachedView(R.id.imageHand);
                        Intrinsics.checkNotNullExpressionValue(handImage, "imageHand");
                        handImage.setVisibility(View.GONE);
                        ((AppCompatImageView) MathSubmarineActivity.this.findCachedView(R.id.imageHand)).clearAnimation();
                        MathSubmarineActivity.this.cancelHandAnimator();
                    }

                    int soundID = 0;
                    try {
                        // Number 7 looks up the raw resource "n_7"; getIdentifier returns 0 when
                        // no such resource exists.
                        String soundName = "n_" + number;
                        Resources res = AppContext.application.getResources();
                        Application application = AppContext.application;
                        soundID = res.getIdentifier(soundName, "raw", application.getPackageName());
                    } catch (Exception e) {
                        // An unresolved sound keeps id 0
                    }

                    try {
                        boolean soundOn = AppPreferences.isSoundOn();
                        if (soundOn) {
                            MediaPlayer mplayer = MediaPlayer.create(AppContext.application, soundID);
                            mplayer.setOnCompletionListener(new CompletionListener(null));
                            mplayer.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        AppCompatImageView bubbleImageView = (AppCompatImageView) view.findViewById(R.id.imageMsBubble);
        Intrinsics.checkNotNullExpressionValue(bubbleImageView, "view.imageMsBubble");
        // Tapping the closed bubble pops it: particles, a pop sound, the number revealed and the
        // pop counted.
        AndroidUtils.setOnClickCallback(bubbleImageView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MathSubmarineActivity.spawnBubbles(MathSubmarineActivity.this, it);

                try {
                    boolean soundOn = AppPreferences.isSoundOn();
                    if (soundOn) {
                        MediaPlayer mplayer = MediaPlayer.create(AppContext.application, R.raw.wordpop);
                        mplayer.setOnCompletionListener(new CompletionListener(null));
                        mplayer.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }

                AGDragContainer numberContainer = (AGDragContainer) view.findViewById(R.id.dragBubbleNumber);
                Intrinsics.checkNotNullExpressionValue(numberContainer, "view.dragBubbleNumber");
                numberContainer.setVisibility(View.VISIBLE);
                AppCompatImageView poppedBubble = (AppCompatImageView) view.findViewById(R.id.imageMsBubble);
                Intrinsics.checkNotNullExpressionValue(poppedBubble, "view.imageMsBubble");
                poppedBubble.setVisibility(View.GONE);
                MathSubmarineActivity activity = MathSubmarineActivity.this;
                // Each bubble adds at most one pop, because its image is GONE afterwards and gets
                // no more taps until setupDragBubble runs again.
                activity.correctCount = activity.correctCount + 1;
                // The hint is hidden on every pop and only comes back below, after the third pop.
                AppCompatImageView handImage = (AppCompatImageView) MathSubmarineActivity.this.findCachedView(R.id.imageHand);
                Intrinsics.checkNotNullExpressionValue(handImage, "imageHand");
                handImage.setVisibility(View.GONE);
                ((AppCompatImageView) MathSubmarineActivity.this.findCachedView(R.id.imageHand)).clearAnimation();
                activity.cancelHandAnimator();
                // Once all three bubbles are popped, their numbers can be dragged
                if (activity.correctCount >= 3) {
                    View bubble3 = activity.findCachedView(R.id.dragNumber3);
                    Intrinsics.checkNotNullExpressionValue(bubble3, "dragNumber3");
                    ((AGDragContainer) bubble3.findViewById(R.id.dragBubbleNumber)).setEnableDragView(true);
                    View bubble4 = activity.findCachedView(R.id.dragNumber4);
                    Intrinsics.checkNotNullExpressionValue(bubble4, "dragNumber4");
                    ((AGDragContainer) bubble4.findViewById(R.id.dragBubbleNumber)).setEnableDragView(true);
                    View bubble5 = activity.findCachedView(R.id.dragNumber5);
                    Intrinsics.checkNotNullExpressionValue(bubble5, "dragNumber5");
                    ((AGDragContainer) bubble5.findViewById(R.id.dragBubbleNumber)).setEnableDragView(true);
                    // The hand is shown again only if the player has not touched a number yet.
                    if (activity.hintPending) {
                        ((AppCompatImageView) activity.findCachedView(R.id.imageHand)).clearAnimation();

                        Intrinsics.checkNotNullParameter(activity, "activity");
                        DisplayMetrics heightMetrics = new DisplayMetrics();
                        WindowManager heightWindowManager = activity.getWindowManager();
                        Intrinsics.checkNotNullExpressionValue(heightWindowManager, "activity.windowManager");
                        heightWindowManager.getDefaultDisplay().getMetrics(heightMetrics);
                        int screenHeight = heightMetrics.heightPixels;

                        Intrinsics.checkNotNullParameter(activity, "activity");
                        DisplayMetrics widthMetrics = new DisplayMetrics();
                        WindowManager widthWindowManager = activity.getWindowManager();
                        Intrinsics.checkNotNullExpressionValue(widthWindowManager, "activity.windowManager");
                        widthWindowManager.getDefaultDisplay().getMetrics(widthMetrics);
                        int screenWidth = widthMetrics.widthPixels;

                        AppCompatImageView shownHand = (AppCompatImageView) activity.findCachedView(R.id.imageHand);
                        Intrinsics.checkNotNullExpressionValue(shownHand, "imageHand");
                        shownHand.setVisibility(View.VISIBLE);
                        AppCompatImageView handView = (AppCompatImageView) activity.findCachedView(R.id.imageHand);
                        Intrinsics.checkNotNullExpressionValue(handView, "imageHand");

                        // Hand hint moving from the bubbles towards the answer box
                        ObjectAnimator translationX = ObjectAnimator.ofFloat(handView, "translationX",
                                new float[]{0.0F, -(-(float) screenWidth / 6)});
                        // On a 1080 × 1920 screen the hand moves from its resting place to 180 px
                        // right (+width/6) and 640 px up (−height/3).
                        ObjectAnimator translationY = ObjectAnimator.ofFloat(handView, "translationY",
                                new float[]{0.0F, -(float) screenHeight / 3});
                        // Both axes restart from 0 after each cycle and loop until the set is
                        // cancelled.
                        translationX.setRepeatCount(ValueAnimator.INFINITE);
                        translationX.setRepeatMode(ValueAnimator.RESTART);
                        translationY.setRepeatCount(ValueAnimator.INFINITE);
                        translationY.setRepeatMode(ValueAnimator.RESTART);

                        AnimatorSet animatorSet = new AnimatorSet();
                        // The set's duration applies to each child, so both axes take 2000 ms per
                        // cycle and stay in step.
                        animatorSet.setDuration(2000L);
                        animatorSet.setStartDelay(0L);
                        animatorSet.playTogether(translationX, translationY);
                        animatorSet.start();
                        // The set is stored so that a number touch, a later pop or onDestroy can
                        // cancel it.
                        activity.handAnimator = animatorSet;
                    }
                }

                return Unit.INSTANCE;
            }
        });
    }
}
