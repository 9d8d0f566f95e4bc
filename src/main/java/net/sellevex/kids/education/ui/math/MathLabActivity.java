/*
 * Runs one round of a math-lab puzzle: a random addition or subtraction is shown with two operand
 * flasks, three draggable option flasks and a hidden answer slot that accepts drops. setupProblem
 * builds each round by filling numbers and answers, shuffling the flask styles and styling every
 * slot through bindNumberView, which also records the flask whose value equals the answer so the
 * answer slot can borrow its look. Delayed actions slide in the top row, reveal the options one by
 * one and show a hand hint; the first touch on an option plays its number sound and hides the hint
 * for good. A successful result for request code 1 resets the star counter and starts a new round,
 * and all views are looked up through a lazily filled id cache.
 */
package net.sellevex.kids.education.ui.math;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.core.AppContext;
import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.color.PuzzleNumbers;
import app.math.animation.MathLabHandHintAction;
import app.math.animation.MathLabUpperSlideAction;
import app.math.animation.ViewRevealAction;
import app.util.AndroidUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import net.sellevex.kids.education.entity.LabFlask;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.MathLabDropHandler;
import app.audio.CompletionListener;
import kotlin.ranges.RangesKt;

/**
 * Math lab puzzle screen where kids solve an addition or subtraction by dragging
 * the flask with the correct number into the answer slot.
 */
public final class MathLabActivity extends BaseAdActivity {

    public static final int DEFAULT_VALUE = 0;
    public final int layoutId = R.layout.activity_math_lab;
    /**
     * 1 means addition and 2 means subtraction, set together with the sign shown in
     * textCalculator.
     */
    public int operation = 1;

