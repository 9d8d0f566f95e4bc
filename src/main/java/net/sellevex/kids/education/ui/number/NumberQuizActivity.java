/*
 * Drives a number-tapping quiz. showNumbers picks a target and three candidates, writes the
 * prompt, plays the prompt sound and hides three bubbles, which BubbleRevealTask then reveals at
 * 500, 1000 and 1500 ms. Each bubble gets a BubbleTapListener holding its number. A tap matching
 * targetNumber disables all three bubbles and schedules either NumberQuizFinishLambda or, on every
 * third correct tap, a star award followed by NumberQuizRewardLambda. An activity result with
 * request code 1 and RESULT_OK clears the stars and starts a new round. Views are looked up
 * through findCachedView, which keeps them in viewCache.
 */
package net.sellevex.kids.education.ui.number;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.number.animation.NumberQuizFinishLambda;
import app.number.animation.NumberQuizHandLambda;
import app.number.animation.NumberQuizResultLambda;
import app.number.animation.NumberQuizRewardLambda;
import app.number.animation.QuizSubmitAction;
import app.color.AnimationPicker;
import app.color.BounceEffect;
import app.color.NumberSets;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import app.audio.CompletionListener;

public final class NumberQuizActivity extends BaseAdActivity {
    /**
     * Starting value for the three counters below.
     */
    public static final int INIT_COUNT = 0;
    // Read by NumberQuizFinishLambda before the next round; nothing counts it.
    public static int quizCount;
    /**
     * Fixed in the constructor and handed to the base class through getLayoutId.
     */
    public final int layoutId;
    /**
     * Stars earned, one per three correct taps; reset to 0 only in onActivityResult.
     */
    public int starCount = INIT_COUNT;
    /**
     * Correct taps since the last star; it runs 1, 2, 3 and is then reset to 0 when the star is
     * awarded.
     */
    public int correctCount = INIT_COUNT;
    /**
     * Reassigned on each showNumbers call and compared with each bubble's number when it is
     * tapped.
     */
    public int targetNumber = INIT_COUNT; // target number to click
    public boolean showHandHint = true; // hide hand after first touch

