/*
 * Runs a drag-and-drop arithmetic round over an animated ocean scene. initData configures the
 * background wave animator and the lion, then setupQuestions builds four random addition or
 * subtraction questions and shows them on the board. Each answer becomes a target bubble, and the
 * same answers, shuffled, become the draggable numbers. A correct drop goes to
 * DragCorrectListener, which counts answers in currentAnswerCount and, at four, adds a star and
 * schedules MathOceanBoardSlideAction. When setupQuestions runs with five or more stars it slides
 * in a treasure chest instead; tapping the chest opens it and schedules RewardOpenAction, and an
 * OK result for request code 1 resets the stars and starts over.
 */
package net.sellevex.kids.education.ui.math;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.color.PuzzleNumbers;
import app.audio.SoundPlayer2;
import app.learn.model.GameType;
import app.math.animation.MathOceanAnimationListener;
import app.math.animation.MathOceanBoardSlideAction;
import app.math.animation.OceanBackgroundAnimator;
import app.math.animation.RewardOpenAction;
import app.math.animation.SpellingMatchOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import app.util.AppUtils;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.util.AndroidUtils;
import app.audio.CompletionListener;

public final class MathOceanActivity extends BaseAdActivity {

    /**
     * Index of the first question and the reset value for the counters, used in place of a literal
     * 0.
     */
    public static final int ZERO = 0;
    /**
     * Layout resource returned by getLayoutId, fixed in the constructor to activity_math_ocean.
     */
    public final int layoutResId;
    /**
     * Lazily created map from view id to the View found for it, filled only by findCachedView; it
     * is a raw map, so keys are boxed ids and values need a cast.
     */
    public HashMap viewCache;
    /**
     * Stars earned: one per round of four correct answers. At five or more, setupQuestions shows
     * the treasure instead of the board; onActivityResult sets it back to zero.
     */
    public int starCount;

    /**
     * Four number lists, one per question, in board order; elements 0 and 1 are shown as operands
     * and the last element is taken as the answer.
     */
    public ArrayList<List<Integer>> numberQuestions;
    /**
     * Answers in question order while the bubbles are bound, then shuffled in place to order the
     * draggable numbers, so after setupQuestions its index no longer matches numberQuestions.
     */
    public ArrayList<Integer> numberAnswers;
    /**
     * Operator for each question, parallel to numberQuestions: "+" when the addition list was
     * taken, "-" for the subtraction list.
     */
    public ArrayList<String> calculatorSigns;
    /**
     * Correct drops in the current round; reset to zero by setupQuestions and compared against 4
     * in DragCorrectListener.
     */
    public int currentAnswerCount;
    /**
     * Float animator running from 1 to 0 that feeds OceanBackgroundAnimator; configured in
     * initData, started by startLeoSwimming and cancelled in onDestroy.
     */
    public final ValueAnimator waveAnimator;
    /**
     * Set only by startLeoSwimming and never cleared in this class, so the swimming setup runs
     * once per activity instance.
     */
    public boolean swimAnimationStarted;
    /**
     * True until the first touch on any draggable number, which hides the hand hint; the
     * constructor starts it as true.
     */
    public boolean handHintVisible;

    // The name the board and hand listeners call.
    public static final void startSwimAnimation(MathOceanActivity activity) {
        startLeoSwimming(activity);
    }

