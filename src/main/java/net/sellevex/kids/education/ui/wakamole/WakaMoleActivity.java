/*
 * Runs a tap-the-mole round in which eight hole images are filled one after another with a mole of
 * type A or B or with a bomb, each sliding up from below, and taps change the score or the lives.
 * initViews builds the hole list and calls startGame, which resets the round and runs a 3-to-0
 * countdown animation. Once play is under way, nextMole and MoleSpawner keep calling each other
 * 700 ms apart while isRunning is true, and spawnGeneration drops spawns left over from an older
 * chain. onMoleTapped applies each tap: five progress steps of scorePerLevel points win, and
 * losing the last life ends the game, both through a ResultDialog whose callbacks restart play or
 * open a reward screen. The lifecycle methods pause and rebuild the round timer from timeLeft and
 * control the looping music, and a non-null countDownTimer marks a round still in play.
 */
package net.sellevex.kids.education.ui.wakamole;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.AndroidUtils;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import molegame.BombHideAction;
import molegame.CountdownListener;
import molegame.CountdownUpdateListener;
import molegame.GameTimer;
import molegame.HideAnimationListener;
import molegame.MoleAnimationListener;
import molegame.MoleHitAction;
import molegame.MoleHitBAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import listeners.ActionClickListener;
import listeners.CallbackClickListener;
import listeners.DispatchClickListener;
import listeners.IndexedClickListener;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

import clicks.SwitchClickListener;
import clicks.TypedClickListener;

