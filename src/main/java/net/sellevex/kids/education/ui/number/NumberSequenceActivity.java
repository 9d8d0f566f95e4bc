/*
 * Runs a counting game in which three consecutive numbers from 1 to 20 appear, with one replaced
 * by a pulsing question mark, and four balls offer candidate answers. startRound picks the missing
 * number, builds the three-number window and the shuffled options, then fills the number images
 * through showNumberImage and the balls through showBall. Ball taps go to onClickBallView, which
 * compares the tapped tag against currentNumber, reveals the answer and counts correct taps; every
 * third correct tap awards a star, and a delayed task continues afterwards. Ball pulse animations
 * kept in ballPulses are stopped when a ball is reused and when the activity is destroyed.
 */
package net.sellevex.kids.education.ui.number;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.audio.SoundPlayer2;
import app.number.animation.NumberSequenceRewardLambda;
import app.number.animation.SequenceHandShowTask;
import app.color.AnimationPicker;
import app.color.NumberSets;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.plattysoft.leonids.ParticleSystem;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import net.sellevex.kids.vietnames.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.util.AndroidUtils;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;

/**
 * Views are reached through _$_findCachedViewById; there are only three number images and four
 * balls, so the fill loops ignore list entries past those counts.
 */
public final class NumberSequenceActivity extends BaseAdActivity {
    /**
     * Map from view id to the view found for it, created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Pulsing scale animation of the current question mark; startRound stops it before a new
     * question is drawn.
     */
    public AnimatorSet questionAnimator;
    /**
     * Image holding the question mark this round; on a correct tap it receives the answer's digit
     * image.
     */
    public AppCompatImageView currentQuestionView;
    /**
     * The missing number for this round, compared against view tags on every tap.
     */
    public int currentNumber;
    /**
     * Stars earned, shown in textStarCount; reset to 0 by onActivityResult for request code 1.
     */
    public int starCount;
    public final int layoutId = R.layout.activity_number_sequence;
    /**
     * The three consecutive numbers shown this round, one of which equals currentNumber.
     */
    public List<Integer> roundNumbers = CollectionsKt.emptyList();
    /**
     * The answer choices, including currentNumber, in shuffled order.
     */
    public List<Integer> ballNumbers = CollectionsKt.emptyList();
    /**
     * Public, and set to false on the first ball tap; it is never set back to true in this class.
     */
    public boolean showHand = true;
    /**
     * Infinite pulse animation per ball container, so that a reused ball's old pulse can be
     * stopped before a new one starts.
     */
    private final HashMap<View, YoYo.YoYoString> ballPulses = new HashMap<>();

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initObservers() {
        // The back image gets a press effect and forwards taps to onBackPressed.
        AppCompatImageView imageBack = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NumberSequenceActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // The first round is built before the hand hint is scheduled 2000 ms later, and the banner
        // is then loaded into layoutBanner.
        super.initData();
        startRound();
        runDelayed(new SequenceHandShowTask(this), 2000L);
        LinearLayout layoutBanner = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
        showBanner(layoutBanner);
    }