    public NumberQuizActivity() {
        layoutId = R.layout.activity_number_quiz;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initData() {
        super.initData();

        // pulse the sea decorations with staggered delays
        Techniques tech = Techniques.Pulse;
        long dur = 5000L;
        // Each decoration gets its own playOn, imageSea1 first and imageSea7 last.
        // Each image pulses forever with a 5000 ms cycle. imageSea1 to imageSea4 start 1000 ms
        // apart, imageSea5 with imageSea1, and imageSea6 and imageSea7 after 4000 and 5000 ms.
        YoYo.with(tech).duration(dur).repeat(-1).playOn(findCachedView(R.id.imageSea1));
        YoYo.with(tech).duration(dur).delay(1000L).repeat(-1).playOn(findCachedView(R.id.imageSea2));
        YoYo.with(tech).duration(dur).repeat(-1).delay(2000L).playOn(findCachedView(R.id.imageSea3));
        YoYo.with(tech).duration(dur).repeat(-1).delay(3000L).playOn(findCachedView(R.id.imageSea4));
        YoYo.with(tech).duration(dur).repeat(-1).playOn(findCachedView(R.id.imageSea5));
        YoYo.with(tech).duration(dur).delay(4000L).repeat(-1).playOn(findCachedView(R.id.imageSea6));
        YoYo.with(tech).duration(dur).repeat(-1).delay(5000L).playOn(findCachedView(R.id.imageSea7));

        // show number game
        showNumbers();

        // Scheduled 1500 ms out, the same delay as the third bubble's reveal.
        runDelayed(new NumberQuizHandLambda(this), 1500L);

        LinearLayout layoutBanner = (LinearLayout) findCachedView(R.id.layoutBanner);
        // Throws if the layout has no layoutBanner view, before any banner load is attempted.
        Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
        loadBanner(layoutBanner);
    }

    /**
     * show number game
     */
    @SuppressLint("SetTextI18n")
    public final void showNumbers() {
        // pick random target number
        NumberSets.Companion numberSets = NumberSets.companion;
        // The target must be chosen first because getNumbers builds the candidates around it.
        targetNumber = numberSets.getRandomNumber();

        // generate three candidate numbers
        List<Integer> numbers = numberSets.getNumbers(targetNumber, 3);

        // show which number to touch
        final TextView textTouch = (AppCompatTextView) findCachedView(R.id.textTouch);
        Intrinsics.checkNotNullExpressionValue(textTouch, "textTouch");
        String wordTouch = AppContext.application.getString(R.string.touch);
        Intrinsics.checkNotNullExpressionValue(wordTouch, "it.getString(stringRes)");
        // With target 7 the prompt reads as the touch string, a space, then 7.
        textTouch.setText(wordTouch + ' ' + targetNumber);

        // play sound
        try {
            // Sound errors are logged and swallowed so the round still starts.
            if (AppPreferences.isSoundOn()) {
                MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.touch_number);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception ex) {
            Log.e("playMediaFile Error", ex.toString());
        }

        // Runs 550 ms out, just after the first bubble appears at 500 ms and before the second at
        // 1000 ms.
        runDelayed(new QuizSubmitAction(this), 550L);

        // display the candidate numbers
        AppCompatImageView imageNumber1 = (AppCompatImageView) findCachedView(R.id.imageNumber1);
        Intrinsics.checkNotNullExpressionValue(imageNumber1, "imageNumber1");
        // The third argument is the reveal slot; slots 1, 2 and 3 give delays of 500, 1000 and
        // 1500 ms.
        showNumberImage(imageNumber1, numbers.get(0), 1);

        AppCompatImageView imageNumber2 = (AppCompatImageView) findCachedView(R.id.imageNumber2);
        Intrinsics.checkNotNullExpressionValue(imageNumber2, "imageNumber2");
        showNumberImage(imageNumber2, numbers.get(1), 2);

        AppCompatImageView imageNumber3 = (AppCompatImageView) findCachedView(R.id.imageNumber3);
        Intrinsics.checkNotNullExpressionValue(imageNumber3, "imageNumber3");
        showNumberImage(imageNumber3, numbers.get(2), 3);
    }

    /**
     * Prepares one bubble. It tags and hides the view, sets the drawable for number, schedules
     * BubbleRevealTask after delay × 500 ms, applies the bounce effect and attaches a new tap
     * listener bound to number.
     */
    public final void showNumberImage(final ImageView imageView, final int number, int delay) {

        imageView.setTag(number);
        // INVISIBLE keeps the bubble's layout space while it waits to be revealed.
        imageView.setVisibility(View.INVISIBLE);

        int resId = 0;
        // Only 1 to 20 have images, a1 to a20. Any other number leaves resId at 0, so no number
        // image is set and only the background shows.
        switch (number) {
            case 1:
                resId = R.drawable.a1;
                break;
            case 2:
                resId = R.drawable.a2;
                break;
            case 3:
                resId = R.drawable.a3;
                break;
            case 4:
                resId = R.drawable.a4;
                break;
            case 5:
                resId = R.drawable.a5;
                break;
            case 6:
                resId = R.drawable.a6;
                break;
            case 7:
                resId = R.drawable.a7;
                break;
            case 8:
                resId = R.drawable.a8;
                break;
            case 9:
                resId = R.drawable.a9;
                break;
            case 10:
                resId = R.drawable.a10;
                break;
            case 11:
                resId = R.drawable.a11;
                break;
            case 12:
                resId = R.drawable.a12;
                break;
            case 13:
                resId = R.drawable.a13;
                break;
            case 14:
                resId = R.drawable.a14;
                break;
            case 15:
                resId = R.drawable.a15;
                break;
            case 16:
                resId = R.drawable.a16;
                break;
            case 17:
                resId = R.drawable.a17;
                break;
            case 18:
                resId = R.drawable.a18;
                break;
            case 19:
                resId = R.drawable.a19;
                break;
            case 20:
                resId = R.drawable.a20;
                break;
            default:
                resId = 0;
        }
        imageView.setImageResource(resId);
        // This background is removed again on a correct tap, leaving the bare number.
        imageView.setBackgroundResource(R.drawable.bg_bubble);
        // reveal this bubble after delay
        runDelayed(new BubbleRevealTask(imageView), delay * 500L);


        // bounce effect
        BounceEffect.Default.applyTo(imageView);

        // handle taps on the bubble
        AndroidUtils.setOnClick(imageView, new BubbleTapListener(imageView, number));
    }

    /**
     * Tap listener for number bubbles: a correct tap rewards the child, a wrong one shakes the bubble.
     */
    private class BubbleTapListener extends Lambda<Unit> implements Function1<View, Unit> {
        /**
         * The bubble this listener is attached to; it receives the particle burst and the shake.
         */
        private final ImageView imageView;
        /**
         * Captured when the bubble is prepared; it is compared with the activity's current
         * targetNumber at tap time.
         */
        private final int number;

        public BubbleTapListener(ImageView imageView, int number) {
            // Arity 1 matches Function1, whose single argument is the tapped view.
            super(1);
            this.imageView = imageView;
            this.number = number;
        }

        @Override
        public Unit invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            // Equality alone decides the branch, so if two bubbles hold the target number, either
            // one counts as correct.
            if (number == NumberQuizActivity.this.targetNumber) {
                correctCount++;

                SoundPlayer2.Companion companion = SoundPlayer2.companion;
                companion.playCorrectSound();

                imageView.setBackgroundResource(0);
                // All three bubbles are disabled so no further taps count until the next round's
                // BubbleRevealTask re-enables them.
                AppCompatImageView imageNumber1 = (AppCompatImageView) findCachedView(R.id.imageNumber1);
                Intrinsics.checkNotNullExpressionValue(imageNumber1, "imageNumber1");
                imageNumber1.setEnabled(false);
                AppCompatImageView imageNumber2 = (AppCompatImageView) findCachedView(R.id.imageNumber2);
                Intrinsics.checkNotNullExpressionValue(imageNumber2, "imageNumber2");
                imageNumber2.setEnabled(false);
                AppCompatImageView imageNumber3 = (AppCompatImageView) findCachedView(R.id.imageNumber3);
                Intrinsics.checkNotNullExpressionValue(imageNumber3, "imageNumber3");
                imageNumber3.setEnabled(false);

                // At most 100 particles, each living 5000 ms; oneShot emits 20 of them from the
                // tapped bubble.
                ParticleSystem effectEmitter = new ParticleSystem(NumberQuizActivity.this, 100, R.drawable.bubble_100, 5000L);
                effectEmitter.setSpeedRange(0.2f, 0.25f);
                effectEmitter.oneShot(imageView, 20);

                // Every third correct tap earns a star instead of the plain finish. With counts 1
                // and 2 the else branch runs; at 3 the count returns to 0 and the star path runs.
                if (NumberQuizActivity.this.correctCount >= 3) {
                    NumberQuizActivity.this.correctCount = 0;
                    LottieAnimationView lottieAnimation = (LottieAnimationView) findCachedView(R.id.lottieAnimation);
                    Intrinsics.checkNotNullExpressionValue(lottieAnimation, "lottieAnimation");
                    lottieAnimation.setVisibility(View.VISIBLE);
                    ((LottieAnimationView) NumberQuizActivity.this.findCachedView(R.id.lottieAnimation)).playAnimation();
                    try {
                        if (AppPreferences.isSoundOn()) {
                            MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.clap);
                            player.setOnCompletionListener(new CompletionListener(null));
                            player.start();
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }
                    NumberQuizActivity.this.starCount++;
                    TextView textStarCount = (AppCompatTextView) findCachedView(R.id.textStarCount);
                    Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
                    // The count is shown as its decimal text, for example "2" after the second
                    // star.
                    textStarCount.setText(NumberQuizActivity.this.starCount + "");
                    AppCompatImageView imageStar = (AppCompatImageView) findCachedView(R.id.imageStar);
                    Intrinsics.checkNotNullExpressionValue(imageStar, "imageStar");
                    imageStar.setImageResource(R.drawable.nm_star);

                    // Tada played with repeat(1), then a 30-particle burst lasting 900 ms from the
                    // same star view.
                    YoYo.with(Techniques.Tada).repeat(1).playOn(findCachedView(R.id.imageStar));
                    ParticleSystem starEffectEmitter = new ParticleSystem(NumberQuizActivity.this, 30, R.drawable.effect_star3, 900L);
                    starEffectEmitter.setSpeedRange(0.1f, 0.2f);
                    AppCompatImageView imageStar2 = (AppCompatImageView) findCachedView(R.id.imageStar);
                    Intrinsics.checkNotNullExpressionValue(imageStar2, "imageStar");
                    starEffectEmitter.oneShot(imageStar2, 30);
                    NumberQuizActivity activity = NumberQuizActivity.this;
                    // Only one of the two delayed continuations is scheduled per correct tap, both
                    // after 2000 ms.
                    activity.runDelayed(new NumberQuizRewardLambda(activity), 2000);
                } else {
                    NumberQuizActivity.this.runDelayed(new NumberQuizFinishLambda(new NumberQuizResultLambda(NumberQuizActivity.this)), 2000L);
                }
            } else {
                // A wrong tap changes no counters and leaves every bubble enabled, so the child
                // can keep trying.
                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer player = MediaPlayer.create(AppContext.application, R.raw.wrong);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                } catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                // Shake uses YoYo's default duration, since none is set.
                YoYo.with(Techniques.Shake).playOn(imageView);

            }

            // Hide hand hint when user first clicks
            if (NumberQuizActivity.this.showHandHint) {
                // This runs after either branch, so the first tap hides the hand whether it was
                // right or wrong.
                NumberQuizActivity.this.showHandHint = false;
                findCachedView(R.id.imageHand).clearAnimation();
                AppCompatImageView imageHand = (AppCompatImageView) findCachedView(R.id.imageHand);
                Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
                imageHand.setVisibility(View.GONE);
            }

            return Unit.INSTANCE;
        }
    }


    /**
     * Animates the tapped view with a randomly picked technique for 1000 ms and plays the tap
     * sound; quiz state is not touched.
     */
    public final void onClickSeaView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view);
        SoundPlayer2.Companion companion = SoundPlayer2.companion;
        companion.playTapSound();
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.applyClickEffect(imageBack, 0.0f, 0L, 3);


        ((AppCompatImageView) this.findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The back image behaves the same as the system back action.
                NumberQuizActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i2, Intent data) {
        super.onActivityResult(i, i2, data);

        // -1 is Activity.RESULT_OK; any other result code leaves the stars and the round
        // unchanged.
        if (i2 != -1) {
            return;
        }

        // Only request code 1 resets the stars and starts a new round.
        if (i != 1) {
            return;
        }
        starCount = 0;
        AppCompatImageView imageStar = (AppCompatImageView) findCachedView(R.id.imageStar);
        Intrinsics.checkNotNullExpressionValue(imageStar, "imageStar");
        // The blank star image replaces the filled one set when a star is earned.
        imageStar.setImageResource(R.drawable.nm_star_blank);
        TextView textStarCount = (AppCompatTextView) findCachedView(R.id.textStarCount);
        Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
        textStarCount.setText(String.valueOf(starCount));

        // Starts a fresh round, with a new target and new bubbles.
        showNumbers();
    }

    /**
     * Maps a view resource id, boxed as Integer, to its View. It is created lazily on the first
     * lookup.
     */
    public HashMap viewCache;

    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // If the lookup yields null, the stored null reads as a miss, so findViewById is tried
        // again on the next call.
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }
}
