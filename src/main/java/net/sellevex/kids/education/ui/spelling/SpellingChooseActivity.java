/*
 * Runs one spelling round after another. A shell slides in; tapping it reveals a picture and four
 * letter choices, and tapping the letter whose name matches the picture's letter counts as
 * correct. initData configures the animations and calls resetRound, which shuffles letterList,
 * picks the correct letter among the first four and rebuilds the letter views. The inner click
 * actions read the shared correctLetter and fetch every view through findCachedView. At five or
 * more stars a treasure box replaces the shell, and an OK result for request code 1 clears the
 * stars and starts over.
 */
package net.sellevex.kids.education.ui.spelling;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer2;
import app.color.CatalogLists;
import app.prefs.AppPreferences;
import app.learn.model.GameType;
import app.model.SpellingLetter;
import app.spelling.anim.BackgroundSlideListener;
import app.spelling.anim.ChooseCorrectHandler;
import app.spelling.anim.PlayLetterCorrectSound;
import app.spelling.anim.SpellingChooseAnimationListener;
import app.spelling.anim.SpellingRewardAction;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

import unnamed.SpellingLetterAnimator;
import app.util.AndroidUtils;
import app.util.AppUtils;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.ranges.RangesKt;
import app.spelling.anim.RewardOwner;
import app.spelling.anim.SpellingMatchHost;
import app.audio.CompletionListener;

public final class SpellingChooseActivity extends BaseAdActivity {
    public static final int DEFAULT_TAG = 0;
    public final int layoutResId = R.layout.activity_spelling_choose;
    /**
     * Created lazily by findCachedView; maps a view id, boxed as Integer, to the View found for
     * it.
     */
    public HashMap viewCache;
    /**
     * Shuffled in place by each resetRound, and only indices 0 to 3 are shown, so the list needs
     * at least four entries or get(3) throws.
     */
    public final ArrayList<SpellingLetter> letterList = CatalogLists.getExtendedItems();
    /**
     * Placeholder only: resetRound assigns a real pick before it wires any letter click, so
     * LetterClickAction never compares against this value.
     */
    public SpellingLetter correctLetter = new SpellingLetter(null, 0, 0, 0, 15);
    /**
     * At five or more, resetRound shows the treasure box instead of the shell; onActivityResult
     * sets it back to 0.
     */
    public int starCount;
    /**
     * Runs from 1.0 down to 0.0. initData sets its looping, timing and slide listener,
     * startSwimming starts it, and onDestroy cancels it.
     */
    public final ValueAnimator backgroundAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
    /**
     * Guards startSwimming so the swim animation and the background loop start only once per
     * activity.
     */
    public boolean swimmingStarted;

    /**
     * Static so listener objects that hold the activity can call it; every call after the first
     * does nothing.
     */
    public static final void startSwimming(SpellingChooseActivity activity) {
        if (!activity.swimmingStarted) {
            activity.swimmingStarted = true;
            ((LottieAnimationView) activity.findCachedView(R.id.lottieLeo)).setAnimation("lottie/swimming_leo.json");
            ((LottieAnimationView) activity.findCachedView(R.id.lottieLeo)).playAnimation();
            activity.backgroundAnimator.start();
        }
    }

    // The spelling listeners start the swim under this name
    public static void startSwimmingAnimation(SpellingChooseActivity activity) {
        startSwimming(activity);
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the display width in pixels for the background slide listener; resetRound reads it
        // again for the shell slide.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // -1 is ValueAnimator.INFINITE, so with the linear interpolator the 4000 ms pass from 1.0
        // to 0.0 repeats at constant speed until cancelled.
        this.backgroundAnimator.setRepeatCount(-1);
        this.backgroundAnimator.setInterpolator(new LinearInterpolator());
        this.backgroundAnimator.setDuration(4000);
        this.backgroundAnimator.addUpdateListener(new BackgroundSlideListener(this, widthPixels));
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.move_leo);
        loadAnimation.setDuration(1500);
        LottieAnimationView lottieLeo = (LottieAnimationView) findCachedView(R.id.lottieLeo);
        lottieLeo.startAnimation(loadAnimation);
        // Repeat mode 1 is restart and count -1 repeats without end, so any Lottie animation set
        // on the lion later, such as the swimming one, loops.
        lottieLeo.setRepeatMode(1);
        lottieLeo.setRepeatCount(-1);
        ((LottieAnimationView) findCachedView(R.id.lottieTreasure)).setAnimation("lottie/treasure_box_closed.json");

