/*
 * Runs a drag-and-drop arithmetic round of six addition or subtraction rows, chosen by the
 * "math_type" extra. setupQuestions draws six number lists from PuzzleNumbers and greys out all
 * six rows. It activates only the first row through bindAnswerSlot, and puts the lists' last
 * numbers, shuffled, on six draggable tiles. Each correct drop on the active row's slot advances
 * questionIndex and activates the next row. After the sixth, a star is added and a reward action
 * is scheduled. A RESULT_OK result with request code 1 resets the stars and starts a fresh round.
 * View lookups go through findCachedView, which keeps each found view in viewCache.
 */
package net.sellevex.kids.education.ui.math;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.color.PuzzleNumbers;
import app.audio.CompletionListener;
import app.learn.model.GameType;
import app.math.animation.HandHintAnimation;
import app.math.animation.ShowRewardAction;
import app.math.animation.SlideInNumberLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.MathQuestionSoundHandler;
import app.util.AndroidUtils;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class MathSetQuestionActivity extends BaseAdActivity {

    /**
     * Resource id handed to the base activity through getLayoutId.
     */
    public final int layoutResId = R.layout.activity_math_set_question;

    // 1 = addition, 2 = subtraction
    public int mathType = 1;

    /**
     * Position of the active row, 0 to 5; it reaches 6 once all six rows are answered, and
     * setupQuestions resets it to 0.
     */
    public int questionIndex;

    /**
     * Number of rounds completed since the last reset; shown in textStarCount and set back to 0 in
     * onActivityResult.
     */
    public int starCount;

    /**
     * One list per row, in the order layoutQuest1 to layoutQuest6; elements 0 and 1 are the
     * displayed operands and the last element is the row's answer.
     */
    public ArrayList<List<Integer>> questionLists = new ArrayList<>();

    /**
     * Last number of each row's list, shuffled so tile order does not follow row order; tile i
     * shows and is tagged with element i, and two rows with the same answer give two tiles with
     * the same number.
     */
    public ArrayList<Integer> answerNumbers = new ArrayList<>();

    /**
     * Six colours filled in initViews; bindAnswerSlot shuffles them and uses the first two for the
     * active row's operands, so the two operands never take the same list entry.
     */
    public ArrayList<Integer> colorList = new ArrayList<>();

    /**
     * Guard that lets hideHandHint do its work at most once per activity.
     */
    public boolean handHintVisible = true;

    /**
     * Background applied to an answered slot in the correct-drop callback; bindQuestionRow
     * replaces it with block_math when a new round starts.
     */
    public int answerBackgroundRes;

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void initViews() {
        // With no extras mathType keeps its default of 1, addition.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mathType = bundle.getInt("math_type");
        }

        // Insertion order does not matter, since the list is shuffled before each use.
        colorList.add(ContextCompat.getColor(AppContext.application, R.color.pink_m));
        colorList.add(ContextCompat.getColor(AppContext.application, R.color.yellow_m));
        colorList.add(ContextCompat.getColor(AppContext.application, R.color.green_m));
        colorList.add(ContextCompat.getColor(AppContext.application, R.color.blue_m));
        colorList.add(ContextCompat.getColor(AppContext.application, R.color.pink2_m));
        colorList.add(ContextCompat.getColor(AppContext.application, R.color.aqua_m));

    }

    @Override
    public void initData() {
        super.initData();

        // Rows and tiles are built before the hand hint is scheduled, so the hint appears 1000 ms
        // in, after the tiles start sliding in at 500 ms.
        setupQuestions();

        runDelayed(new HandHintAnimation(this), 1000);

        // A game listed as locked shows the lock screen instead of the banner
        if (mathType == 1) {
            // isLockGame is compared through Boolean.TRUE.equals, so a null flag or null game list
            // counts as unlocked; a locked game returns right after the lock screen, so no banner
            // is loaded.
            GameType gameType1 = GameType.MATH_SET_QUESTION_ADD;
            AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
            List<String> games;
            if (lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())
                    && (games = lockGames.getGames()) != null && games.contains(gameType1.name())) {
                showLockGameAd();
                return;
            }
        }

        // Any type other than 2 ends here with a banner; type 1 only reaches this line when it was
        // not locked above, and other values skip the lock check entirely.
        if (mathType != 2) {
            loadBanner((LinearLayout) findCachedView(R.id.layoutBanner));
            return;
        }

        // Subtraction repeats the same lock check against its own game type name.
        GameType gameType1 = GameType.MATH_SET_QUESTION_SUB;
        AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
        boolean locked = false;
        if (lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())) {
            List<String> games = lockGames.getGames();
            if (games != null && games.contains(gameType1.name())) {
                locked = true;
            }
        }
        if (!locked) {
            loadBanner((LinearLayout) findCachedView(R.id.layoutBanner));
            return;
        }
        showLockGameAd();
    }

    public final void setupQuestions() {
        // Clearing index and lists first lets onActivityResult call this again for a fresh round
        // instead of adding a second set of six.
        questionIndex = 0;
        questionLists.clear();
        answerNumbers.clear();
        // Runs for i = 0 to 5, giving exactly six questions, one per row and one per tile.
        for (int i = 0; i <= 5; i++) {
            List<Integer> list;
            if (mathType != 2) {
                 list = PuzzleNumbers.Companion.additionNumbers();

            } else {
                list = PuzzleNumbers.Companion.subtractionNumbers();
            }

            // last() throws on an empty list; for a list such as [3, 4, 7] the row shows 3 and 4
            // and the answer 7 is collected here for the tiles.
            int animalNumber = ((Number) CollectionsKt.last(list)).intValue();
            questionLists.add(list);
            answerNumbers.add(animalNumber);
        }
        // All six rows are first drawn in the inactive grey style, and only then is row 1 switched
        // to active.
        bindQuestionRow(findCachedView(R.id.layoutQuest1), questionLists.get(0));
        bindQuestionRow(findCachedView(R.id.layoutQuest2), questionLists.get(1));
        bindQuestionRow(findCachedView(R.id.layoutQuest3), questionLists.get(2));
        bindQuestionRow(findCachedView(R.id.layoutQuest4), questionLists.get(3));
        bindQuestionRow(findCachedView(R.id.layoutQuest5), questionLists.get(4));
        bindQuestionRow(findCachedView(R.id.layoutQuest6), questionLists.get(5));

        // The active row's slot gets the first list's answer as its tag and receives the drag
        // callbacks.
        bindAnswerSlot(findCachedView(R.id.layoutQuest1), questionLists.get(0));

        // Shuffling happens after the answers are copied from questionLists, so rows keep their
        // own answers and only the tile order changes.
        Collections.shuffle(answerNumbers);

        // Each of the six tiles is made visible, given its answer as text and tag, and given a
        // touch handler that knows its index 0 to 5.
        AppCompatTextView textNumber1 = (AppCompatTextView) findCachedView(R.id.textNumber1);
        textNumber1.setVisibility(View.VISIBLE);

        AGDragContainer dragNumber1 = (AGDragContainer) findCachedView(R.id.dragNumber1);
        dragNumber1.setVisibility(View.VISIBLE);

        AppCompatTextView textNumber1Ans = (AppCompatTextView) findCachedView(R.id.textNumber1);
        textNumber1Ans.setText(String.valueOf(answerNumbers.get(0)));
        AGDragContainer dragNumber1Ans = (AGDragContainer) findCachedView(R.id.dragNumber1);
        dragNumber1Ans.setTag(answerNumbers.get(0));
        dragNumber1Ans.setOnTouchView(new MathQuestionSoundHandler(0,this));

        AppCompatTextView textNumber2 = (AppCompatTextView) findCachedView(R.id.textNumber2);
        textNumber2.setVisibility(View.VISIBLE);

        AGDragContainer dragNumber2 = (AGDragContainer) findCachedView(R.id.dragNumber2);
        dragNumber2.setVisibility(View.VISIBLE);

        AppCompatTextView textNumber2Ans = (AppCompatTextView) findCachedView(R.id.textNumber2);
        textNumber2Ans.setText(String.valueOf(answerNumbers.get(1)));
        AGDragContainer dragNumber2Ans = (AGDragContainer) findCachedView(R.id.dragNumber2);
        dragNumber2Ans.setTag(answerNumbers.get(1));
        dragNumber2Ans.setOnTouchView(new MathQuestionSoundHandler(1,this));

        AppCompatTextView textNumber3 = (AppCompatTextView) findCachedView(R.id.textNumber3);
        textNumber3.setVisibility(View.VISIBLE);

        AGDragContainer dragNumber3 = (AGDragContainer) findCachedView(R.id.dragNumber3);
        dragNumber3.setVisibility(View.VISIBLE);

        AppCompatTextView otextNumber3Ans = (AppCompatTextView) findCachedView(R.id.textNumber3);
        otextNumber3Ans.setText(String.valueOf(answerNumbers.get(2)));
        AGDragContainer odragNumber3Ans = (AGDragContainer) findCachedView(R.id.dragNumber3);
        odragNumber3Ans.setTag(answerNumbers.get(2));
        odragNumber3Ans.setOnTouchView(new MathQuestionSoundHandler(2,this));

        AppCompatTextView textNumber4 = (AppCompatTextView) findCachedView(R.id.textNumber4);
        textNumber4.setVisibility(View.VISIBLE);

        AGDragContainer dragNumber4 = (AGDragContainer) findCachedView(R.id.dragNumber4);
        dragNumber4.setVisibility(View.VISIBLE);

        AppCompatTextView textNumber4Ans = (AppCompatTextView) findCachedView(R.id.textNumber4);
        textNumber4Ans.setText(String.valueOf(answerNumbers.get(3)));
        AGDragContainer dragNumber4Ans = (AGDragContainer) findCachedView(R.id.dragNumber4);
        dragNumber4Ans.setTag(answerNumbers.get(3));
        dragNumber4Ans.setOnTouchView(new MathQuestionSoundHandler(3,this));

        AppCompatTextView textNumber5 = (AppCompatTextView) findCachedView(R.id.textNumber5);
        textNumber5.setVisibility(View.VISIBLE);

        AGDragContainer dragNumber5 = (AGDragContainer) findCachedView(R.id.dragNumber5);
        dragNumber5.setVisibility(View.VISIBLE);

        AppCompatTextView textNumber5Ans = (AppCompatTextView) findCachedView(R.id.textNumber5);
        textNumber5Ans.setText(String.valueOf(answerNumbers.get(4)));
        AGDragContainer dragNumber5Ans = (AGDragContainer) findCachedView(R.id.dragNumber5);
        dragNumber5Ans.setTag(answerNumbers.get(4));
        dragNumber5Ans.setOnTouchView(new MathQuestionSoundHandler(4,this));

        AppCompatTextView textNumber6 = (AppCompatTextView) findCachedView(R.id.textNumber6);
        textNumber6.setVisibility(View.VISIBLE);

        AGDragContainer dragNumber6 = (AGDragContainer) findCachedView(R.id.dragNumber6);
        dragNumber6.setVisibility(View.VISIBLE);

        AppCompatTextView textNumber6Ans = (AppCompatTextView) findCachedView(R.id.textNumber6);
        textNumber6Ans.setText(String.valueOf(answerNumbers.get(5)));
        AGDragContainer dragNumber6Ans = (AGDragContainer) findCachedView(R.id.dragNumber6);
        dragNumber6Ans.setTag(answerNumbers.get(5));
        dragNumber6Ans.setOnTouchView(new MathQuestionSoundHandler(5,this));

        // The number strip is hidden until SlideInNumberLayout runs 500 ms later with the screen
        // width in pixels.
        LinearLayout layoutNumber = (LinearLayout) findCachedView(R.id.layoutNumber);
        layoutNumber.setVisibility(View.INVISIBLE);


        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int widthScreen = metrics.widthPixels;
        runDelayed(new SlideInNumberLayout(this, widthScreen), 500);
    }

    /**
     * Draws one row in the inactive style: grey sign, operands and equals sign, and a blank answer
     * box. "+" is shown only for type 1, and every other type shows "-".
     */
    public final void bindQuestionRow(View viewQuestion, List<Integer> integers) {
        String operationSign;
        if (mathType == 1) {
            operationSign = "+";
        } else {
            operationSign =  "-";
        }
        AppCompatTextView textCalculator = viewQuestion.findViewById(R.id.textCalculator);
        textCalculator.setText(operationSign);
        AppCompatTextView textCalculatorColor = viewQuestion.findViewById(R.id.textCalculator);
        // Grey marks the row as not yet active; bindAnswerSlot later turns this sign white.
        textCalculatorColor.setTextColor(ContextCompat.getColor(AppContext.application, R.color.text_brow_disable));

        AppCompatTextView textEquals = viewQuestion.findViewById(R.id.textEquals);
        textEquals.setTextColor(ContextCompat.getColor(AppContext.application, R.color.text_brow_disable));

        AppCompatTextView textNumber1 = viewQuestion.findViewById(R.id.textNumber1);
        textNumber1.setText(String.valueOf(integers.get(0)));
        AppCompatTextView textNumber1Color = viewQuestion.findViewById(R.id.textNumber1);
        textNumber1Color.setTextColor(ContextCompat.getColor(AppContext.application, R.color.text_brow_disable));

        AppCompatTextView textNumber2 = viewQuestion.findViewById(R.id.textNumber2);
        textNumber2.setText(String.valueOf(integers.get(1)));
        AppCompatTextView textNumber2Color = viewQuestion.findViewById(R.id.textNumber2);
        textNumber2Color.setTextColor(ContextCompat.getColor(AppContext.application, R.color.text_brow_disable));


        TextView textNumberAns = viewQuestion.findViewById(R.id.textNumberAns);
        textNumberAns.setText("");
        // Resetting the background removes answerBackgroundRes left from a row answered in a
        // previous round.
        viewQuestion.findViewById(R.id.textNumberAns).setBackgroundResource(R.drawable.block_math);

    }

    /**
     * Makes one row the active question: coloured operands, a pulsing "?", and drop callbacks on
     * its answer slot. It also chains to the next row from inside the correct-drop callback.
     */
    public final void bindAnswerSlot(View mainView, List<Integer> integers) {
        Collections.shuffle(colorList);
        AppCompatTextView textNumber1 = mainView.findViewById(R.id.textNumber1);
        textNumber1.setTextColor(colorList.get(0));

        AppCompatTextView textNumber2 = mainView.findViewById(R.id.textNumber2);
        textNumber2.setTextColor(colorList.get(1));

        AppCompatTextView textCalculator = mainView.findViewById(R.id.textCalculator);
        textCalculator.setTextColor(ContextCompat.getColor(AppContext.application, R.color.white));

        TextView textNumberAns = mainView.findViewById(R.id.textNumberAns);
        textNumberAns.setText("?");

        TextView textNumberAnsColor = mainView.findViewById(R.id.textNumberAns);
        textNumberAnsColor.setTextColor(ContextCompat.getColor(AppContext.application, R.color.white));

        AppCompatTextView textEquals = mainView.findViewById(R.id.textEquals);
        textEquals.setTextColor(ContextCompat.getColor(AppContext.application, R.color.white));

        TextView textNumberAnsColor0 = mainView.findViewById(R.id.textNumberAns);
        // The zoom-in/zoom-out pulse runs until the correct-drop callback clears it.
        Animation zoomInZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout);
        textNumberAnsColor0.startAnimation(zoomInZoomOut);

        AGDragContainer dragContainer = mainView.findViewById(R.id.dragNumberAns);
        if (dragContainer instanceof AGDragContainer) {
            AGDragContainer dragNumberAns = mainView.findViewById(R.id.dragNumberAns);
            // Captured by both callbacks; it is written into the slot when the right tile lands.
            final int animalLeft = ((Number) CollectionsKt.last(integers)).intValue();
            dragNumberAns.setTag(animalLeft);
            // Dragging is switched off on the slot container itself.
            dragNumberAns.setEnableDragView(false);
            // Wrong drop: an optional sound, a shake of the slot and the "no" elephant animation.
            // The row stays active, so the child can try again. Unit.INSTANCE satisfies the Kotlin
            // function type of the callback.
            dragNumberAns.setOnDragWrong((view, dragSrc, dragTarget) -> {
                try {
                    if (AppPreferences.isSoundOn()) {
                        // MediaPlayer.create returns null when creation fails; the resulting
                        // exception is caught and logged, so a missing sound never stops the game.
                        MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.wrong);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e){
                    Log.e("playMediaFile Error", e.toString());
                }
                YoYo.with(Techniques.Shake).playOn(mainView.findViewById(R.id.dragNumberAns));

                LottieAnimationView lottieElephant = (LottieAnimationView) findCachedView(R.id.lottieElephant);
                lottieElephant.setAnimation("lottie/elephant_no.json");
                lottieElephant.playAnimation();

                return Unit.INSTANCE;
            });
            dragNumberAns.setOnDragCorrect((view, dragSrc, dragTarget) -> {
                // The slot's answer tag is cleared and the dropped tile hidden, so neither can be
                // used again this round.
                AGDragContainer agDrag = mainView.findViewById(R.id.dragNumberAns);
                agDrag.setTag(null);
                view.setVisibility(View.INVISIBLE);

                int sound;
                // The range 0..1 is inclusive, so each of the two praise sounds has an even
                // chance.
                int ranNum = RangesKt.random(new IntRange(0, 1), Random.Default);
                if (ranNum != 0) {
                    sound = R.raw.correct_wonderful;
                } else {
                    sound = R.raw.correct_correct;
                }
                try {
                    if (AppPreferences.isSoundOn()){
                        MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, sound);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e){
                    Log.e("playMediaFile Error", e.toString());
                }

                LottieAnimationView lottieElephant2 = (LottieAnimationView) findCachedView(R.id.lottieElephant);
                lottieElephant2.setAnimation("lottie/elephant_happy.json");
                lottieElephant2.playAnimation();

                TextView textNumberAns2 = mainView.findViewById(R.id.textNumberAns);
                // Stopping the pulse before writing the number keeps the answered value from
                // scaling.
                textNumberAns2.clearAnimation();
                        TextView textNumberAns3 = mainView.findViewById(R.id.textNumberAns);
                textNumberAns3.setText(String.valueOf(animalLeft));
                textNumberAns3.setBackgroundResource(answerBackgroundRes);

                // Thirty red sparks with a 900 ms lifetime are emitted once from the answered
                // number.
                ParticleSystem bubbleEmitter = new ParticleSystem(this, 30, R.drawable.spark_red, 900L);
                bubbleEmitter.setSpeedRange(0.1f, 0.2f);
                bubbleEmitter.oneShot(textNumberAns3, 30);

                // Incrementing before the switch makes it activate the following row. After the
                // first answer the index is 1, so case 0 is not reached here. After the sixth
                // answer the index is 6, no case matches, and the finish block below runs.
                questionIndex += 1;

                switch (questionIndex) {
                    case 0:
                        bindAnswerSlot(findCachedView(R.id.layoutQuest1), questionLists.get(0));
                        break;
                    case 1:
                        bindAnswerSlot(findCachedView(R.id.layoutQuest2), questionLists.get(1));
                        break;
                    case 2:
                        bindAnswerSlot(findCachedView(R.id.layoutQuest3), questionLists.get(2));
                        break;
                    case 3:
                        bindAnswerSlot(findCachedView(R.id.layoutQuest4), questionLists.get(3));
                        break;
                    case 4:
                        bindAnswerSlot(findCachedView(R.id.layoutQuest5), questionLists.get(4));
                        break;
                    case 5:
                        bindAnswerSlot(findCachedView(R.id.layoutQuest6), questionLists.get(5));
                        break;
                }

                // Reached once per round, when the sixth row is answered.
                if (questionIndex >= 6) {
                    LottieAnimationView lottieColorful = (LottieAnimationView) findCachedView(R.id.lottieColorful);
                    lottieColorful.setVisibility(View.VISIBLE);
                    lottieColorful.playAnimation();
                    try {
                        if (AppPreferences.isSoundOn()){
                            MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.clap);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        }
                    } catch (Exception e){
                        Log.e("playMediaFile Error", e.toString());
                    }

                    // One star per completed round; the filled star image replaces the blank one.
                    starCount += 1;
                    AppCompatTextView textStarCount = (AppCompatTextView) findCachedView(R.id.textStarCount);
                    textStarCount.setText(String.valueOf(starCount));

                    AppCompatImageView imageStar = (AppCompatImageView) findCachedView(R.id.imageStar);
                    imageStar.setImageResource(R.drawable.nm_star);

                    // Tada runs twice, the initial play plus one repeat.
                    YoYo.with(Techniques.Tada)
                            .repeat(1)
                            .playOn(findCachedView(R.id.imageStar));

                    ParticleSystem bubbleEmitter2 = new ParticleSystem(this, 30, R.drawable.effect_star3, 900L);
                    bubbleEmitter2.setSpeedRange(0.1f, 0.2f);
                    bubbleEmitter2.oneShot(findCachedView(R.id.imageStar), 30);

                    // The reward step starts 2000 ms later, after the celebration; a RESULT_OK
                    // result with request code 1 then resets the stars and starts a new round.
                    runDelayed(new ShowRewardAction(this), 2000);
                }

                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        // Adds the shared press feedback to the back icon before its click handler is set.
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        findCachedView(R.id.imageBack).setOnClickListener(this::onImageBackPressed);
    }

    /**
     * Routes the on-screen back icon through the normal back handling.
     */
    private void onImageBackPressed(@NonNull View view) {
        onBackPressed();
    }

    /**
     * Ignores results that are not RESULT_OK and request codes other than 1. For request code 1 it
     * zeroes the stars, shows the blank star image and text "0", and rebuilds all six rows and
     * tiles.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            starCount = 0;
            AppCompatImageView imageStar = (AppCompatImageView) findCachedView(R.id.imageStar);
            imageStar.setImageResource(R.drawable.nm_star_blank);

            AppCompatTextView textStarCount = (AppCompatTextView) findCachedView(R.id.textStarCount);
            textStarCount.setText(String.valueOf(starCount));
            setupQuestions();
        }
    }

    /**
     * Stops and hides the hand hint. The flag makes any later call do nothing, and the animation
     * is cleared before the view becomes GONE.
     */
    public static final void hideHandHint(MathSetQuestionActivity findNumberActivity) {
        if (findNumberActivity.handHintVisible) {
            findNumberActivity.handHintVisible = false;

            AppCompatImageView imageHand = (AppCompatImageView) findNumberActivity.findCachedView(R.id.imageHand);
            imageHand.clearAnimation();

            AppCompatImageView imageHand2 = (AppCompatImageView) findNumberActivity.findCachedView(R.id.imageHand);
            imageHand2.setVisibility(View.GONE);
        }
    }


    /**
     * Raw map from view id (boxed Integer) to the found View, created on first use and never
     * cleared.
     */
    public HashMap viewCache;

    /**
     * Looks a view up once and then serves it from viewCache. A missing id stores null, so that id
     * is looked up again on every call. Callers cast the result themselves, so a wrong cast only
     * fails at the call site.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);

        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }
}