import dialogs.ResultDialog;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import ads.AdsConfig;
import kotlin.random.RandomKt;
import app.ads.base.BaseAdActivity;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import handlers.MultiClickListener;
import handlers.SharedClickListener;
import app.audio.SoundPlayer2;
import app.learn.model.GameType;
public final class WakaMoleActivity extends BaseAdActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Gates nextMole, so while this is false the spawn chain stops at its next step. onPause,
     * onDestroy and both game-end paths clear it, and onResume sets it again only when a round is
     * mid-play.
     */
    public boolean isRunning;

    // Identifies the current spawn chain; a scheduled spawn from an older chain does nothing.
    private int spawnGeneration;

    /**
     * Position in listHamViews of the hole being filled. nextMole advances it before each
     * scheduled spawn and MoleSpawner reads it when it runs. startGame does not reset it, so a new
     * round continues from the position where the last one stopped.
     */
    public int indexHam;

    /**
     * Besides timing the round, a non-null value tells onResume that a round is still in progress.
     * onPause only cancels the timer and keeps the reference, while game over and win cancel it
     * and set it to null.
     */
    public CountDownTimer countDownTimer;

    public int score;

    public MediaPlayer mediaPlayer;

    /**
     * Maps view ids, as boxed ints, to the views found by findCachedViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final int layoutId = R.layout.activity_waka_mole;

    /**
     * The eight hole views, shuffled by initViews and again by each startGame. MoleSpawner picks
     * the content by position in this list rather than by view, so shuffling moves the bombs to
     * different holes in each round.
     */
    public ArrayList<ImageView> listHamViews = new ArrayList<>();

    /**
     * These tag values are put on a filled hole by MoleSpawner and read back by onMoleTapped to
     * decide the outcome of a tap.
     */
    public final String tagBomb = "BOMB";

    public final String tagMoleA = "MOLE_A";

    public final String tagMoleB = "MOLE_B";

    // Remaining game time in milliseconds.
    public long timeLeft = 90000L;

    /**
     * Bomb taps left before game over; onMoleTapped hides one heart image for each lost life.
     */
    public int lives = 3;

    // Points needed for each progress step; five steps win the game.
    public int scorePerLevel = 10;

    /**
     * Start countdown value. onResume treats a negative value, while the round timer exists, as
     * "countdown finished, game in play".
     */
    public int startCount = 3;

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    /**
     * Calls findViewById only on the first request for an id and caches the result. A missing view
     * is not cached, so every later call for that id searches again and returns null again.
     */
    public final View findCachedViewById(int i2) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(i2);
        if (view == null) {
            view = findViewById(i2);
            if (view != null) {
                viewCache.put(i2, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void initListeners() {
        // The back button gets press feedback and a click callback that calls onBackPressed.
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedViewById(R.id.imageBack);
        AndroidUtils.applyPressEffect(appCompatImageView);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedViewById(R.id.imageBack);
        AndroidUtils.setSafeOnClickListener(appCompatImageView2, new BackClickCallback());
        ((AppCompatImageView) findCachedViewById(R.id.imageHam1)).setOnClickListener(new MultiClickListener(7, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam2)).setOnClickListener(new IndexedClickListener(4, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam3)).setOnClickListener(new SwitchClickListener(6, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam4)).setOnClickListener(new SharedClickListener(6, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam5)).setOnClickListener(new DispatchClickListener(4, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam6)).setOnClickListener(new TypedClickListener(4, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam7)).setOnClickListener(new ActionClickListener(5, this));
        ((AppCompatImageView) findCachedViewById(R.id.imageHam8)).setOnClickListener(new CallbackClickListener(5, this));
    }

    /**
     * Resets the round to 90 s, zero score and three lives, restores the score text, the progress
     * image and the hearts, and then shows the start-count text. isRunning and the round timer are
     * not set here.
     */
    public final void startGame() {
        this.timeLeft = 90000L;
        this.score = 0;
        this.lives = 3;
        // A new shuffle gives the bombs different holes than in the previous round.
        Collections.shuffle(this.listHamViews);
        ((AppCompatTextView) findCachedViewById(R.id.textScore)).setText(String.valueOf(this.score));
        ((AppCompatImageView) findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_0);
        ((AppCompatImageView) findCachedViewById(R.id.imageHeart1)).setVisibility(0);
        ((AppCompatImageView) findCachedViewById(R.id.imageHeart2)).setVisibility(0);
        ((AppCompatImageView) findCachedViewById(R.id.imageHeart3)).setVisibility(0);
        // Reset before the animator starts, so onResume does not treat the new round as already
        // past its countdown.
        this.startCount = 3;
        ((TextView) findCachedViewById(R.id.textStartCount)).setVisibility(0);
        // Counts 3 down to 0 over 4 seconds, and both listeners receive this activity.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(3, 0);
        if (valueAnimatorOfInt != null) {
            valueAnimatorOfInt.setDuration(4000L);
        }
        if (valueAnimatorOfInt != null) {
            valueAnimatorOfInt.addUpdateListener(new CountdownUpdateListener(this));
        }
        if (valueAnimatorOfInt != null) {
            valueAnimatorOfInt.addListener(new CountdownListener(this));
        }
        if (valueAnimatorOfInt != null) {
            valueAnimatorOfInt.start();
        }
        // Shows the fresh 90 s as 1:30 before any timer tick.
        updateTimerText();
    }

    public final void nextMole() {
        int i2;
        // Apart from a change of generation, returning here is what ends the spawn chain.
        if (!this.isRunning) {
            return;
        }
        int i3 = this.indexHam;
        // Wraps from the last index back to 0, so with eight holes an indexHam of 7 becomes 0 and
        // any other value just gains one.
        if (i3 + 1 > CollectionsKt.getLastIndex(this.listHamViews)) {
            i2 = 0;
        } else {
            i2 = i3 + 1;
        }
        this.indexHam = i2;
        // The spawner built here records the current spawnGeneration. It fills the hole 700 ms
        // later and then calls nextMole again, so holes keep filling 700 ms apart while isRunning
        // stays true.
        runDelayed(new MoleSpawner(), 700L);
    }

    @SuppressLint("SetTextI18n")
    public final void updateTimerText() {
        long j2 = this.timeLeft;
        long j3 = 60;
        // Splits the time into seconds within the minute and whole minutes: 90000 ms gives 30 s
        // and 1 min, shown as 1:30, and 5000 ms shows 0:05.
        long j4 = (j2 / 1000) % j3;
        long jMinutes = (j2 / 60000) % j3;
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.textTimer);
        String string = String.format("%1d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(jMinutes), Long.valueOf(j4)}, 2));
        appCompatTextView.setText(string);
    }

    /**
     * Stops spawning and shows the result dialog built with false, whose continue action runs
     * WinCallback. onMoleTapped has already cancelled the timer and set it to null before calling
     * this.
     */
    public final void onGameWin() {
        this.isRunning = false;
        ResultDialog resultDialogA = ResultDialog.Companion.newInstance(false);
        FragmentManager fragmentManagerL = getSupportFragmentManager();
        resultDialogA.showDialog(fragmentManagerL);
        resultDialogA.onContinue = new WinCallback();
    }

    // Opens a randomly chosen reward screen after a win.
    public final class WinCallback extends Lambda implements Function1 {
        public WinCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            ComponentActivity activity = WakaMoleActivity.this;
            // IntRange(1, 2) includes both ends, so nextInt returns 1 or 2 with equal chance: 1
            // opens the sticker screen and 2 the diamond screen. Request code 1 is the value
            // onActivityResult checks before starting a new round.
            IntRange valueRange = new IntRange(1, 2);
            activity.startActivityForResult(RandomKt.nextInt(Random.Default, valueRange) == 1
                    ? new Intent(activity, StickerRewardActivity.class)
                    : new Intent(activity, DiamondRewardActivity.class), 1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Ends a lost round: spawning stops, and the timer is cancelled and set to null so onResume
     * will not rebuild it. The dialog is built with true, and its replay action calls startGame.
     */
    public final void onGameOver() {
        this.isRunning = false;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.countDownTimer = null;
        }
        ResultDialog resultDialogA = ResultDialog.Companion.newInstance(true);
        FragmentManager fragmentManagerL = getSupportFragmentManager();
        resultDialogA.showDialog(fragmentManagerL);
        resultDialogA.onReplay = new ReplayCallback();
    }

    /**
     * The replay action of the game-over dialog restarts play in this same activity through
     * startGame.
     */
    public final class ReplayCallback extends Lambda implements Function1 {
        public ReplayCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            WakaMoleActivity.this.startGame();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Plays the game's intro sound once; the background music is a separate looping
        // MediaPlayer that onResume starts.
        SoundPlayer2.Companion.play(R.raw.mole_game, null);
        // MediaPlayer.create returns null when the player cannot be prepared, which is why every
        // later use of mediaPlayer is null-checked.
        MediaPlayer mediaPlayerCreate = MediaPlayer.create(this, R.raw.bg_music_memory);
        this.mediaPlayer = mediaPlayerCreate;
        if (mediaPlayerCreate != null) {
            mediaPlayerCreate.setLooping(true);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(100.0f, 100.0f);
        }
        // The order added here is replaced by the shuffle below and again by the shuffle in
        // startGame.
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam1));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam2));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam3));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam4));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam5));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam6));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam7));
        this.listHamViews.add((AppCompatImageView) findCachedViewById(R.id.imageHam8));
        Collections.shuffle(this.listHamViews);
        startGame();
        // An unlocked game shows no banner; otherwise a banner is loaded into layoutBanner.
        if (AdsConfig.isGameUnlocked(GameType.GAME_WAKA_MOLE)) {
            hideBanner();
        } else {
            loadBanner((LinearLayout) findCachedViewById(R.id.layoutBanner));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The start countdown has already finished and the round is still in play, so spawning
        // resumes.
        if (this.startCount < 0 && this.countDownTimer != null) {
            this.isRunning = true;
            // Bumping the generation makes any spawner scheduled before the pause do nothing when
            // it fires. Resuming therefore starts one fresh chain instead of running it alongside
            // an old one.
            this.spawnGeneration++;
            nextMole();
        }
        // The timer cancelled in onPause is replaced by a new GameTimer for the remaining
        // timeLeft, because restarting a CountDownTimer would count its whole original duration
        // again.
        if (this.countDownTimer != null) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.countDownTimer = null;
            }
            this.countDownTimer = new GameTimer(this, this.timeLeft).start();
        }
        // Throws if AppPreferences never received its SharedPreferences. Music plays unless the
        // MUSIC setting is false, and the setting defaults to on.
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        Boolean boolValueOf = Boolean.valueOf(sharedPreferences.getBoolean("MUSIC", true));
        if (boolValueOf == null ? true : boolValueOf.booleanValue()) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Stops the spawn chain and the timer but keeps the timer reference, so onResume knows to
     * rebuild it. The music is paused rather than stopped, so it can continue on resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.isRunning = false;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /**
     * The music is stopped first and released last, since release frees the player.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.isRunning = false;
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
    }

    /**
     * Result code -1 is RESULT_OK. When the reward screen opened by WinCallback with request 1
     * returns OK, a new round starts with the intro sound; any other result leaves the screen
     * unchanged.
     */
    @Override
    public final void onActivityResult(int n, int n1, Intent object) {
        super.onActivityResult(n, n1, object);
        if(n1 == -1) {
            switch(n) {
                case 1:
                    SoundPlayer2.Companion.play(R.raw.mole_game, null);
                    startGame();
                    break;
            }
        }
    }

    /**
     * Handles a tap on the hole view mole, with moleHit as the overlay that shows the hit. The
     * tapped view is cleared, hidden and disabled at once so it cannot score twice, and the tag
     * set by MoleSpawner decides the outcome.
     */
    public final void onMoleTapped(AppCompatImageView mole, AppCompatImageView moleHit) {
        Function0<Unit> hideAction;
        mole.clearAnimation();
        mole.setImageResource(0);
        mole.setVisibility(View.GONE);
        mole.setEnabled(false);
        moleHit.clearAnimation();
        moleHit.setVisibility(View.VISIBLE);
        final String tag = mole.getTag().toString();
        // A bomb costs a life, plays the explosion and shakes the whole screen. Any tag other than
        // BOMB or MOLE_A takes the mole B branch, so both mole types are worth one point.
        if(Intrinsics.areEqual(tag, this.tagBomb)) {
            this.lives--;
            SoundPlayer2.Companion.play(R.raw.explosion, null);
            moleHit.setImageResource(R.drawable.boom);
            ConstraintLayout constraintLayoutRoot = (ConstraintLayout)findCachedViewById(R.id.layoutRoot);
            constraintLayoutRoot.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_screen));
            hideAction = new BombHideAction(moleHit);
        }
        else {
            if(Intrinsics.areEqual(tag, this.tagMoleA)) {
                this.score++;
                SoundPlayer2.Companion.play(R.raw.mole_hit, null);
                moleHit.setImageResource(R.drawable.mole_hamster_hit_anim);
                Drawable drawableB = moleHit.getDrawable();
                AnimationDrawable animationDrawable = drawableB instanceof AnimationDrawable ? ((AnimationDrawable)drawableB) : null;
                if(animationDrawable != null) {
                    animationDrawable.start();
                }
                hideAction = new MoleHitAction(moleHit, this);
            }
            else {
                this.score++;
                SoundPlayer2.Companion.play(R.raw.mole_hit, null);
                moleHit.setImageResource(R.drawable.mole_hamster_hit_b_anim);
                Drawable drawableB = moleHit.getDrawable();
                AnimationDrawable animationDrawable = drawableB instanceof AnimationDrawable ? ((AnimationDrawable)drawableB) : null;
                if(animationDrawable != null) {
                    animationDrawable.start();
                }
                hideAction = new MoleHitBAction(moleHit, this);
            }
        }
        // The action chosen above runs 700 ms later with the hit overlay.
        runDelayed(hideAction, 700L);
        // Hearts are hidden in order as lives drop: going from 3 to 2 hides heart 1, from 2 to 1
        // hides heart 2, and from 1 to 0 hides heart 3 and ends the game. A mole hit leaves lives
        // unchanged and just applies the same state again.
        switch(this.lives) {
            case 0:
                ((AppCompatImageView)findCachedViewById(R.id.imageHeart3)).setVisibility(View.INVISIBLE);
                onGameOver();
                break;
            case 1:
                ((AppCompatImageView)findCachedViewById(R.id.imageHeart2)).setVisibility(View.INVISIBLE);
                break;
            case 2:
                ((AppCompatImageView)findCachedViewById(R.id.imageHeart1)).setVisibility(View.INVISIBLE);
                break;
            case 3:
                ((AppCompatImageView)findCachedViewById(R.id.imageHeart1)).setVisibility(View.VISIBLE);
                ((AppCompatImageView)findCachedViewById(R.id.imageHeart2)).setVisibility(View.VISIBLE);
                ((AppCompatImageView)findCachedViewById(R.id.imageHeart3)).setVisibility(View.VISIBLE);
                break;
        }
        ((AppCompatTextView)findCachedViewById(R.id.textScore)).setText(Integer.toString(this.score));
        // Each multiple of scorePerLevel is a progress step that plays confetti and the congrats
        // sound. With 10, scores 10, 20, 30 and 40 show progress images 1 to 4, and 50 falls
        // through to image 5.
        if(this.score > 0 && this.score % this.scorePerLevel == 0) {
            LottieAnimationView lottieConfetti = (LottieAnimationView)findCachedViewById(R.id.lottieConfetti);
            lottieConfetti.setAnimation("lottie/confetti.json");
            lottieConfetti.setRepeatCount(0);
            lottieConfetti.playAnimation();
            SoundPlayer2.Companion.playCongrats();
            switch(this.score / this.scorePerLevel) {
                case 0: {
                    ((AppCompatImageView)findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_0);
                    break;
                }
                case 1: {
                    ((AppCompatImageView)findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_1);
                    break;
                }
                case 2: {
                    ((AppCompatImageView)findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_2);
                    break;
                }
                case 3: {
                    ((AppCompatImageView)findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_3);
                    break;
                }
                case 4: {
                    ((AppCompatImageView)findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_4);
                    break;
                }
                default: {
                    ((AppCompatImageView)findCachedViewById(R.id.imagePrScore)).setImageResource(R.drawable.pr_score_5);
                }
            }
        }

        // Five steps win, which is 50 points with the default. The timer is cancelled and set to
        // null first, so onResume will not rebuild it behind the dialog or the reward screen.
        if(this.score >= this.scorePerLevel * 5) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if(countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.countDownTimer = null;
            onGameWin();
        }
    }

    // Slides the view down out of its hole.
    public static final void hideMole(View view, WakaMoleActivity activity) {
        // Type 2 is Animation.RELATIVE_TO_PARENT, so the view moves down by one full parent height
        // over 1 s. It is disabled first so it cannot be tapped while leaving.
        Animation animation = new TranslateAnimation(2, 0.0F, 2, 0.0F, 2, 0.0F, 2, 1.0F);
        animation.setDuration(1000L);
        animation.setAnimationListener(new HideAnimationListener(view));
        view.clearAnimation();
        view.setEnabled(false);
        view.setAnimation(animation);
    }

    // Shows a mole or bomb at the current hole, then schedules the next one.
    public final class MoleSpawner extends Lambda implements Function0 {

        /**
         * Captured when nextMole builds the spawner; invoke compares it with the current
         * spawnGeneration.
         */
        private final int generation = WakaMoleActivity.this.spawnGeneration;

        public MoleSpawner() {
            super(0);
        }

        @Override
        public final Object invoke() {
            WakaMoleActivity activity = WakaMoleActivity.this;
            // A mismatch means onResume has started a newer chain since this spawner was
            // scheduled, so this spawn and all of its follow-ups are dropped.
            if (this.generation != activity.spawnGeneration) {
                return Unit.INSTANCE;
            }
            int o = activity.indexHam;
            // Content depends on list position: of the eight positions, 1, 4 and 7 get mole B, 2
            // and 5 get a bomb with two different images, and 0, 3 and 6 get mole A. Each pass
            // through the list therefore shows three A moles, three B moles and two bombs.
            switch(o) {
                case 1:
                case 4:
                case 7:
                {
                    activity.listHamViews.get(o).setTag(activity.tagMoleB);
                    activity.listHamViews.get(activity.indexHam).setImageResource(R.drawable.mole_hamster_normal_b);
                    break;
                }
                case 2: {
                    activity.listHamViews.get(o).setTag(activity.tagBomb);
                    activity.listHamViews.get(activity.indexHam).setImageResource(R.drawable.bomb_1);
                    break;
                }
                case 5:
                {
                    activity.listHamViews.get(o).setTag(activity.tagBomb);
                    activity.listHamViews.get(activity.indexHam).setImageResource(R.drawable.bomb_2);
                    break;
                }
                default: {
                    activity.listHamViews.get(o).setTag(activity.tagMoleA);
                    activity.listHamViews.get(activity.indexHam).setImageResource(R.drawable.mole_hamster_normal_a);
                }
            }
            View imageView = activity.listHamViews.get(activity.indexHam);
            // Slides up from one parent height below into place over 1 s. The view is enabled and
            // made visible first, so it can be tapped while it rises.
            Animation slideAnimation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2, 1.0f, 2, 0.0f);
            slideAnimation.setDuration(1000);
            slideAnimation.setAnimationListener(new MoleAnimationListener(imageView, activity));
            imageView.clearAnimation();
            imageView.setEnabled(true);
            imageView.setVisibility(0);
            imageView.setAnimation(slideAnimation);
            // The next hole is scheduled at once for 700 ms later, so a new mole appears before
            // this one has finished its 1 s slide.
            activity.nextMole();
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls onBackPressed, the same path as a press of the system back button; initListeners
     * attaches it to the back image.
     */
    public final class BackClickCallback extends Lambda implements Function1 {
        public BackClickCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            WakaMoleActivity.this.onBackPressed();
            return Unit.INSTANCE;
        }
    }
}