    public final void showNumberImage(AppCompatImageView view, int number) {
        // The tag stores the number so that taps can be compared against currentNumber.
        view.setTag(Integer.valueOf(number));
        view.clearAnimation();
        int imageRes = 0;
        int correctNumber = this.currentNumber;
        // The missing number gets the question mark instead of its digit image; the early return
        // skips the drawable lookup.
        if (number == correctNumber) {
            // the missing number shows a pulsing question mark
            this.currentQuestionView = view;
            view.setImageResource(R.drawable.question_mark);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1.1f);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1.1f);
            // A repeat count of -1 is ValueAnimator.INFINITE and mode 2 is REVERSE, so the view
            // scales from 0.7 to 1.1 and back until it is stopped.
            scaleXAnimator.setRepeatCount(-1);
            scaleXAnimator.setRepeatMode(2);
            scaleYAnimator.setRepeatCount(-1);
            scaleYAnimator.setRepeatMode(2);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(2000L);
            // play().with() runs both axes together so the scale stays uniform.
            AnimatorSet.Builder builder = animatorSet.play(scaleXAnimator);
            if (builder != null) {
                builder.with(scaleYAnimator);
            }
            // Kept so the next startRound can stop it; otherwise each round would leave another
            // endless animator running.
            this.questionAnimator = animatorSet;
            animatorSet.start();
            return;
        }
        // Numbers 1 to 20 map to their drawables; any other value leaves imageRes at 0.
        switch (number) {
            case 1:
                imageRes = R.drawable.a1;
                break;
            case 2:
                imageRes = R.drawable.a2;
                break;
            case 3:
                imageRes = R.drawable.a3;
                break;
            case 4:
                imageRes = R.drawable.a4;
                break;
            case 5:
                imageRes = R.drawable.a5;
                break;
            case 6:
                imageRes = R.drawable.a6;
                break;
            case 7:
                imageRes = R.drawable.a7;
                break;
            case 8:
                imageRes = R.drawable.a8;
                break;
            case 9:
                imageRes = R.drawable.a9;
                break;
            case 10:
                imageRes = R.drawable.a10;
                break;
            case 11:
                imageRes = R.drawable.a11;
                break;
            case 12:
                imageRes = R.drawable.a12;
                break;
            case 13:
                imageRes = R.drawable.a13;
                break;
            case 14:
                imageRes = R.drawable.a14;
                break;
            case 15:
                imageRes = R.drawable.a15;
                break;
            case 16:
                imageRes = R.drawable.a16;
                break;
            case 17:
                imageRes = R.drawable.a17;
                break;
            case 18:
                imageRes = R.drawable.a18;
                break;
            case 19:
                imageRes = R.drawable.a19;
                break;
            case 20:
                imageRes = R.drawable.a20;
                break;
        }
        view.setImageResource(imageRes);
    }

    @SuppressLint("SetTextI18n")
    public final void startRound() {
        try {
            // The intro audio plays only when sound is on; a failed create or start is caught and
            // logged, so the round is still built.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mp = MediaPlayer.create(application, R.raw.complete_the_pattern_num);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // Re-enables the balls that onClickBallView disabled after a correct tap, and hides the
        // reward animation.
        setBallsEnabled(true);
        LottieAnimationView lottieAnimation = (LottieAnimationView) _$_findCachedViewById(R.id.lottieAnimation);
        lottieAnimation.setVisibility(8);
        // Listeners are removed before end and cancel, so stopping the old pulse triggers none of
        // them.
        AnimatorSet animatorSet = this.questionAnimator;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
        }
        AnimatorSet animatorSet2 = this.questionAnimator;
        if (animatorSet2 != null) {
            animatorSet2.end();
        }
        AnimatorSet animatorSet3 = this.questionAnimator;
        if (animatorSet3 != null) {
            animatorSet3.cancel();
        }
        NumberSets.NumberSetBuilder numberSetBuilder = NumberSets.Companion;
        // Picks the missing number, then finds its position in the list of numbers up to 20 so a
        // three-item window can be placed around it.
        this.currentNumber = numberSetBuilder.randomNumber();
        ArrayList<Integer> listNumber = numberSetBuilder.numbersUpTo(20);
        int index = listNumber.indexOf(this.currentNumber);
        // shift the three-number window so it stays inside the list
        int random = index == 0 ? 1 : index == 1 ? RangesKt.random(new IntRange(0, 1), Random.Default) : index == CollectionsKt.getLastIndex(listNumber) ? -1 : RangesKt.random(index == CollectionsKt.getLastIndex(listNumber) - 1 ? new IntRange(-1, 0) : new IntRange(-1, 1), Random.Default);
        // The window starts at index + random - 1 and spans three items. At index 0 the shift is
        // 1, giving positions 0 to 2; at index 1 it is 0 or 1; at the last index it is -1; at the
        // second-to-last index it is -1 or 0; elsewhere it is -1, 0 or 1. For example, index 5
        // with shift -1 gives subList(3, 6), so the missing number is the third image.
        List<Integer> subList = listNumber.subList((index + random) - 1, index + random + 2);
        this.roundNumbers = subList;
        int correctAns = this.currentNumber;
        // Distractors come from a fresh list with the answer removed, so no option other than the
        // answer equals currentNumber; three of them are taken after shuffling.
        ArrayList<Integer> listAll = numberSetBuilder.numbersUpTo(20);
        listAll.remove(Integer.valueOf(correctAns));
        List listOption = new ArrayList();
        listOption.add(Integer.valueOf(correctAns));
        listOption.addAll(CollectionsKt.shuffled(listAll).subList(0, 3));
        // Shuffling again moves the answer to a random ball position.
        this.ballNumbers = CollectionsKt.shuffled(listOption);
        int size = this.roundNumbers.size();
        // Only indices 0 to 2 have number images; any further entry is skipped.
        for (int index2 = 0; index2 < size; index2++) {
            AppCompatImageView imageNumber;
            if (index2 == 0) {
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageNumber1);
            } else if (index2 == 1) {
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageNumber2);
            } else if (index2 == 2) {
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageNumber3);
            } else {
                continue;
            }
            showNumberImage(imageNumber, this.roundNumbers.get(index2).intValue());
        }
        // Index 3 maps to the fourth ball, and the index is passed on so that showBall can stagger
        // the pop-in.
        int size2 = this.ballNumbers.size();
        for (int index3 = 0; index3 < size2; index3++) {
            ConstraintLayout layoutBall;
            AppCompatImageView imageNumber;
            if (index3 == 0) {
                layoutBall = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall1);
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageBallNumber1);
            } else if (index3 == 1) {
                layoutBall = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall2);
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageBallNumber2);
            } else if (index3 == 2) {
                layoutBall = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall3);
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageBallNumber3);
            } else if (index3 == 3) {
                layoutBall = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall4);
                imageNumber = (AppCompatImageView) _$_findCachedViewById(R.id.imageBallNumber4);
            } else {
                continue;
            }
            showBall(layoutBall, imageNumber, this.ballNumbers.get(index3).intValue(), index3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result leaves the game as it is.
        if (resultCode != -1) {
            return;
        }
        // Request code 1 clears the stars back to the blank icon and starts a fresh round.
        if (requestCode == 1) {
            this.starCount = 0;
            ((AppCompatImageView) _$_findCachedViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            TextView textStarCount = (AppCompatTextView) _$_findCachedViewById(R.id.textStarCount);
            textStarCount.setText(String.valueOf(this.starCount));
            startRound();
        }
    }

    /**
     * Correct taps since the last star; onClickBallView resets it to 0 when it reaches 3.
     */
    public int correctInRound;

    public final void showBall(final ViewGroup ball, AppCompatImageView imageNumber, int number, final int index) {
        int imageRes = 0;
        // Stopping the previous infinite pulse keeps a second pulse from stacking on the same ball
        // each round.
        YoYo.YoYoString oldPulse = this.ballPulses.remove(ball);
        if (oldPulse != null) {
            oldPulse.stop();
        }
        ball.setVisibility(0);
        ball.setTag(Integer.valueOf(number));
        // Zero scale and alpha hide the ball until the delayed ZoomIn brings it in.
        ball.setScaleX(0.0f);
        ball.setScaleY(0.0f);
        ball.setAlpha(0.0f);
        // Both the ball and its image carry the number, so a tap on either can be checked.
        imageNumber.setTag(Integer.valueOf(number));
        switch (number) {
            case 1:
                imageRes = R.drawable.a1;
                break;
            case 2:
                imageRes = R.drawable.a2;
                break;
            case 3:
                imageRes = R.drawable.a3;
                break;
            case 4:
                imageRes = R.drawable.a4;
                break;
            case 5:
                imageRes = R.drawable.a5;
                break;
            case 6:
                imageRes = R.drawable.a6;
                break;
            case 7:
                imageRes = R.drawable.a7;
                break;
            case 8:
                imageRes = R.drawable.a8;
                break;
            case 9:
                imageRes = R.drawable.a9;
                break;
            case 10:
                imageRes = R.drawable.a10;
                break;
            case 11:
                imageRes = R.drawable.a11;
                break;
            case 12:
                imageRes = R.drawable.a12;
                break;
            case 13:
                imageRes = R.drawable.a13;
                break;
            case 14:
                imageRes = R.drawable.a14;
                break;
            case 15:
                imageRes = R.drawable.a15;
                break;
            case 16:
                imageRes = R.drawable.a16;
                break;
            case 17:
                imageRes = R.drawable.a17;
                break;
            case 18:
                imageRes = R.drawable.a18;
                break;
            case 19:
                imageRes = R.drawable.a19;
                break;
            case 20:
                imageRes = R.drawable.a20;
                break;
        }
        imageNumber.setImageResource(imageRes);
        // Posting to the ball defers scheduling the pop-in to the view's message queue.
        ball.post(new Runnable() {
            @Override
            public final void run() {
                // balls pop in one after another
                final long appearDelay = index * 500L;
                // The Handler delay uses appearDelay, and the pulse is given the same delay again.
                // For index 2 the ball therefore zooms in at 1000 ms and starts pulsing at 2000
                // ms.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Skips the sound and animation if the activity was destroyed during the
                        // delay.
                        if (!NumberSequenceActivity.this.isDestroyed()) {
                            try {
                                if (AppPreferences.instance.isSoundOn()) {
                                    Application application = AppContext.application;
                                    MediaPlayer mp = MediaPlayer.create(application, R.raw.wordpop);
                                    mp.setOnCompletionListener(new CompletionListener(null));
                                    mp.start();
                                }
                            } catch (Exception e) {
                                Log.e("playMediaFile Error", e.toString());
                            }

                            // The pulse is stored before it plays, so that onDestroy or the next
                            // showBall can stop it.
                            NumberSequenceActivity.this.ballPulses.put(ball, YoYo.with(Techniques.Pulse).duration(3000L).repeat(-1).delay(appearDelay).playOn(ball));
                            YoYo.with(Techniques.ZoomIn).duration(500L).playOn(ball);
                        }
                    }
                }, appearDelay);
            }
        });
    }

    public final void onClickNumberView(View view) {
        // Reads back the tag set in showNumberImage; a non-numeric tag gives null.
        Integer num = StringsKt.toIntOrNull(view.getTag().toString());
        int correctNumber = this.currentNumber;
        // Tapping the question mark does nothing; any other number image animates and speaks its
        // number, or 0 when the tag was not a number.
        if (num != null && num.intValue() == correctNumber) {
            return;
        }
        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
        SoundPlayer2.Companion.playNumberWithDefaults(SoundPlayer2.companion, num != null ? num.intValue() : 0, null, 2);
    }

    /**
     * Disabled views receive no clicks, so this blocks further answers while the reward plays;
     * startRound enables them again.
     */
    public final void setBallsEnabled(boolean enabled) {
        ConstraintLayout ball1 = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall1);
        ball1.setEnabled(enabled);
        ConstraintLayout ball2 = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall2);
        ball2.setEnabled(enabled);
        ConstraintLayout ball3 = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall3);
        ball3.setEnabled(enabled);
        ConstraintLayout ball4 = (ConstraintLayout) _$_findCachedViewById(R.id.layoutBall4);
        ball4.setEnabled(enabled);
    }

    public final void onClickBallView(View view) {
        // Any ball tap ends the hand hint for the rest of the activity.
        this.showHand = false;
        AppCompatImageView imageHand = (AppCompatImageView) _$_findCachedViewById(R.id.imageHand);
        imageHand.setVisibility(8);
        // A missing or non-numeric tag falls through to the wrong-answer feedback below.
        if (view.getTag() != null) {
            int correctNumber = this.currentNumber;
            Integer intOrNull = StringsKt.toIntOrNull(view.getTag().toString());
            if (intOrNull != null) {
                int tappedNumber = intOrNull.intValue();
                if (correctNumber == tappedNumber) {
                    this.correctInRound++;
                    // INVISIBLE keeps the ball's space, so the other balls do not move.
                    view.setVisibility(4);
                    setBallsEnabled(false);
                    // The question image is swapped for the answer's digit drawable; numbers
                    // outside 1 to 20 leave imageRes at 0.
                    AppCompatImageView numberImage = this.currentQuestionView;
                    if (numberImage != null) {
                        int number = this.currentNumber;
                        int imageRes = 0;
                        switch (number) {
                            case 1:
                                imageRes = R.drawable.a1;
                                break;
                            case 2:
                                imageRes = R.drawable.a2;
                                break;
                            case 3:
                                imageRes = R.drawable.a3;
                                break;
                            case 4:
                                imageRes = R.drawable.a4;
                                break;
                            case 5:
                                imageRes = R.drawable.a5;
                                break;
                            case 6:
                                imageRes = R.drawable.a6;
                                break;
                            case 7:
                                imageRes = R.drawable.a7;
                                break;
                            case 8:
                                imageRes = R.drawable.a8;
                                break;
                            case 9:
                                imageRes = R.drawable.a9;
                                break;
                            case 10:
                                imageRes = R.drawable.a10;
                                break;
                            case 11:
                                imageRes = R.drawable.a11;
                                break;
                            case 12:
                                imageRes = R.drawable.a12;
                                break;
                            case 13:
                                imageRes = R.drawable.a13;
                                break;
                            case 14:
                                imageRes = R.drawable.a14;
                                break;
                            case 15:
                                imageRes = R.drawable.a15;
                                break;
                            case 16:
                                imageRes = R.drawable.a16;
                                break;
                            case 17:
                                imageRes = R.drawable.a17;
                                break;
                            case 18:
                                imageRes = R.drawable.a18;
                                break;
                            case 19:
                                imageRes = R.drawable.a19;
                                break;
                            case 20:
                                imageRes = R.drawable.a20;
                                break;
                        }
                        numberImage.setImageResource(imageRes);
                    }
                    YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(this.currentQuestionView);
                    SoundPlayer2.Companion soundPlayer = SoundPlayer2.companion;
                    SoundPlayer2.Companion.playNumberWithDefaults(soundPlayer, this.currentNumber, null, 2);
                    // Every third correct tap shows and plays the Lottie reward, claps, adds a
                    // star and bursts 30 star particles, each living 900 ms, from the star icon.
                    // Other correct taps only play applause.
                    if (this.correctInRound >= 3) {
                        this.correctInRound = 0;
                        LottieAnimationView lottieAnimation = (LottieAnimationView) _$_findCachedViewById(R.id.lottieAnimation);
                        lottieAnimation.setVisibility(0);
                        ((LottieAnimationView) _$_findCachedViewById(R.id.lottieAnimation)).playAnimation();
                        soundPlayer.playClap();
                        this.starCount++;
                        TextView textStarCount = (AppCompatTextView) _$_findCachedViewById(R.id.textStarCount);
                        textStarCount.setText(String.valueOf(this.starCount));
                        ((AppCompatImageView) _$_findCachedViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star);
                        YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) _$_findCachedViewById(R.id.imageStar));
                        ParticleSystem particleSystem = new ParticleSystem(this, 30, R.drawable.effect_star3, 900L);
                        particleSystem.setSpeedRange(0.1f, 0.2f);
                        particleSystem.oneShot((AppCompatImageView) _$_findCachedViewById(R.id.imageStar), 30);
                    } else {
                        soundPlayer.playApplause();
                    }
                    // In both cases the reward lambda runs after 3000 ms, while the balls stay
                    // disabled.
                    runDelayed(new NumberSequenceRewardLambda(this), 3000L);
                    return;
                }
            }
        }
        // A wrong, missing or non-numeric tag shakes the tapped ball and plays the wrong sound if
        // sound is on.
        YoYo.with(Techniques.Shake).duration(500L).playOn(view);
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mp = MediaPlayer.create(application, R.raw.wrong);
                mp.setOnCompletionListener(new CompletionListener(null));
                mp.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

    }

    @Override
    public void onDestroy() {
        // Pulses repeat forever, so each one is stopped before the activity goes away.
        for (YoYo.YoYoString pulse : this.ballPulses.values()) {
            pulse.stop();
        }
        this.ballPulses.clear();
        super.onDestroy();
    }

    /**
     * Looks a view up once and caches it by id; a null result is stored but treated as a miss, so
     * it is searched again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
