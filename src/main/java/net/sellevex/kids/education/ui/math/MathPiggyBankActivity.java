/*
 * Runs an arithmetic quiz screen. Each round shows two operands joined by + or -, the answer, and
 * three tappable choice panels. generateQuestion fills the shared operands, answer and choices
 * state, resets the choice colours and schedules the panels to slide in. initObservers binds each
 * choice panel to a NumberTapHandler, which passes the panel to checkAnswer; that either shakes
 * the panel or plays a reward sequence and lights the next star. A RESULT_OK result for request
 * code 1 clears the stars and starts a new round.
 */
package net.sellevex.kids.education.ui.math;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.color.PuzzleNumbers;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.math.animation.EqualsSoundAction;
import app.math.animation.NumberSoundAnimation;
import app.math.animation.SlideInNumberPanel;
import app.math.animation.SlideInQuestionPanel;
import app.math.animation.SlideInViewAction;

import app.util.AndroidUtils;
import com.plattysoft.leonids.ParticleSystem;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import net.sellevex.kids.vietnames.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.MathPiggyBankAnimator;
import kotlin.ranges.RangesKt;

public final class MathPiggyBankActivity extends BaseAdActivity {

    public static final int INITIAL_VALUE = 0;
    // The name the step actions read.
    public static final int DEFAULT_VALUE = INITIAL_VALUE;

    /**
     * Expected answer of the current round, taken as the last element of operands; checkAnswer
     * compares the tapped panel's parsed tag against it.
     */
    public int answer;

    /**
     * Counts correct taps; only checkAnswer increments it, and nothing here resets it.
     */
    public int correctCount;

    /**
     * Number of stars lit so far; checkAnswer maps it to imageStar1 through imageStar5, and
     * onActivityResult resets it to 0 for request code 1.
     */
    public int starCount;

    /**
     * Created lazily by getView and maps each view id to the view found for it.
     */
    public HashMap _$_findViewCache;

    public final int layoutId;

    /**
     * Holds 1 or 2 after each generateQuestion; the constructor starts it at 1.
     */
    public int operation;

    /**
     * Numbers of the current round. Entries 0 and 1 feed textNumber1 and textNumber2 and the last
     * entry is the answer, so the list must hold at least two items.
     */
    public ArrayList<Integer> operands;

    /**
     * Values for the three choice panels; generateQuestion reads indices 0 to 2, so the list must
     * hold at least three.
     */
    public ArrayList<Integer> choices;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        // Runs the base setup first, then builds the first round and loads an ad banner into
        // layoutBanner.
        super.initData();
        this.generateQuestion();
        LinearLayout banner = (LinearLayout)this.getView(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(banner, "layoutBanner");
        this.loadBanner(banner);
    }

