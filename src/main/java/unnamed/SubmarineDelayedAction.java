/*
 * Runs one step of the math submarine screen, chosen by variant. Steps 0 to 4 each play a sound
 * for one part of the sum (first number, operation, second number, equals sign, answer) and bounce
 * that part's text view with a randomly picked YoYo technique. Step 5 pauses the background
 * animator, starts Leo's looping swim and slides him off to the left over 5.5 seconds with a
 * boing. The activity is held as Object and cast to MathSubmarineActivity in every step, which
 * reads its listNumber, operation and answer fields and its cached views. A sound plays only while
 * sound is on, and any exception from creating or starting its player is logged rather than
 * thrown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.color.AnimationPicker;
import app.math.animation.SubmarineAnimationListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathSubmarineActivity;
import net.sellevex.kids.vietnames.R;

public final class SubmarineDelayedAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects the step: 0..4 read out a part of the sum, 5 sends Leo swimming.
    public final int variant;
    /**
     * Held as Object, so the type is only checked by the cast in each case; an activity of any
     * other type throws ClassCastException when invoke runs.
     */
    public final Object activity;

    public SubmarineDelayedAction(int variant, Object activity) {
        // Gives Lambda the arity of a no-argument function, matching Function0.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0: {
                // Stays 0 if the lookup throws, and getIdentifier itself returns 0 when no raw
                // resource has that name; any failure this causes in the player block below is
                // caught and logged, so the text still bounces.
                int rawId1 = 0;
                int number1 = ((MathSubmarineActivity) this.activity).listNumber.get(0).intValue();
                try {
                    // The sound is found by name, so a first number of 7 looks up the raw resource
                    // n_7.
                    String rawName1 = "n_" + number1;
                    Resources resources1 = AppContext.application.getResources();
                    rawId1 = resources1.getIdentifier(rawName1, "raw", AppContext.application.getPackageName());
                } catch (Exception e) {
                    // a missing sound leaves the id at 0
                }
                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer mediaPlayer1 = MediaPlayer.create(AppContext.application, rawId1);
                        mediaPlayer1.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer1.start();
                    }
                } catch (Exception e1) {
                    Log.e("playMediaFile Error", e1.toString());
                }
                // AnimationPicker picks the technique, so the bounce can differ from one step to
                // the next.
                YoYo.with(AnimationPicker.pickRandomTechnique())
                        .playOn((AppCompatTextView) ((MathSubmarineActivity) this.activity).findCachedView(R.id.textNumber1));
                return Unit.INSTANCE;
            }
            case 1: {
                int rawIdMath = 0;
                int operation = ((MathSubmarineActivity) this.activity).operation;
                // Operation 1 plays plus and 2 plays minus; any other value leaves the id at 0 and
                // takes the same caught-and-logged path as a missing number sound.
                if (operation == 1) {
                    rawIdMath = R.raw.plus;
                } else if (operation == 2) {
                    rawIdMath = R.raw.minus;
                }
                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer mediaPlayerMath = MediaPlayer.create(AppContext.application, rawIdMath);
                        mediaPlayerMath.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayerMath.start();
                    }
                } catch (Exception eMath) {
                    Log.e("playMediaFile Error", eMath.toString());
                }
                YoYo.with(AnimationPicker.pickRandomTechnique())
                        .playOn((AppCompatTextView) ((MathSubmarineActivity) this.activity).findCachedView(R.id.textCalculator));
                return Unit.INSTANCE;
            }
            case 2: {
                int rawId2 = 0;
                // The second entry of listNumber, so listNumber needs at least two entries or get
                // throws IndexOutOfBoundsException.
                int number2 = ((MathSubmarineActivity) this.activity).listNumber.get(1).intValue();
                try {
                    String rawName2 = "n_" + number2;
                    Resources resources2 = AppContext.application.getResources();
                    rawId2 = resources2.getIdentifier(rawName2, "raw", AppContext.application.getPackageName());
                } catch (Exception e) {
                    // a missing sound leaves the id at 0
                }
                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer mediaPlayer2 = MediaPlayer.create(AppContext.application, rawId2);
                        mediaPlayer2.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer2.start();
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                YoYo.with(AnimationPicker.pickRandomTechnique())
                        .playOn((AppCompatTextView) ((MathSubmarineActivity) this.activity).findCachedView(R.id.textNumber2));
                return Unit.INSTANCE;
            }
            case 3: {
                try {
                    if (AppPreferences.isSoundOn()) {
                        // The equals sign has a fixed sound, so no lookup by name is needed here.
                        MediaPlayer mediaPlayer3 = MediaPlayer.create(AppContext.application, R.raw.equals);
                        mediaPlayer3.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer3.start();
                    }
                } catch (Exception e3) {
                    Log.e("playMediaFile Error", e3.toString());
                }
                YoYo.with(AnimationPicker.pickRandomTechnique())
                        .playOn((AppCompatTextView) ((MathSubmarineActivity) this.activity).findCachedView(R.id.textEquals));
                return Unit.INSTANCE;
            }
            case 4: {
                int rawIdAnswer = 0;
                // The answer uses the same naming as the numbers: an answer of 12 looks up n_12.
                int answerId = ((MathSubmarineActivity) this.activity).answer;
                try {
                    String answerName = "n_" + answerId;
                    Resources resourcesAnswer = AppContext.application.getResources();
                    rawIdAnswer = resourcesAnswer.getIdentifier(answerName, "raw", AppContext.application.getPackageName());
                } catch (Exception e) {
                    // a missing sound leaves the id at 0
                }
                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer mediaPlayerAnswer = MediaPlayer.create(AppContext.application, rawIdAnswer);
                        mediaPlayerAnswer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayerAnswer.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                YoYo.with(AnimationPicker.pickRandomTechnique())
                        .playOn((AppCompatTextView) ((MathSubmarineActivity) this.activity).findCachedView(R.id.textAns));
                return Unit.INSTANCE;
            }
            case 5: {
                ((MathSubmarineActivity) this.activity).backgroundAnimator.pause();
                MathSubmarineActivity submarineActivity = (MathSubmarineActivity) this.activity;
                ImageView lottieLeoSwimming = (LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo);
                lottieLeoSwimming.setVisibility(View.VISIBLE);
                ((LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo)).setAnimation("lottie/swimming_leo.json");
                ((LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo)).playAnimation();
                LottieAnimationView lottieLeoSwimming2 = (LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo);
                // With RESTART and INFINITE, the swim loop replays from its start on every repeat
                // and never stops by itself, even after the slide ends.
                lottieLeoSwimming2.setRepeatMode(ValueAnimator.RESTART);
                LottieAnimationView lottieLeoSwimming3 = (LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo);
                lottieLeoSwimming3.setRepeatCount(ValueAnimator.INFINITE);

                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = submarineActivity.getWindowManager();
                // widthPixels is read from the default display, in pixels, to size the slide
                // below.
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // swim fully past the left edge of the screen
                int transX = metrics.widthPixels + 500;
                // Only x changes; y stays 0 at both ends, so Leo keeps his height while he swims
                // away.
                TranslateAnimation translateAnimation = new TranslateAnimation(0f, (float) (-transX), 0f, 0f);
                translateAnimation.setDuration(5500L);
                ImageView pLeoMoveObject = (LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo);
                // setAnimation attaches the slide without starting it, unlike startAnimation; with
                // no start time set, it begins on the first frame the view is drawn after this.
                pLeoMoveObject.setAnimation(translateAnimation);
                ImageView leoFocusView = (LottieAnimationView) submarineActivity.findCachedView(R.id.lottieLeo);
                leoFocusView.setFocusable(true);
                // When the slide ends, what happens next is left to SubmarineAnimationListener,
                // which is given the activity.
                translateAnimation.setAnimationListener(new SubmarineAnimationListener(submarineActivity));

                try {
                    if (AppPreferences.isSoundOn()) {
                        // The boing is played after the swim is set up, under the same sound-on
                        // check and the same logging of failures as the other steps.
                        MediaPlayer mediaPlayerBoing = MediaPlayer.create(AppContext.application, R.raw.random_anim_boing);
                        mediaPlayerBoing.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayerBoing.start();
                    }
                } catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                return Unit.INSTANCE;
            }
            default:
                // throw null throws a NullPointerException, so any variant outside 0 to 5 fails
                // here rather than doing nothing.
                throw null;
        }
    }
}