        resetRound();

        // The help-lion prompt goes to runDelayed with 500, after the first round has been laid
        // out.
        runDelayed(HelpLionSoundPlayer2.INSTANCE, 500);

        // The game counts as locked only if locking is on and this game is in the locked list
        GameType gameType = GameType.SPELLING_CHOOSE;
        AppLockGames appLockGames = AppPreferences.Companion.getAppLockGames();
        boolean locked = true;
        List<String> games;
        // Boolean.TRUE.equals treats a null isLockGame as off. Example: lock on with games
        // ["SPELLING_CHOOSE"] shows the lock ad, while a null settings object, a null list or a
        // list without this enum name shows the banner.
        if (appLockGames == null || !Boolean.TRUE.equals(appLockGames.isLockGame())
                || (games = appLockGames.getGames()) == null || !games.contains(gameType.name())) {
            locked = false;
        }
        if (locked) {
            showLockGameAd();
        } else {
            LinearLayout layoutBanner = (LinearLayout) findCachedView(R.id.layoutBanner);
            showBanner(layoutBanner);
        }
    }

    /**
     * Starts a new round: hides the picture, letters and hint, closes the shell, chooses shell or
     * treasure from starCount, draws a new correct letter, and slides the shell in from the right
     * edge.
     */
    public final void resetRound() {
        ConstraintLayout layoutShell = (ConstraintLayout) findCachedView(R.id.layoutShell);
        layoutShell.setVisibility(View.VISIBLE);
        AppCompatImageView imageObject = (AppCompatImageView) findCachedView(R.id.imageObject);
        imageObject.setVisibility(View.GONE);
        ConstraintLayout layoutLetter = (ConstraintLayout) findCachedView(R.id.layoutLetter);
        layoutLetter.setVisibility(View.GONE);
        AppCompatImageView imageHint = (AppCompatImageView) findCachedView(R.id.imageHint);
        imageHint.setVisibility(View.GONE);
        AppCompatImageView imageShell = (AppCompatImageView) findCachedView(R.id.imageShell);
        imageShell.setImageResource(R.drawable.shell_close);
        // resetRound and ShellClickAction both leave the shell disabled.
        imageShell.setEnabled(false);
        AppCompatImageView imageShellSink = (AppCompatImageView) findCachedView(R.id.imageShellSink);
        imageShellSink.setVisibility(View.GONE);

        // After five stars the treasure box replaces the shell
        if (this.starCount >= 5) {
            LottieAnimationView lottieTreasure = (LottieAnimationView) findCachedView(R.id.lottieTreasure);
            lottieTreasure.setVisibility(View.VISIBLE);
            // The open box is hidden in both branches, so an opening from an earlier round never
            // carries into this one.
            LottieAnimationView lottieTreasureOpen = (LottieAnimationView) findCachedView(R.id.lottieTreasureOpen);
            lottieTreasureOpen.setVisibility(View.GONE);
            imageShell.setVisibility(View.GONE);
        } else {
            LottieAnimationView lottieTreasure = (LottieAnimationView) findCachedView(R.id.lottieTreasure);
            lottieTreasure.setVisibility(View.GONE);
            LottieAnimationView lottieTreasureOpen = (LottieAnimationView) findCachedView(R.id.lottieTreasureOpen);
            lottieTreasureOpen.setVisibility(View.GONE);
            imageShell.setVisibility(View.VISIBLE);
        }
        // Shuffling the whole list and then taking its first four gives fresh distractors each
        // round.
        Collections.shuffle(this.letterList);
        // IntRange(0, 3) is inclusive, so the pick is always one of the four letters shown below.
        // Example: after a shuffle to [M, A, T, O, ...], index 2 makes T correct, shows T's image
        // and lays out M, A, T, O.
        int indexCorrect = RangesKt.random(new IntRange(0, 3), Random.Default);
        this.correctLetter = this.letterList.get(indexCorrect);
        ((AppCompatImageView) findCachedView(R.id.imageObject)).setImageResource(this.correctLetter.image);
        AppCompatTextView textLetter1 = (AppCompatTextView) findCachedView(R.id.textLetter1);
        // Each call installs a fresh LetterClickAction that holds this view and its letter name.
        setupLetterView(textLetter1, this.letterList.get(0).name);
        AppCompatTextView textLetter2 = (AppCompatTextView) findCachedView(R.id.textLetter2);
        setupLetterView(textLetter2, this.letterList.get(1).name);
        AppCompatTextView textLetter3 = (AppCompatTextView) findCachedView(R.id.textLetter3);
        setupLetterView(textLetter3, this.letterList.get(2).name);
        AppCompatTextView textLetter4 = (AppCompatTextView) findCachedView(R.id.textLetter4);
        setupLetterView(textLetter4, this.letterList.get(3).name);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // The deltas are absolute: the shell starts widthPixels to the right of its place and ends
        // on it. On a 1080-pixel-wide screen it starts 1080 px right and glides back over 3000 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation((float) widthPixels, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(3000);
        ((ConstraintLayout) findCachedView(R.id.layoutShell)).startAnimation(translateAnimation);
        // Attached in the same UI-thread call as startAnimation, so it is in place before the
        // slide's first frame is drawn.
        translateAnimation.setAnimationListener(new SpellingChooseAnimationListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; only an OK result for request code 1 resets the stars and the
        // round.
        if (resultCode == -1 && requestCode == 1) {
            // Zeroing starCount before resetRound makes the new round show the shell rather than
            // the treasure box.
            this.starCount = 0;
            ((AppCompatImageView) findCachedView(R.id.imageStar1)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findCachedView(R.id.imageStar2)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findCachedView(R.id.imageStar3)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findCachedView(R.id.imageStar4)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findCachedView(R.id.imageStar5)).setImageResource(R.drawable.nm_star_blank);
            resetRound();

            // Replays the help-lion prompt with 500 after the fresh round, as initData does for
            // the first one.
            runDelayed(HelpLionSoundPlayer.INSTANCE, 500);
        }
    }

    @Override
    protected void onDestroy() {
        // The listeners are removed first and then the animator is cancelled. Otherwise the
        // endless loop would keep calling BackgroundSlideListener, which was given this activity,
        // after it is destroyed.
        this.backgroundAnimator.removeAllUpdateListeners();
        this.backgroundAnimator.cancel();
        super.onDestroy();
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpellingChooseActivity.this.onBackPressed();
            }
        });
        AppCompatImageView imageShell = (AppCompatImageView) findCachedView(R.id.imageShell);
        // Tapping the shell reveals the picture and queues the letter steps.
        AndroidUtils.setOnClick(imageShell, new ShellClickAction());
        LottieAnimationView lottieLeo = (LottieAnimationView) findCachedView(R.id.lottieLeo);
        // Tapping the lion only plays the yayy sound.
        AndroidUtils.setOnClick(lottieLeo, YayySoundPlayer.INSTANCE);
        LottieAnimationView lottieTreasure = (LottieAnimationView) findCachedView(R.id.lottieTreasure);
        // The treasure box can be tapped only while it is visible, which resetRound allows at five
        // or more stars.
        AndroidUtils.setOnClick(lottieTreasure, new TreasureClickAction());
    }

    public final void setupLetterView(TextView textView, String str) {
        // Letters start each round invisible; on a correct tap LetterClickAction shows only the
        // tapped one.
        textView.setVisibility(View.INVISIBLE);
        textView.setText(str);
        // The tag holds the same name as the text, so code that has only the view can read its
        // letter.
        textView.setTag(str);
        AndroidUtils.setOnClick(textView, new LetterClickAction(textView, str));
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById, storing what it finds. A
     * null result is stored too, but because get returns null again, that id is searched afresh on
     * every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /** Opens the shell, shows the hidden object and reveals the letter choices. */
    public final class ShellClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        public ShellClickAction() {
            // Arity 1 matches Function1<View, Unit>, the shape passed to AndroidUtils.setOnClick.
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            SpellingChooseActivity activity = SpellingChooseActivity.this;
            AppCompatImageView imageShell = (AppCompatImageView) activity.findCachedView(R.id.imageShell);
            imageShell.setEnabled(false);
            ((AppCompatImageView) activity.findCachedView(R.id.imageShell)).setImageResource(R.drawable.shell_open);
            AppCompatImageView imageHint = (AppCompatImageView) activity.findCachedView(R.id.imageHint);
            imageHint.setVisibility(View.GONE);
            ((AppCompatImageView) activity.findCachedView(R.id.imageHint)).clearAnimation();
            AppCompatImageView imageObject = (AppCompatImageView) activity.findCachedView(R.id.imageObject);
            imageObject.setVisibility(View.VISIBLE);
            AppCompatImageView scaledObject = (AppCompatImageView) activity.findCachedView(R.id.imageObject);
            // Both axes scale from 0.1 to 1.0 together, so the picture grows from a tenth of its
            // size to full size.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(scaledObject, "scaleX", 0.1f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(scaledObject, "scaleY", 0.1f, 1.0f);
            // The set comes from AppUtils.createDelayedAnimatorSet(1000L, 0L), and both listener
            // slots are null, so no step here waits for the scale-up to finish.
            AppUtils.playTogetherWithListeners(AppUtils.createDelayedAnimatorSet(1000L, 0L), scaleX, scaleY, null, null);
            // Sound errors are logged and swallowed, so the letter reveal below still runs.
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.wordpop);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            ConstraintLayout layoutLetter = (ConstraintLayout) activity.findCachedView(R.id.layoutLetter);
            layoutLetter.setVisibility(View.VISIBLE);
            // One SpellingLetterAnimator per letter index 0 to 3 goes to runDelayed with 500,
            // 1000, 1500 and 2000, so letter i gets 500 times (i + 1).
            activity.runDelayed(new SpellingLetterAnimator(0, activity), 500L);
            activity.runDelayed(new SpellingLetterAnimator(1, activity), 1000L);
            activity.runDelayed(new SpellingLetterAnimator(2, activity), 1500L);
            activity.runDelayed(new SpellingLetterAnimator(3, activity), 2000L);
            // PlayLetterCorrectSound is queued with the same 500 as the first letter.
            activity.runDelayed(PlayLetterCorrectSound.INSTANCE, 500L);
            return Unit.INSTANCE;
        }
    }

    /** Opens the treasure box and plays the celebration. */
    public final class TreasureClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        public TreasureClickAction() {
            super(1);
        }

        @Override
        public Unit invoke(View it) {
            LottieAnimationView lottieTreasure = (LottieAnimationView) SpellingChooseActivity.this.findCachedView(R.id.lottieTreasure);
            // The closed and open boxes are separate views: the closed one is hidden, and the open
            // one is shown and played from treasure_box_open.json.
            lottieTreasure.setVisibility(View.GONE);
            LottieAnimationView lottieTreasureOpen = (LottieAnimationView) SpellingChooseActivity.this.findCachedView(R.id.lottieTreasureOpen);
            lottieTreasureOpen.setVisibility(View.VISIBLE);
            ((LottieAnimationView) SpellingChooseActivity.this.findCachedView(R.id.lottieTreasureOpen))
                    .setAnimation("lottie/treasure_box_open.json");
            ((LottieAnimationView) SpellingChooseActivity.this.findCachedView(R.id.lottieTreasureOpen)).playAnimation();
            AppCompatImageView imageHint = (AppCompatImageView) SpellingChooseActivity.this.findCachedView(R.id.imageHint);
            imageHint.setVisibility(View.GONE);
            ((AppCompatImageView) SpellingChooseActivity.this.findCachedView(R.id.imageHint)).clearAnimation();
            LottieAnimationView lottieColorful = (LottieAnimationView) SpellingChooseActivity.this.findCachedView(R.id.lottieColorful);
            // lottieColorful is shown and played together with the clap sound below.
            lottieColorful.setVisibility(View.VISIBLE);
            ((LottieAnimationView) SpellingChooseActivity.this.findCachedView(R.id.lottieColorful)).playAnimation();
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.clap);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // SpellingRewardAction wraps a RewardOwner for this activity and is queued with 2000,
            // after the open-box animation and clap have started.
            SpellingChooseActivity.this.runDelayed(new SpellingRewardAction(new RewardOwner(SpellingChooseActivity.this)), 2000L);
            return Unit.INSTANCE;
        }
    }

    /** Checks a tapped letter against the correct one. */
    public final class LetterClickAction extends Lambda<Unit> implements Function1<View, Unit> {
        /**
         * Both are captured when the round is set up; only the name takes part in the comparison.
         */
        private final TextView letterView;
        private final String letter;

        public LetterClickAction(TextView letterView, String letter) {
            super(1);
            this.letterView = letterView;
            this.letter = letter;
        }

        @Override
        public Unit invoke(View it) {
            // Objects.equals compares the captured name with the round's correct name and accepts
            // null on either side.
            if (Objects.equals(this.letter, SpellingChooseActivity.this.correctLetter.name)) {
                // On a correct tap all four letters are hidden and then only the tapped one is
                // shown again, so the answer is left alone on screen.
                AppCompatTextView textLetter1 = (AppCompatTextView) SpellingChooseActivity.this.findCachedView(R.id.textLetter1);
                textLetter1.setVisibility(View.INVISIBLE);
                AppCompatTextView textLetter2 = (AppCompatTextView) SpellingChooseActivity.this.findCachedView(R.id.textLetter2);
                textLetter2.setVisibility(View.INVISIBLE);
                AppCompatTextView textLetter3 = (AppCompatTextView) SpellingChooseActivity.this.findCachedView(R.id.textLetter3);
                textLetter3.setVisibility(View.INVISIBLE);
                AppCompatTextView textLetter4 = (AppCompatTextView) SpellingChooseActivity.this.findCachedView(R.id.textLetter4);
                textLetter4.setVisibility(View.INVISIBLE);
                this.letterView.setVisibility(View.VISIBLE);
                // Leonids ParticleSystem allows up to 100 bubble particles, each living 5000 ms;
                // oneShot emits 20 of them once from the tapped letter at speeds from 0.2 to 0.25.
                ParticleSystem particles = new ParticleSystem(SpellingChooseActivity.this, 100, R.drawable.bubble_100, 5000L);
                particles.setSpeedRange(0.2f, 0.25f);
                particles.oneShot(this.letterView, 20);
                // The follow-up handler runs only after the letter sound finishes, or right away
                // when sound is off or the sound cannot be played.
                int letterSound = SpellingChooseActivity.this.correctLetter.sound;
                // Built before the try so that the sound-off path, the completion listener and the
                // catch all run the same handler.
                ChooseCorrectHandler handler = new ChooseCorrectHandler(new SpellingMatchHost(SpellingChooseActivity.this));
                try {
                    // Without sound the follow-up runs right away
                    if (!AppPreferences.Companion.isSoundOn()) {
                        handler.invoke(Unit.INSTANCE);
                    } else {
                        MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, letterSound);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(handler));
                        mediaPlayer.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                    // A failed sound still runs the follow-up, so the game moves on without audio.
                    handler.invoke(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // On a wrong tap the wrong sound plays if sound is on and the letter shakes. The
            // letter stays visible and keeps its click action, so another choice can be tried.
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.wrong);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            YoYo.with(Techniques.Shake).playOn(this.letterView);
            return Unit.INSTANCE;
        }
    }
}