    /**
     * Holds the two operands followed by the result; the last element is the answer and indices 0
     * and 1 are the operands.
     */
    public ArrayList<Integer> numbers = new ArrayList<>();
    /**
     * The three option values offered as draggable flasks; setupProblem reads indices 0 to 2, so
     * the picker must return at least three.
     */
    public ArrayList<Integer> answers = new ArrayList<>();
    /**
     * Six flask styles, shuffled each round; only the first five are bound, so one style is left
     * out every time.
     */
    public ArrayList<LabFlask> flasks = new ArrayList<>();
    /**
     * Not reset between rounds, so it keeps the last flask bound with a value equal to
     * currentAnswer, including a stale one if no bound value matches.
     */
    public LabFlask selectedFlask = null;
    public int currentAnswer = 0;
    public int starCount = 0;
    public int lastValue = 0;
    /**
     * Starts true and is only cleared by the first option touch, so the hint hand is hidden once
     * per activity and not per round.
     */
    public boolean handVisible = true;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initObservers() {
        // The back button fades in and then simply delegates to onBackPressed.
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.fadeIn(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                MathLabActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The round must exist before the hint runs, since the hand hint is scheduled two seconds
        // after setup, at the same moment the last option is revealed.
        this.setupProblem();
        this.runDelayed(new MathLabHandHintAction(this), 2000L);

        LinearLayout layoutBanner = (LinearLayout) findCachedView(R.id.layoutBanner);
        this.showBanner(layoutBanner);

    }

    public final void setupProblem() {
        // Clearing first matters because the list is reused across rounds and the answer is taken
        // from its last element.
        numbers.clear();
        // The range is inclusive, so randomOp is 1 or 2 and one of the two branches always runs.
        int randomOp = RangesKt.random(new IntRange(1, 2), Random.Default);
        if (randomOp == 1) {
            this.operation = 1;
            this.numbers.addAll(PuzzleNumbers.Companion.randomDecomposition());
            ((AppCompatTextView) this.findCachedView(R.id.textCalculator)).setText("+");
        } else if (randomOp == 2) {
            this.operation = 2;

            this.numbers.addAll(PuzzleNumbers.Companion.randomDecompositionAlt());
            ((AppCompatTextView) this.findCachedView(R.id.textCalculator)).setText("-");
        }

        // Kotlin's last throws on an empty list, so both decomposition helpers must return a
        // non-empty list ending with the result.
        this.currentAnswer = ((Number) CollectionsKt.last(this.numbers)).intValue();
        this.answers.clear();
        // The options are built around currentAnswer; the remaining arguments are passed through
        // to the picker unchanged.
        this.answers.addAll(PuzzleNumbers.PuzzleNumberPicker.pickOptions(PuzzleNumbers.Companion, this.currentAnswer, 0, 2));

        this.flasks.clear();
        this.flasks.addAll(new ArrayList<LabFlask>(Arrays.asList(new LabFlask(R.color.red, R.drawable.ml_bubble1),
                new LabFlask(R.color.pink, R.drawable.ml_bubble2),
                new LabFlask(R.color.blue, R.drawable.ml_bubble3),
                new LabFlask(R.color.light_blue, R.drawable.ml_bubble4),
                new LabFlask(R.color.light_green, R.drawable.ml_bubble5),
                new LabFlask(R.color.yellow, R.drawable.ml_bubble6))));

        // Shuffling gives each slot a random colour and bubble style per round while the six
        // styles stay distinct within a round.
        Collections.shuffle(this.flasks);

        View dragNumber1 = this.findCachedView(R.id.dragNumber1);
        int value1 = (numbers.get(
                0)).intValue();
        LabFlask flask1 = this.flasks.get(0);
        // Operands show their bubble and pulse but are not draggable (runAction false).
        this.bindNumberView(dragNumber1, value1, flask1, false, true);

        View dragNumber2 = this.findCachedView(R.id.dragNumber2);
        int value2 = (numbers.get(
                1)).intValue();
        LabFlask flask2 = this.flasks.get(1);
        this.bindNumberView(dragNumber2, value2, flask2, false, true);

        View dragNumber3 = this.findCachedView(R.id.dragNumber3);
        int answer3 = (answers.get(
                0)).intValue();
        LabFlask flask3 = this.flasks.get(2);
        // Options are draggable with their bubble hidden; if an option equals currentAnswer,
        // selectedFlask ends up as that option's flask because options are bound after the
        // operands.
        this.bindNumberView(dragNumber3, answer3, flask3, true, false);

        View dragNumber4 = this.findCachedView(R.id.dragNumber4);
        int answer4 = (answers.get(
                1)).intValue();
        LabFlask flask4 = this.flasks.get(3);
        this.bindNumberView(dragNumber4, answer4, flask4, true, false);

        View dragNumber5 = this.findCachedView(R.id.dragNumber5);
        int answer5 = (answers.get(
                2)).intValue();
        LabFlask flask5 = this.flasks.get(4);
        this.bindNumberView(dragNumber5, answer5, flask5, true, false);

        View dragNumberAns = this.findCachedView(R.id.dragNumberAns);
        ConstraintLayout layoutBubble = dragNumberAns.findViewById(R.id.layoutBubble);
        // The answer slot starts blank: bubble hidden, text "?", jar image gone, but its bubbles,
        // tint and jar drawable are preset below so that revealing it shows the matching flask
        // without another lookup.
        layoutBubble.setVisibility(View.INVISIBLE);

        View dragNumberAns2 = this.findCachedView(R.id.dragNumberAns);
        ConstraintLayout layoutBubble2 = dragNumberAns2.findViewById(R.id.layoutBubble);
        layoutBubble2.clearAnimation();


        View dragNumberAns3 = this.findCachedView(R.id.dragNumberAns);
        TextView textNumber = dragNumberAns3.findViewById(R.id.textNumber);
        textNumber.setText("?");

        View dragNumberAns4 = this.findCachedView(R.id.dragNumberAns);
        ImageView imageFlaskColor = dragNumberAns4.findViewById(R.id.imageFlaskColor);
        imageFlaskColor.setVisibility(View.GONE);

        View dragNumberAns5 = this.findCachedView(R.id.dragNumberAns);
        ((AppCompatImageView)dragNumberAns5.findViewById(R.id.imageBubble1)).setImageResource(selectedFlask != null ? selectedFlask.getBubble() : 0);

        View dragNumberAns6 = this.findCachedView(R.id.dragNumberAns);
        ((AppCompatImageView)dragNumberAns6.findViewById(R.id.imageBubble2)).setImageResource(selectedFlask != null ? selectedFlask.getBubble() : 0);

        View dragNumberAns7 = this.findCachedView(R.id.dragNumberAns);
        ((AppCompatImageView)dragNumberAns7.findViewById(R.id.imageBubble3)).setImageResource(selectedFlask != null ? selectedFlask.getBubble() : 0);

        View dragNumberAns8 = this.findCachedView(R.id.dragNumberAns);
        ImageView imageFlaskColor2 = dragNumberAns8.findViewById(R.id.imageFlaskColor);
        int flaskColor = selectedFlask != null ? selectedFlask.getColor() : 0;
        imageFlaskColor2.setColorFilter(ContextCompat.getColor(
                AppContext.application,
                flaskColor));

        View dragNumberAns9 = this.findCachedView(R.id.dragNumberAns);
        ((AppCompatImageView)dragNumberAns9.findViewById(R.id.imageFlaskColor)).setImageResource(this.getJarDrawable(this.currentAnswer));


        View dragNumberAns10 = this.findCachedView(R.id.dragNumberAns);
        // The drag setup runs only when the inner view really is an AGDragContainer; otherwise the
        // slot gets no drop handlers.
        if (dragNumberAns10.findViewById(R.id.dragNumber) instanceof AGDragContainer) {
            View dragNumberAns10a = this.findCachedView(R.id.dragNumberAns);
            ((AGDragContainer)dragNumberAns10a.findViewById(R.id.dragNumber)).setEnableDragView(false);

            View dragNumberAns11 = this.findCachedView(R.id.dragNumberAns);
            FrameLayout dragNumber = (AGDragContainer)dragNumberAns11.findViewById(R.id.dragNumber);
            // The slot carries the correct answer as its tag, mirroring the tags set on each
            // option in bindNumberView.
            dragNumber.setTag(this.currentAnswer);

            View dragNumberAns12 = this.findCachedView(R.id.dragNumberAns);
            ((AGDragContainer)dragNumberAns12.findViewById(R.id.dragNumber)).setOnDragWrong(new MathLabDropHandler(0, this));

            View dragNumberAns13 = this.findCachedView(R.id.dragNumberAns);
            ((AGDragContainer)dragNumberAns13.findViewById(R.id.dragNumber)).setOnDragCorrect(new MathLabDropHandler(1, this));
        }

        MathLabUpperSlideAction action = new MathLabUpperSlideAction(this);
        // Staggered timers: the upper row slides at 500 ms, then the three options appear at 1000,
        // 1500 and 2000 ms.
        runDelayed(action, 500L);



        View dragNumber3a = this.findCachedView(R.id.dragNumber3);
        this.runDelayed(new ViewRevealAction(dragNumber3a), 1000L);

        View dragNumber4a = this.findCachedView(R.id.dragNumber4);
        this.runDelayed(new ViewRevealAction(dragNumber4a), 1500L);

        View dragNumber5a = this.findCachedView(R.id.dragNumber5);
        this.runDelayed(new ViewRevealAction(dragNumber5a), 2000L);

    }

    /**
     * hasFlask controls whether the bubble layer is visible and pulsing; runAction controls
     * whether the view can be dragged and reacts to touch with a spoken number.
     */
    public final void bindNumberView(View view, int value, LabFlask flask, boolean runAction, boolean hasFlask) {

        ConstraintLayout layoutBubble = view.findViewById(R.id.layoutBubble);
        layoutBubble.setVisibility(hasFlask ? View.VISIBLE : View.INVISIBLE);

        if (hasFlask) {
            ConstraintLayout layoutBubble2 = view.findViewById(R.id.layoutBubble);
            layoutBubble2.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout));
        }