    // Starts the swimming animation of the lion only once
    public static final void startLeoSwimming(MathOceanActivity activity) {
        // Later calls return without touching the lion or the animator, so the swimming asset is
        // loaded and the wave animator started only on the first call.
        if (!activity.swimAnimationStarted) {
            activity.swimAnimationStarted = true;
            ((LottieAnimationView) activity.findCachedView(R.id.lottieLeo)).setAnimation("lottie/swimming_leo.json");
            ((LottieAnimationView) activity.findCachedView(R.id.lottieLeo)).playAnimation();
            // The wave animator is configured in initData but first runs here, so the background
            // moves only once the lion swims.
            activity.waveAnimator.start();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the endlessly repeating wave animator so its update listener stops
        // running once the activity is destroyed.
        this.waveAnimator.cancel();
        super.onDestroy();
    }

    /**
     * Screen setup: wave animator, lion entrance, the first round, the opening prompt after 500
     * ms, then either the lock-game ad or a banner.
     */
    @Override
    public void initData() {
        super.initData();
        // The screen width in pixels, read from the default display, is handed to
        // OceanBackgroundAnimator together with the animator updates.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        ValueAnimator waveAnimator = this.waveAnimator;
        // Each checkNotNullExpressionValue throws a NullPointerException naming the expression
        // when the value is null; here and below they only guard against null.
        Intrinsics.checkNotNullExpressionValue(waveAnimator, "animatorBG");
        // -1 is ValueAnimator.INFINITE: with the linear interpolator and the 4000 ms duration set
        // next, the value sweeps from 1 to 0 every 4 seconds until onDestroy cancels it.
        waveAnimator.setRepeatCount(-1);
        waveAnimator = this.waveAnimator;
        Intrinsics.checkNotNullExpressionValue(waveAnimator, "animatorBG");
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator = this.waveAnimator;
        Intrinsics.checkNotNullExpressionValue(waveAnimator, "animatorBG");
        waveAnimator.setDuration(4000L);

        // Adding the listener does not start anything; updates arrive only after startLeoSwimming
        // calls start.
        this.waveAnimator.addUpdateListener(new OceanBackgroundAnimator(this, screenWidth));
        // Animation for lion
        Animation movingLeo = AnimationUtils.loadAnimation(this, R.anim.move_leo);
        Intrinsics.checkNotNullExpressionValue(movingLeo, "loadAnimation");
        // The move_leo entrance is shortened to 1500 ms and runs as a view animation, separate
        // from the Lottie playback of the lion.
        movingLeo.setDuration(1500);
        ((LottieAnimationView) this.findCachedView(R.id.lottieLeo)).startAnimation(movingLeo);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.findCachedView(R.id.lottieLeo);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieLeo");
        // Lottie playback is set to loop; a repeat count of -1 is infinite, so once
        // startLeoSwimming plays the swimming asset it keeps going.
        lottieAnimationView.setRepeatMode(1);
        lottieAnimationView = (LottieAnimationView) this.findCachedView(R.id.lottieLeo);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieLeo");
        lottieAnimationView.setRepeatCount(-1);
        // Setup sub view
        this.setupQuestions();
        // The opening prompt plays 500 ms after setupQuestions has started the board slide.
        this.runDelayed(TreasureHelpSound.INSTANCE, 500L);
        {
            // The game counts as locked only when lock mode is on and this game's enum name is in
            // the locked list; a null AppLockGames or a null games list falls through to the
            // banner.
            GameType gameType = GameType.MATH_OCEAN;
            Intrinsics.checkNotNullParameter(gameType, "gameType");

            boolean lockGame = false;
            AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
            // areEqual against Boolean.TRUE treats a null isLockGame value the same as false.
            if (appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)) {
                List<String> games = appLockGames.getGames();
                // Example: with games holding "MATH_OCEAN" and lock mode on, the lock ad is shown;
                // with an empty list the banner is shown.
                if (games != null && games.contains(gameType.name())) {
                    lockGame = true;
                }
            }

            if (lockGame) {
                this.showLockGameAd();
            } else {
                LinearLayout layoutBanner = (LinearLayout) this.findCachedView(R.id.layoutBanner);
                Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
                this.showBanner(layoutBanner);
            }
        }
    }