    public final void generateQuestion() {
        ConstraintLayout layoutQuestion = (ConstraintLayout)this.getView(R.id.layoutQuestion);
        Intrinsics.checkNotNullExpressionValue(layoutQuestion, "layoutQuestion");
        // The question and number panels are GONE and take no space, while the three choice panels
        // are INVISIBLE and keep their space until their slide-in runs.
        layoutQuestion.setVisibility(View.GONE);
        ConstraintLayout layoutNumber = (ConstraintLayout)this.getView(R.id.layoutNumber);
        Intrinsics.checkNotNullExpressionValue(layoutNumber, "layoutNumber");
        layoutNumber.setVisibility(View.GONE);
        ConstraintLayout layoutNumberAns = (ConstraintLayout)this.getView(R.id.layoutNumberAns);
        Intrinsics.checkNotNullExpressionValue(layoutNumberAns, "layoutNumberAns");
        layoutNumberAns.setVisibility(View.GONE);
        ConstraintLayout layoutNumber3 = (ConstraintLayout)this.getView(R.id.layoutNumber3);
        Intrinsics.checkNotNullExpressionValue(layoutNumber3, "layoutNumber3");
        layoutNumber3.setVisibility(View.INVISIBLE);
        ConstraintLayout layoutNumber4 = (ConstraintLayout)this.getView(R.id.layoutNumber4);
        Intrinsics.checkNotNullExpressionValue(layoutNumber4, "layoutNumber4");
        layoutNumber4.setVisibility(View.INVISIBLE);
        ConstraintLayout layoutNumber5 = (ConstraintLayout)this.getView(R.id.layoutNumber5);
        Intrinsics.checkNotNullExpressionValue(layoutNumber5, "layoutNumber5");
        layoutNumber5.setVisibility(View.INVISIBLE);
        // Cleared before refilling because the answer is read from the end of the list, and
        // entries from the previous round would otherwise remain at the front.
        this.operands.clear();

        // 1 = addition, 2 = subtraction
        int random = RangesKt.random(new IntRange(1, 2), Random.Default);
        CharSequence sign;
        TextView textCalculator;

        // The draw from IntRange(1, 2) is always 1 or 2, so exactly one branch runs and the sign
        // text is always set.
        if (random == 1) {
            operation = 1;
            operands.addAll(PuzzleNumbers.instance.randomDecomposition());
            textCalculator = (TextView)getView(R.id.textCalculator);
            Intrinsics.checkNotNullExpressionValue(textCalculator, "textCalculator");
            sign = "+";
            textCalculator.setText(sign);
        } else if (random == 2) {
            operation = 2;
            operands.addAll(PuzzleNumbers.instance.randomDecompositionAlt());
            textCalculator = (TextView)this.getView(R.id.textCalculator);
            Intrinsics.checkNotNullExpressionValue(textCalculator, "textCalculator");
            sign = "-";
            textCalculator.setText(sign);
        }

        // Traced: a list such as [3, 4, 7] gives answer 7, while textNumber1 shows 3 and
        // textNumber2 shows 4.
        this.answer = CollectionsKt.last(this.operands).intValue();
        // Choices are rebuilt each round after clearing, so the panels always read the three
        // values produced for this answer.
        this.choices.clear();
        this.choices.addAll(PuzzleNumbers.Companion.randomChoices(PuzzleNumbers.instance, this.answer, 0, 2));
        TextView textNumber1 = (AppCompatTextView)this.getView(R.id.textNumber1);
        Intrinsics.checkNotNullExpressionValue(textNumber1, "textNumber1");
        textNumber1.setText(String.valueOf(((Number)this.operands.get(0)).intValue()));
        TextView textNumber2 = (AppCompatTextView)this.getView(R.id.textNumber2);
        Intrinsics.checkNotNullExpressionValue(textNumber2, "textNumber2");
        textNumber2.setText(String.valueOf(((Number)this.operands.get(1)).intValue()));
        TextView textAns = (TextView)this.getView(R.id.textAns);
        Intrinsics.checkNotNullExpressionValue(textAns, "textAns");
        textAns.setText(String.valueOf(this.answer));
        layoutNumber3 = (ConstraintLayout)this.getView(R.id.layoutNumber3);
        Intrinsics.checkNotNullExpressionValue(layoutNumber3, "layoutNumber3");
        // Each choice panel carries its value as a string tag, which checkAnswer parses back to an
        // int. The text colour is reset to orange because a correct tap turns it green.
        layoutNumber3.setTag(String.valueOf(((Number)this.choices.get(0)).intValue()));
        TextView textNumber3 = (TextView)this.getView(R.id.textNumber3);
        Intrinsics.checkNotNullExpressionValue(textNumber3, "textNumber3");
        textNumber3.setText(String.valueOf(((Number)this.choices.get(0)).intValue()));
        textNumber3 = (TextView)this.getView(R.id.textNumber3);
        Application application = AppContext.application;
        // AppContext.application is checked before each use; if it was never set, Kotlin's
        // lateinit check throws UninitializedPropertyAccessException.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        textNumber3.setTextColor(ContextCompat.getColor(application, R.color.orange));
        layoutNumber4 = (ConstraintLayout)this.getView(R.id.layoutNumber4);
        Intrinsics.checkNotNullExpressionValue(layoutNumber4, "layoutNumber4");
        layoutNumber4.setTag(String.valueOf(((Number)this.choices.get(1)).intValue()));
        TextView textNumber4 = (TextView)this.getView(R.id.textNumber4);
        Intrinsics.checkNotNullExpressionValue(textNumber4, "textNumber4");
        textNumber4.setText(String.valueOf(((Number)this.choices.get(1)).intValue()));
        textNumber4 = (TextView)this.getView(R.id.textNumber4);
        application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        textNumber4.setTextColor(ContextCompat.getColor(application, R.color.orange));
        layoutNumber5 = (ConstraintLayout)this.getView(R.id.layoutNumber5);
        Intrinsics.checkNotNullExpressionValue(layoutNumber5, "layoutNumber5");
        layoutNumber5.setTag(String.valueOf(((Number)this.choices.get(2)).intValue()));
        TextView textNumber5 = (TextView)this.getView(R.id.textNumber5);
        Intrinsics.checkNotNullExpressionValue(textNumber5, "textNumber5");
        textNumber5.setText(String.valueOf(((Number)this.choices.get(2)).intValue()));
        textNumber5 = (TextView)this.getView(R.id.textNumber5);
        application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        textNumber5.setTextColor(ContextCompat.getColor(application, R.color.orange));
        // Slide-ins are staggered 500 ms apart: the question panel at 500 ms, the number panel at
        // 1000 ms, then the choice panels at 1500, 2000 and 2500 ms.
        this.runDelayed(new SlideInQuestionPanel(this), 500L);
        this.runDelayed(new SlideInNumberPanel(this), 1000L);
        layoutNumber3 = (ConstraintLayout)this.getView(R.id.layoutNumber3);
        Intrinsics.checkNotNullExpressionValue(layoutNumber3, "layoutNumber3");
        this.runDelayed(new SlideInViewAction(layoutNumber3), 1500L);
        layoutNumber4 = (ConstraintLayout)this.getView(R.id.layoutNumber4);
        Intrinsics.checkNotNullExpressionValue(layoutNumber4, "layoutNumber4");
        this.runDelayed(new SlideInViewAction(layoutNumber4), 2000L);
        layoutNumber5 = (ConstraintLayout)this.getView(R.id.layoutNumber5);
        Intrinsics.checkNotNullExpressionValue(layoutNumber5, "layoutNumber5");
        this.runDelayed(new SlideInViewAction(layoutNumber5), 2500L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result code, or a request code other than 1, leaves
        // the round and stars unchanged.
        if (resultCode == -1) {
            switch(requestCode) {

                case 1:

                    // Resets the counter and all five star images before a fresh round, so the
                    // next correct tap lights imageStar1 again.
                    this.starCount = 0;
                    ((AppCompatImageView)this.getView(R.id.imageStar1)).setImageResource(R.drawable.nm_star_blank);
                    ((AppCompatImageView)this.getView(R.id.imageStar2)).setImageResource(R.drawable.nm_star_blank);
                    ((AppCompatImageView)this.getView(R.id.imageStar3)).setImageResource(R.drawable.nm_star_blank);
                    ((AppCompatImageView)this.getView(R.id.imageStar4)).setImageResource(R.drawable.nm_star_blank);
                    ((AppCompatImageView)this.getView(R.id.imageStar5)).setImageResource(R.drawable.nm_star_blank);
                    this.generateQuestion();
            }

        }

    }

    /**
     * Static so the tap handler can pass in the activity, the tapped choice panel and that panel's
     * number text. A tag that is missing or not an integer yields a null choice and counts as
     * wrong.
     */
    public static final void checkAnswer(MathPiggyBankActivity activity, View viewClicked, TextView txtNumber) {
        Objects.requireNonNull(activity);
        Object tag = viewClicked.getTag();
        String tagText;
        Integer choice;
        if (tag != null && (tagText = tag.toString()) != null) {
            choice = StringsKt.toIntOrNull(tagText);
        } else {
            choice = null;
        }
        int answer = activity.answer;

        // Wrong path: plays the wrong sound when sound is on, then shakes the tapped panel. Any
        // exception while playing is logged, and the shake still runs.
        if (choice == null || choice.intValue() != answer) {
            try {
                boolean isSoundOn = AppPreferences.isSoundOn();

                if (isSoundOn) {
                    Application application = AppContext.application;

                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.wrong);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception ex) {
                try {
                    Log.e("playMediaFile Error", ex.toString());
                } catch (Exception ignored) {
                }
            }
            YoYo.with(Techniques.Shake).playOn(viewClicked);
        } else {
            // Right path: counts the hit, bursts 30 particles with a 900 ms lifetime from the
            // panel, turns its number green and plays one of two sounds.
            activity.correctCount++;
            ParticleSystem particleSystem = new ParticleSystem(activity, 30, R.drawable.spark_yellowdot, 900L);
            particleSystem.setSpeedRange(0.1F, 0.2F);
            particleSystem.oneShot(viewClicked, 30);
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            txtNumber.setTextColor(ContextCompat.getColor(application, R.color.green));
            // A draw of 1 picks correct_wonderful; a draw of 0 picks correct_correct.
            int soundId = RangesKt.random(new IntRange(0, 1), Random.Default) != 0
                    ? R.raw.correct_wonderful
                    : R.raw.correct_correct;
            try {
                if (AppPreferences.isSoundOn()) {
                    Application soundContext = AppContext.application;

                    if (soundContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer mediaPlayer = MediaPlayer.create(soundContext, soundId);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception ex) {
                Log.e("playMediaFile Error", ex.toString());
            }
            // Reward sequence: one step every 900 ms
            activity.runDelayed(new MathPiggyBankAnimator(0, activity), 900L);
            activity.runDelayed(new MathPiggyBankAnimator(1, activity), 2 * 900L);
            activity.runDelayed(new MathPiggyBankAnimator(2, activity), 3 * 900L);
            activity.runDelayed(EqualsSoundAction.INSTANCE, 4 * 900L);
            activity.runDelayed(new NumberSoundAnimation(activity, viewClicked), 5 * 900L);
            activity.runDelayed(new MathPiggyBankAnimator(3, activity), 6 * 900L);
            // Incremented before the star is chosen. The first hit gives 1 and lights imageStar1,
            // the fifth lights imageStar5, and a sixth or later hit falls through to imageStar5
            // again.
            int stars = activity.starCount + 1;
            activity.starCount = stars;
            AppCompatImageView imageStar = (AppCompatImageView) activity.getView(stars != 1
                    ? stars != 2
                    ? stars != 3
                    ? stars != 4 ? R.id.imageStar5
                    : R.id.imageStar4 : R.id.imageStar3
                    : R.id.imageStar2 : R.id.imageStar1);
            imageStar.setImageResource(R.drawable.nm_star);
            YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar);
        }
    }

    /**
     * Sets the layout and starts with empty lists, so generateQuestion can clear and refill them
     * without null checks.
     */
    public MathPiggyBankActivity() {
        this.layoutId = R.layout.activity_math_piggy_bank;
        this.operation = 1;
        this.operands = new ArrayList<>();
        this.choices = new ArrayList<>();
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView)this.getView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // The back arrow gets a press animation, and its taps are routed to onBackPressed.
        AndroidUtils.applyClickAnimation(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView)this.getView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MathPiggyBankActivity.this.onBackPressed();
            }
        });
        ConstraintLayout layoutNumber3 = (ConstraintLayout)this.getView(R.id.layoutNumber3);
        Intrinsics.checkNotNullExpressionValue(layoutNumber3, "layoutNumber3");
        // Handler indices 0, 1 and 2 select which panel and number text NumberTapHandler passes to
        // checkAnswer.
        AndroidUtils.setOnClick(layoutNumber3, new NumberTapHandler(0, this));
        ConstraintLayout layoutNumber4 = (ConstraintLayout)this.getView(R.id.layoutNumber4);
        Intrinsics.checkNotNullExpressionValue(layoutNumber4, "layoutNumber4");
        AndroidUtils.setOnClick(layoutNumber4, new NumberTapHandler(1, this));
        ConstraintLayout layoutNumber5 = (ConstraintLayout)this.getView(R.id.layoutNumber5);
        Intrinsics.checkNotNullExpressionValue(layoutNumber5, "layoutNumber5");
        AndroidUtils.setOnClick(layoutNumber5, new NumberTapHandler(2, this));
    }

    /**
     * Returns the view through the cache and calls findViewById only on a miss. A null result is
     * stored too, but get then returns null, so a later lookup of that id calls findViewById
     * again.
     */
    public View getView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