        ((AppCompatImageView)view.findViewById(R.id.imageBubble1)).setImageResource(flask.getBubble());
        ((AppCompatImageView)view.findViewById(R.id.imageBubble2)).setImageResource(flask.getBubble());
        ((AppCompatImageView)view.findViewById(R.id.imageBubble3)).setImageResource(flask.getBubble());

        ImageView imageFlaskColor = view.findViewById(R.id.imageFlaskColor);
        // The jar size comes from the value through getJarDrawable; the flask colour is applied
        // separately as a tint below.
        imageFlaskColor.setImageResource(getJarDrawable(value));

        ImageView imageFlaskColor2 = view.findViewById(R.id.imageFlaskColor);
        imageFlaskColor2.setColorFilter(ContextCompat.getColor(
                AppContext.application,
                        flask.getColor()));

        if (view.findViewById(R.id.dragNumber) instanceof AGDragContainer) {
            ((AGDragContainer)view.findViewById(R.id.dragNumber)).setEnableDragView(runAction);
            if (runAction) {
                FrameLayout dragNumber = view.findViewById(R.id.dragNumber);
                // The tag carries the option's value so a drop target can compare it with its own
                // tag.
                dragNumber.setTag(value);

                ((AGDragContainer) view.findViewById(R.id.dragNumber)).setOnTouchView(new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object touched) {
                        int resID = 0;
                        try{
                            // The sound is looked up by name in res/raw as "n_" plus the value,
                            // e.g. value 7 looks for n_7; getIdentifier returns 0 when no such
                            // resource exists.
                            String uri =  "n_" + value;
                            resID = AppContext.application.getResources().getIdentifier(uri,"raw",AppContext.application.getPackageName());
                        }catch (Exception ex) {
                            // sound resource unavailable; resID stays 0
                        }

                        try{
                            if (AppPreferences.Companion.isSoundOn()) {
                                // MediaPlayer.create returns null when it cannot load the
                                // resource, so a missing sound ends in an exception that the catch
                                // below logs instead of crashing.
                                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, resID);
                                // The completion listener is created with a null argument for each
                                // playback.
                                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                                mediaPlayer.start(); // no need to call prepare(); create() does that for you
                            }
                        }catch (Exception ex) {
                            Log.e("playMediaFile Error", ex.toString());
                        }

                        // hide the hint hand after the first touch
                        if (handVisible) {
                            // Cleared before hiding so later touches skip this block entirely.
                            handVisible = false;
                            ((AppCompatImageView)findCachedView(R.id.imageHand)).clearAnimation();
                            ImageView imageHand = (ImageView) findCachedView(R.id.imageHand);
                            imageHand.setVisibility(View.GONE);
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        TextView textNumber = view.findViewById(R.id.textNumber);
        textNumber.setText(String.valueOf(value));

        // Runs for operands and options alike, so an operand equal to the answer can also become
        // selectedFlask.
        if (value == currentAnswer) {
            selectedFlask = flask;
        }
    }

    public final int getJarDrawable(int value) {
        // Zero returns resource id 0, which leaves the jar image empty.
        if (value == 0) {
            return 0;
        }else {
            // Integer division groups values in pairs: 7/2 = 3 gives ml_jar3, 4 or 5 give ml_jar2,
            // 18 to 21 give ml_jar9, and 1 or any negative value falls to default ml_jar1.
            switch (value/2) {
                case 2:
                    return R.drawable.ml_jar2;
                case 3:
                    return R.drawable.ml_jar3;
                case 4:
                    return R.drawable.ml_jar4;
                case 5:
                    return R.drawable.ml_jar5;
                case 6:
                    return R.drawable.ml_jar6;
                case 7:
                    return R.drawable.ml_jar7;
                case 8:
                    return R.drawable.ml_jar8;
                case 9:
                case 10:
                    return R.drawable.ml_jar9;
                default:
                    // Also reached for values of 22 and above, e.g. 25/2 = 12, which shows the
                    // smallest jar.
                    return R.drawable.ml_jar1;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current round and stars untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // Request code 1 restarts play: the star image goes blank, the count shows 0 and a
            // fresh problem is built.
            starCount = 0;
            ((AppCompatImageView)findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            AppCompatTextView textStarCount = (AppCompatTextView) findCachedView(R.id.textStarCount);
            textStarCount.setText(String.valueOf(starCount));
            setupProblem();
        }
    }

    /**
     * Raw map from view id to view, created on first use by findCachedView.
     */
    public HashMap viewCache;

    public View findCachedView(int num) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View)this.viewCache.get(num);
        // A null result from findViewById is stored but still reads back as null, so a missing id
        // is looked up again on every call.
        if (view == null) {
            view = findViewById(num);
            this.viewCache.put(num, view);
        }
        return view;
    }

}