    /**
     * Starts a round: binds four new questions to the four question layouts, binds their answers
     * to the bubbles in question order, shuffles and binds the draggable numbers, then slides in
     * the board or, at five stars, the closed treasure.
     */
    public final void setupQuestions() {
        // The counter and all three lists are reset because this runs again from onActivityResult;
        // after the loop each list holds exactly four entries.
        this.currentAnswerCount = ZERO;
        // Random question number
        this.numberQuestions.clear();
        this.numberAnswers.clear();
        this.calculatorSigns.clear();
        int index = ZERO;

        // index runs from 0 to 3 inclusive, giving four questions.
        for (int lastIndex = 3; index <= lastIndex; ++index) {
            ArrayList<Integer> numbers = new ArrayList<>();
            // A fair pick of 1 or 2: 1 takes the addition list and "+", 2 the subtraction list and
            // "-". The range holds only these two values, so one case always matches.
            switch (RangesKt.random(new IntRange(1, 2), Random.Default)) {
                case 1:
                    numbers.addAll(PuzzleNumbers.Companion.getAdditionNumbers());
                    this.calculatorSigns.add("+");
                    break;
                case 2:
                    numbers.addAll(PuzzleNumbers.Companion.getSubtractionNumbers());
                    this.calculatorSigns.add("-");
            }
            // The answer is the list's last element. Example: a list [3, 4, 7] is shown as "3 + 4"
            // by bindQuestionView and expects 7. An empty list would make last throw
            // NoSuchElementException.
            int answer = ((Number) CollectionsKt.last(numbers)).intValue();
            this.numberQuestions.add(numbers);
            this.numberAnswers.add(answer);
        }

        // The four question layouts are bound by fixed indexes 0 to 3, matching the four entries
        // the loop produced.
        View questionView = this.findCachedView(R.id.layoutQuestion1);
        Intrinsics.checkNotNullExpressionValue(questionView, "layoutQuestion1");
        List<Integer> questionNumbers = this.numberQuestions.get(ZERO);
        Intrinsics.checkNotNullExpressionValue(questionNumbers, "listNumberQuestion[0]");
        String calculator = this.calculatorSigns.get(ZERO);
        Intrinsics.checkNotNullExpressionValue(calculator, "listCal[0]");
        this.bindQuestionView(questionView, questionNumbers, calculator);
        questionView = this.findCachedView(R.id.layoutQuestion2);
        Intrinsics.checkNotNullExpressionValue(questionView, "layoutQuestion2");
        questionNumbers = this.numberQuestions.get(1);
        Intrinsics.checkNotNullExpressionValue(questionNumbers, "listNumberQuestion[1]");
        calculator = this.calculatorSigns.get(1);
        Intrinsics.checkNotNullExpressionValue(calculator, "listCal[1]");
        this.bindQuestionView(questionView, questionNumbers, calculator);
        questionView = this.findCachedView(R.id.layoutQuestion3);
        Intrinsics.checkNotNullExpressionValue(questionView, "layoutQuestion3");
        questionNumbers = this.numberQuestions.get(2);
        Intrinsics.checkNotNullExpressionValue(questionNumbers, "listNumberQuestion[2]");
        calculator = this.calculatorSigns.get(2);
        Intrinsics.checkNotNullExpressionValue(calculator, "listCal[2]");
        this.bindQuestionView(questionView, questionNumbers, calculator);
        questionView = this.findCachedView(R.id.layoutQuestion4);
        Intrinsics.checkNotNullExpressionValue(questionView, "layoutQuestion4");
        questionNumbers = this.numberQuestions.get(3);
        Intrinsics.checkNotNullExpressionValue(questionNumbers, "listNumberQuestion[3]");
        calculator = this.calculatorSigns.get(3);
        Intrinsics.checkNotNullExpressionValue(calculator, "listCal[3]");
        this.bindQuestionView(questionView, questionNumbers, calculator);
        // Setup number answer
        AGDragContainer dragNumberAnswer = (AGDragContainer) this.findCachedView(R.id.dragNumberAnswer1);
        // Bubbles get answers in question order, so bubble i belongs to question i; each keeps its
        // answer both as its tag and in its DragCorrectListener.
        Intrinsics.checkNotNullExpressionValue(dragNumberAnswer, "dragNumberAnswer1");
        AppCompatTextView textNumberAnswer = (AppCompatTextView) this.findCachedView(R.id.textNumberAnswer1);
        Intrinsics.checkNotNullExpressionValue(textNumberAnswer, "textNumberAnswer1");
        Integer answerNumber = this.numberAnswers.get(ZERO);
        Intrinsics.checkNotNullExpressionValue(answerNumber, "listNumberAnswer[0]");
        this.setupAnswerBubble(dragNumberAnswer, (TextView) textNumberAnswer, answerNumber.intValue());
        dragNumberAnswer = (AGDragContainer) this.findCachedView(R.id.dragNumberAnswer2);
        Intrinsics.checkNotNullExpressionValue(dragNumberAnswer, "dragNumberAnswer2");
        textNumberAnswer = (AppCompatTextView) this.findCachedView(R.id.textNumberAnswer2);
        Intrinsics.checkNotNullExpressionValue(textNumberAnswer, "textNumberAnswer2");
        answerNumber = this.numberAnswers.get(1);
        Intrinsics.checkNotNullExpressionValue(answerNumber, "listNumberAnswer[1]");
        this.setupAnswerBubble(dragNumberAnswer, (TextView) textNumberAnswer, answerNumber.intValue());
        dragNumberAnswer = (AGDragContainer) this.findCachedView(R.id.dragNumberAnswer3);
        Intrinsics.checkNotNullExpressionValue(dragNumberAnswer, "dragNumberAnswer3");
        textNumberAnswer = (AppCompatTextView) this.findCachedView(R.id.textNumberAnswer3);
        Intrinsics.checkNotNullExpressionValue(textNumberAnswer, "textNumberAnswer3");
        answerNumber = this.numberAnswers.get(2);
        Intrinsics.checkNotNullExpressionValue(answerNumber, "listNumberAnswer[2]");
        this.setupAnswerBubble(dragNumberAnswer, (TextView) textNumberAnswer, answerNumber.intValue());
        dragNumberAnswer = (AGDragContainer) this.findCachedView(R.id.dragNumberAnswer4);
        Intrinsics.checkNotNullExpressionValue(dragNumberAnswer, "dragNumberAnswer4");
        textNumberAnswer = (AppCompatTextView) this.findCachedView(R.id.textNumberAnswer4);
        Intrinsics.checkNotNullExpressionValue(textNumberAnswer, "textNumberAnswer4");
        answerNumber = this.numberAnswers.get(3);
        Intrinsics.checkNotNullExpressionValue(answerNumber, "listNumberAnswer[3]");
        this.setupAnswerBubble(dragNumberAnswer, (TextView) textNumberAnswer, answerNumber.intValue());
        // Setup list number
        Collections.shuffle(this.numberAnswers);
        // The shuffle just above has to come after the bubbles are bound; done earlier, the
        // bubbles would not line up with their questions. Only the draggable numbers see the
        // shuffled order, and equal answers simply give two numbers with the same value.
        AGDragContainer dragNumber = (AGDragContainer) this.findCachedView(R.id.dragNumber1);
        Intrinsics.checkNotNullExpressionValue(dragNumber, "dragNumber1");
        AppCompatTextView textNumber = (AppCompatTextView) this.findCachedView(R.id.textNumber1);
        Intrinsics.checkNotNullExpressionValue(textNumber, "textNumber1");
        Integer number = this.numberAnswers.get(ZERO);
        Intrinsics.checkNotNullExpressionValue(number, "listNumberAnswer[0]");
        this.setupDraggableNumber(dragNumber, (TextView) textNumber, number.intValue());
        dragNumber = (AGDragContainer) this.findCachedView(R.id.dragNumber2);
        Intrinsics.checkNotNullExpressionValue(dragNumber, "dragNumber2");
        textNumber = (AppCompatTextView) this.findCachedView(R.id.textNumber2);
        Intrinsics.checkNotNullExpressionValue(textNumber, "textNumber2");
        number = this.numberAnswers.get(1);
        Intrinsics.checkNotNullExpressionValue(number, "listNumberAnswer[1]");
        this.setupDraggableNumber(dragNumber, (TextView) textNumber, number.intValue());
        dragNumber = (AGDragContainer) this.findCachedView(R.id.dragNumber3);
        Intrinsics.checkNotNullExpressionValue(dragNumber, "dragNumber3");
        textNumber = (AppCompatTextView) this.findCachedView(R.id.textNumber3);
        Intrinsics.checkNotNullExpressionValue(textNumber, "textNumber3");
        number = this.numberAnswers.get(2);
        Intrinsics.checkNotNullExpressionValue(number, "listNumberAnswer[2]");
        this.setupDraggableNumber(dragNumber, (TextView) textNumber, number.intValue());
        dragNumber = (AGDragContainer) this.findCachedView(R.id.dragNumber4);
        Intrinsics.checkNotNullExpressionValue(dragNumber, "dragNumber4");
        textNumber = (AppCompatTextView) this.findCachedView(R.id.textNumber4);
        Intrinsics.checkNotNullExpressionValue(textNumber, "textNumber4");
        number = this.numberAnswers.get(3);
        Intrinsics.checkNotNullExpressionValue(number, "listNumberAnswer[3]");
        this.setupDraggableNumber(dragNumber, (TextView) textNumber, number.intValue());
        // Animation for board game
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Slide-in: an x translation from the full screen width to 0 over 3 s. On a 1080 px wide
        // screen the view starts 1080 px right of its place and ends on it;
        // MathOceanAnimationListener receives the animation's events.
        TranslateAnimation animBoard = new TranslateAnimation((float) displayMetrics.widthPixels, 0.0F, 0.0F, 0.0F);
        animBoard.setDuration(3000L);
        animBoard.setAnimationListener(new MathOceanAnimationListener(this));
        // At five or more stars the board stays hidden and the closed treasure slides in instead;
        // the open treasure is hidden in both branches so an earlier opening does not stay on
        // screen.
        if (this.starCount >= 5) {
            ConstraintLayout layoutBoard = (ConstraintLayout) this.findCachedView(R.id.layoutBoard);
            Intrinsics.checkNotNullExpressionValue(layoutBoard, "layoutBoard");
            layoutBoard.setVisibility(View.GONE);
            LottieAnimationView treasureView = (LottieAnimationView) this.findCachedView(R.id.lottieTreasureOpen);
            Intrinsics.checkNotNullExpressionValue(treasureView, "lottieTreasureOpen");
            treasureView.setVisibility(View.GONE);
            treasureView = (LottieAnimationView) this.findCachedView(R.id.lottieTreasure);
            Intrinsics.checkNotNullExpressionValue(treasureView, "lottieTreasure");
            treasureView.setVisibility(View.VISIBLE);
            ((LottieAnimationView) this.findCachedView(R.id.lottieTreasure)).startAnimation((Animation) animBoard);
        } else {
            // Below five stars both treasure views are hidden and the board is shown and slid in.
            LottieAnimationView treasureView = (LottieAnimationView) this.findCachedView(R.id.lottieTreasure);
            Intrinsics.checkNotNullExpressionValue(treasureView, "lottieTreasure");
            treasureView.setVisibility(View.GONE);
            treasureView = (LottieAnimationView) this.findCachedView(R.id.lottieTreasureOpen);
            Intrinsics.checkNotNullExpressionValue(treasureView, "lottieTreasureOpen");
            treasureView.setVisibility(View.GONE);
            ConstraintLayout layoutBoard = (ConstraintLayout) this.findCachedView(R.id.layoutBoard);
            Intrinsics.checkNotNullExpressionValue(layoutBoard, "layoutBoard");
            layoutBoard.setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.findCachedView(R.id.layoutBoard)).startAnimation((Animation) animBoard);
        }

    }

    /**
     * Turns a bubble into a drop target: it cannot be dragged itself, holds the answer as its tag
     * and shows "?" on the unsolved background. Wrong drops go to WrongAnswerShake and correct
     * ones to DragCorrectListener, which reveals the number.
     */
    public final void setupAnswerBubble(AGDragContainer dragNumberAnswer, TextView textNumberAnswer, final int number) {
        // Configuration for bubble answer
        dragNumberAnswer.setEnableDragView(false);
        // The tag is boxed to an Integer holding the answer; DragCorrectListener clears it once
        // the bubble is solved.
        dragNumberAnswer.setTag(number);
        textNumberAnswer.setText((CharSequence) "?");
        textNumberAnswer.setBackgroundResource(R.drawable.ms_bubble);
        dragNumberAnswer.setOnDragWrong(new WrongAnswerShake(dragNumberAnswer));
        dragNumberAnswer.setOnDragCorrect(new DragCorrectListener(textNumberAnswer, number, dragNumberAnswer));
    }

    /**
     * Prepares a draggable number for a round. A correct drop makes the dragged view invisible, so
     * the container and its text are made visible again here; touching the number speaks it and
     * hides the hand hint.
     */
    public final void setupDraggableNumber(AGDragContainer dragNumber, TextView textNumber, final int number) {
        // Configuration for draggable number
        dragNumber.setVisibility(View.VISIBLE);
        textNumber.setVisibility(View.VISIBLE);
        dragNumber.setTag(number);
        textNumber.setText((CharSequence) String.valueOf(number));
        dragNumber.setOnTouchView(new TouchViewListener(number));
    }

    /**
     * Looks up the operand and operator texts inside the given question layout rather than through
     * findCachedView: the same ids recur in all four layouts and among the draggable-number texts,
     * and the cache is keyed by id alone. Only the first two numbers of the list are shown.
     */
    public final void bindQuestionView(View view, List<Integer> listNumberQuestion, String calculator) {
        AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.textNumber1);
        Intrinsics.checkNotNullExpressionValue(textView, "view.textNumber1");
        textView.setText((CharSequence) String.valueOf(((Number) listNumberQuestion.get(ZERO)).intValue()));
        textView = (AppCompatTextView) view.findViewById(R.id.textNumber2);
        Intrinsics.checkNotNullExpressionValue(textView, "view.textNumber2");
        textView.setText((CharSequence) String.valueOf(((Number) listNumberQuestion.get(1)).intValue()));
        textView = (AppCompatTextView) view.findViewById(R.id.textCalculator);
        Intrinsics.checkNotNullExpressionValue(textView, "view.textCalculator");
        textView.setText((CharSequence) calculator);
    }

    /**
     * Wires the clicks: the back arrow, given a press effect, goes back; the lion plays YayySound;
     * the closed treasure opens through TreasureOpenListener.
     */
    @Override
    public void initObservers() {

        AppCompatImageView imageBack = (AppCompatImageView) this.findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        imageBack = (AppCompatImageView) this.findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.setOnClick(imageBack, new BackClickListener());

        LottieAnimationView lottieView = (LottieAnimationView) this.findCachedView(R.id.lottieLeo);
        Intrinsics.checkNotNullExpressionValue(lottieView, "lottieLeo");
        AndroidUtils.setOnClick(lottieView, YayySound.INSTANCE);
        lottieView = (LottieAnimationView) this.findCachedView(R.id.lottieTreasure);
        Intrinsics.checkNotNullExpressionValue(lottieView, "lottieTreasure");
        AndroidUtils.setOnClick(lottieView, new TreasureOpenListener());
    }

    /**
     * Returns the view for an id, calling findViewById only the first time. A missing id stores
     * null, which get cannot tell apart from an absent key, so that id is looked up again on every
     * call. Cached views stay referenced as long as the activity does.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * A result of -1 (Activity.RESULT_OK) for request code 1 starts over: stars back to zero with
     * a blank star image and count, a new round, and the start prompt after 500 ms. Any other
     * result leaves the state as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 1) {
            this.starCount = ZERO;
            ((AppCompatImageView) this.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            AppCompatTextView textStarCount = (AppCompatTextView) this.findCachedView(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
            textStarCount.setText((CharSequence) String.valueOf(this.starCount));
            this.setupQuestions();
            this.runDelayed(StartHelpSound.INSTANCE, 500L);
        }

    }

    /**
     * Back-arrow click handler that hands off to onBackPressed.
     */
    final class BackClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            MathOceanActivity.this.onBackPressed();
            return Unit.INSTANCE;
        }

        BackClickListener() {
            super(1);
        }
    }

    /**
     * Runs when a number is dropped onto its matching bubble; it holds that bubble, its text view
     * and its answer, captured in setupAnswerBubble.
     */
    final class DragCorrectListener extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
        final TextView $textNumberAnswer;
        final int $number;
        final AGDragContainer $dragNumberAnswer;

        @Override
        public Unit invoke(View draggingView, AGDragContainer sourceContainer, AGDragContainer targetContainer) {
            AppUtils.checkNotNullViews(draggingView, "draggingView", sourceContainer, "<anonymous parameter 1>", targetContainer, "<anonymous parameter 2>");
            // Clearing the tag means the solved bubble no longer holds an answer value.
            this.$dragNumberAnswer.setTag(null);
            // 4 is View.INVISIBLE: the dropped number keeps its space in the layout but is not
            // drawn; setupDraggableNumber makes it visible again in the next round.
            draggingView.setVisibility(4);
            this.$textNumberAnswer.setText((CharSequence) String.valueOf(this.$number));
            this.$textNumberAnswer.setBackgroundResource(R.drawable.bubble);
            int soundId;
            // Each correct drop picks one of two praise sounds with equal chance.
            if (RangesKt.random(new IntRange(0, 1), Random.Default) != 0) {
                soundId = R.raw.correct_wonderful;
            } else {
                soundId = R.raw.correct_correct;
            }

            // Sound plays only when enabled. An unset AppContext.application throws
            // UninitializedPropertyAccessException, a RuntimeException, so it ends in the catch
            // and is only logged, like any playback failure.
            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer player = MediaPlayer.create(application, soundId);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception error) {
                Log.e("playMediaFile Error", error.toString());
            }

            // A bubble burst from the solved bubble: at most 100 particles living 5 s each, 20
            // emitted at once, at speeds from 0.2 to 0.25.
            ParticleSystem bubbles = new ParticleSystem(MathOceanActivity.this, 100, R.drawable.bubble_100, 5000L);
            bubbles.setSpeedRange(0.2F, 0.25F);
            bubbles.oneShot(this.$dragNumberAnswer, 20);
            MathOceanActivity activity = MathOceanActivity.this;
            ++activity.currentAnswerCount;
            // Drops 1 to 3 stop here; the fourth makes the count 4 and triggers the round reward.
            // Only setupQuestions resets the count.
            if (activity.currentAnswerCount >= 4) {
                LottieAnimationView lottieColorful = (LottieAnimationView) activity.findCachedView(R.id.lottieColorful);
                Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
                lottieColorful.setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.findCachedView(R.id.lottieColorful)).playAnimation();

                try {
                    if (AppPreferences.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                        }
                        MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                } catch (Exception error) {
                    try {
                        Log.e("playMediaFile Error", error.toString());
                    } catch (Exception logError) {
                        // logging failures are ignored
                    }
                }
                // One star per finished round: the count text and the filled star image update,
                // then the star plays a Tada and bursts 30 particles lasting 900 ms.
                activity.starCount++;
                AppCompatTextView textStarCount = (AppCompatTextView) activity.findCachedView(R.id.textStarCount);
                Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
                textStarCount.setText((CharSequence) String.valueOf(activity.starCount));
                ((AppCompatImageView) activity.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
                YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) activity.findCachedView(R.id.imageStar));
                ParticleSystem stars = new ParticleSystem(activity, 30, R.drawable.effect_star3, 900L);
                stars.setSpeedRange(0.1F, 0.2F);
                stars.oneShot((AppCompatImageView) activity.findCachedView(R.id.imageStar), 30);
                // MathOceanBoardSlideAction runs 2 s later with this activity, after the
                // celebration has started.
                activity.runDelayed(new MathOceanBoardSlideAction(activity), 2000L);
            }

            return Unit.INSTANCE;
        }

        DragCorrectListener(TextView textNumberAnswer, int number, AGDragContainer dragNumberAnswer) {
            super(3);
            this.$textNumberAnswer = textNumberAnswer;
            this.$number = number;
            this.$dragNumberAnswer = dragNumberAnswer;
        }
    }

    /**
     * Touch handler for a draggable number; it keeps the number it speaks.
     */
    final class TouchViewListener extends Lambda<Unit> implements Function1<Object, Unit> {
        final int $number;

        @Override
        public Unit invoke(Object it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Play number audio
            int number = this.$number;
            int soundId = 0;

            try {
                // The sound is found by name, so number 7 looks up raw resource "n_7".
                // getIdentifier returns 0 when no such name exists, and then playback with that id
                // goes wrong inside the try below, where any failure is only logged.
                String soundName = "n_" + number;
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }
                Resources resources = application.getResources();
                Application packageApplication = AppContext.application;
                if (packageApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                }
                soundId = resources.getIdentifier(soundName, "raw", packageApplication.getPackageName());
            } catch (Exception error) {
                // the sound id stays 0 when it cannot be resolved
            }

            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer player = MediaPlayer.create(application, soundId);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception error) {
                Log.e("playMediaFile Error", error.toString());
            }

            // Hide hand guide
            if (MathOceanActivity.this.handHintVisible) {
                // Only the first touch gets here; the flag is not set back to true in this class.
                // The hand's animation is cleared before the view is hidden.
                MathOceanActivity.this.handHintVisible = false;
                ((AppCompatImageView) MathOceanActivity.this.findCachedView(R.id.imageHand)).clearAnimation();
                AppCompatImageView imageHand = (AppCompatImageView) MathOceanActivity.this.findCachedView(R.id.imageHand);
                Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
                imageHand.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        }

        TouchViewListener(int number) {
            super(1);
            this.$number = number;
        }
    }

    /**
     * Click on the closed treasure: swaps it for the opening animation, hides the hint, shows the
     * confetti with a clap, then after 2 s runs RewardOpenAction with a SpellingMatchOwner for
     * this activity.
     */
    final class TreasureOpenListener extends Lambda<Unit> implements Function1<View, Unit> {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            LottieAnimationView lottieTreasure = (LottieAnimationView) MathOceanActivity.this.findCachedView(R.id.lottieTreasure);
            Intrinsics.checkNotNullExpressionValue(lottieTreasure, "lottieTreasure");
            // Disabling the closed treasure first stops more clicks from starting the opening
            // again while it plays.
            lottieTreasure.setEnabled(false);
            // The same views are cast to ImageView, which LottieAnimationView extends, because
            // only their visibility is changed here.
            ImageView animationView = (ImageView) MathOceanActivity.this.findCachedView(R.id.lottieTreasure);
            Intrinsics.checkNotNullExpressionValue(animationView, "lottieTreasure");
            animationView.setVisibility(View.GONE);
            animationView = (ImageView) MathOceanActivity.this.findCachedView(R.id.lottieTreasureOpen);
            Intrinsics.checkNotNullExpressionValue(animationView, "lottieTreasureOpen");
            animationView.setVisibility(View.VISIBLE);
            ((LottieAnimationView) MathOceanActivity.this.findCachedView(R.id.lottieTreasureOpen)).setAnimation("lottie/treasure_box_open.json");
            ((LottieAnimationView) MathOceanActivity.this.findCachedView(R.id.lottieTreasureOpen)).playAnimation();
            AppCompatImageView imageHint = (AppCompatImageView) MathOceanActivity.this.findCachedView(R.id.imageHint);
            Intrinsics.checkNotNullExpressionValue(imageHint, "imageHint");
            imageHint.setVisibility(View.GONE);
            ((AppCompatImageView) MathOceanActivity.this.findCachedView(R.id.imageHint)).clearAnimation();
            animationView = (ImageView) MathOceanActivity.this.findCachedView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(animationView, "lottieColorful");
            animationView.setVisibility(View.VISIBLE);
            ((LottieAnimationView) MathOceanActivity.this.findCachedView(R.id.lottieColorful)).playAnimation();

            try {
                if (AppPreferences.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                    }
                    MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception error) {
                try {
                    Log.e("playMediaFile Error", error.toString());
                } catch (Exception logError) {
                    // logging failures are ignored
                }
            }

           // The 2 s delay lets the opening and confetti play before the reward action runs.
           MathOceanActivity.this.runDelayed(new RewardOpenAction(new SpellingMatchOwner(MathOceanActivity.this)), 2000L);
            return Unit.INSTANCE;
        }

        TreasureOpenListener() {
            super(1);
        }
    }

    /**
     * Sets the layout, creates the empty lists and the 1-to-0 wave animator, which initData
     * configures later, and starts with the hand hint visible.
     */
    public MathOceanActivity() {
        this.layoutResId = R.layout.activity_math_ocean;
        this.numberQuestions = new ArrayList();
        this.numberAnswers = new ArrayList<>();
        this.calculatorSigns = new ArrayList<>();
        this.waveAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        this.handHintVisible = true;
    }
}
