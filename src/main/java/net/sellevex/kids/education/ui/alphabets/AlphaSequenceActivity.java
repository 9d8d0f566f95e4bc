/*
 * Runs one letter-sequence round at a time. setupRound picks a random target letter from the
 * alphabets array and cuts a window of three consecutive letters that contains it. It shows that
 * window with the target replaced by a pulsing question mark, and offers four shuffled option
 * letters whose images are revealed one after another. Each option's click handler compares its
 * captured letter with targetLetter. A correct tap fills in the window, plays the reward effects
 * and hands a SequenceRewardAction to runDelayed; a wrong tap only shakes the option. The fields
 * below carry the round state between setupRound, the click handlers and onActivityResult, which
 * resets the counters and starts a fresh round.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.alphabet.SequenceCageMoveRunnable;
import app.alphabet.SequenceHandGuideAction;
import app.alphabet.SequenceRewardAction;
import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer2;
import app.color.AlphabetDrawablesKt;
import app.core.AppContext;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.vietnames.R;

import unnamed.AlphaSequenceLambda;
import unnamed.FeedbackLambda;
import app.util.AndroidUtils;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;

/**
 * setupRound overwrites the round fields, and the option click handlers read them later, so a
 * handler always sees the round that is current when it is tapped.
 */
public final class AlphaSequenceActivity extends BaseAdActivity {

    public final int layoutResId = R.layout.activity_alpha_sequence;

    /**
     * Stays empty until setupRound assigns it. setupRound sets it before calling showAlphaSlot and
     * setupOption, because both compare letters against it.
     */
    public String targetLetter = "";

    /**
     * Holds four letters after setupRound: the target plus three distinct other entries, shuffled.
     * Index 0 to 3 feeds imageOpt1 to imageOpt4.
     */
    public List<String> optionLetters = EmptyList.INSTANCE;

    /**
     * Incremented on each correct tap and set back to zero by onActivityResult when a new game
     * starts.
     */
    public int correctCount;

    /**
     * Mirrored into textStarCount after every change. onActivityResult resets it together with the
     * blank star image.
     */
    public int correctStars;

    /**
     * Cleared on the first option tap, which also hides the hand guide. onActivityResult does not
     * reset it, so the guide is hidden once per activity instance.
     */
    public boolean firstTap = true;

    /**
     * Three consecutive entries of the alphabets array. It is a subList of a list built in
     * setupRound, and indices 0 to 2 map to imageAlpha1 to imageAlpha3.
     */
    public List<String> sequenceLetters = EmptyList.INSTANCE;

    public HashMap viewCache;

    /**
     * Created lazily on first use. Each id goes through findViewById only until a non-null view is
     * stored for it.
     */
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public void initData() {
        super.initData();
        // The hand-guide action is scheduled before the first round is built, so the round's views
        // already exist by the time it runs.
        this.runDelayed(new SequenceHandGuideAction(this), 2500L);
        this.setupRound();
        LinearLayout banner = (LinearLayout)this.findViewCached(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(banner, "layoutBanner");
        this.showBanner(banner);
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView)this.findViewCached(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // The press effect is added before the click listener so the back image gets both.
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView)this.findViewCached(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AlphaSequenceActivity.this.onBackPressed();
            }
        });
    }


    /**
     * The option starts hidden and is shown by a RevealImageAction passed to runDelayed with 500
     * times the delay index. The click handler built here captures this letter rather than reading
     * the view's tag.
     */
    public final void setupOption(ImageView view, final String letter, int delay) {
        view.setTag(letter);
        view.clearAnimation();
        view.setVisibility(View.INVISIBLE);
        int drawableId = AlphabetDrawablesKt.getAlphabetDrawable(letter, false);
        view.setImageResource(drawableId);
        // For example, delay 3 gives 1500, so imageOpt1 to imageOpt4 appear at 500, 1000, 1500 and
        // 2000.
        long revealDelay = 500L * (long)delay;
        this.runDelayed(new RevealImageAction(view), revealDelay);

        // A new handler is attached every round. It decides correctness by comparing its captured
        // letter with the targetLetter current at click time.
        final class OptionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            OptionClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View value) {
                this.onOptionClick(value);
                return Unit.INSTANCE;
            }

            public final void onOptionClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs only for the first tap of any option. It stops and removes the hand guide
                // started from initData.
                if(AlphaSequenceActivity.this.firstTap) {
                    AlphaSequenceActivity.this.firstTap = false;
                    ((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageHandGuide)).clearAnimation();
                    ImageView handGuide = (ImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageHandGuide);
                    Intrinsics.checkNotNullExpressionValue(handGuide, "imageHandGuide");
                    handGuide.setVisibility(View.GONE);
                }

                // Correct answer: the whole reward sequence below runs once, because the option
                // layout is hidden right after.
                if(Intrinsics.areEqual(letter, AlphaSequenceActivity.this.targetLetter) == true) {
                    SoundPlayer2.companion.playSound(letter, FeedbackLambda.ZERO_INSTANCE);
                    ((LottieAnimationView)AlphaSequenceActivity.this.findViewCached(R.id.lottieLion)).setAnimation("lottie/lion_looking_up.json");
                    ((LottieAnimationView)AlphaSequenceActivity.this.findViewCached(R.id.lottieLion)).playAnimation();
                    ++AlphaSequenceActivity.this.correctCount;
                    ((ConstraintLayout)AlphaSequenceActivity.this.findViewCached(R.id.layoutCage)).post(new SequenceCageMoveRunnable(AlphaSequenceActivity.this));
                    ConstraintLayout optionLayout = (ConstraintLayout)AlphaSequenceActivity.this.findViewCached(R.id.layoutOption);
                    Intrinsics.checkNotNullExpressionValue(optionLayout, "layoutOption");
                    // Hiding the option layout stops any further taps until setupRound shows it
                    // again.
                    optionLayout.setVisibility(View.GONE);
                    ((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageAlpha1)).clearAnimation();
                    AppCompatImageView slot = (AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageAlpha1);
                    int slotDrawable = AlphabetDrawablesKt.getAlphabetDrawable((String)AlphaSequenceActivity.this.sequenceLetters.get(0), false);
                    slot.setImageResource(slotDrawable);
                    ((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageAlpha2)).clearAnimation();
                    slot = (AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageAlpha2);
                    slotDrawable = AlphabetDrawablesKt.getAlphabetDrawable((String)AlphaSequenceActivity.this.sequenceLetters.get(1), false);
                    slot.setImageResource(slotDrawable);
                    ((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageAlpha3)).clearAnimation();
                    slot = (AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageAlpha3);
                    slotDrawable = AlphabetDrawablesKt.getAlphabetDrawable((String)AlphaSequenceActivity.this.sequenceLetters.get(2), false);
                    slot.setImageResource(slotDrawable);
                    // AlphaSequenceLambda receives indices 0, 1 and 2, spaced 1000 apart, so the
                    // three calls happen in slot order.
                    AlphaSequenceActivity.this.runDelayed(new AlphaSequenceLambda(0, AlphaSequenceActivity.this), 1000L);
                    AlphaSequenceActivity.this.runDelayed(new AlphaSequenceLambda(1, AlphaSequenceActivity.this), 2000L);
                    AlphaSequenceActivity.this.runDelayed(new AlphaSequenceLambda(2, AlphaSequenceActivity.this), 3000L);

                    // Clap playback is wrapped so that any audio failure is only logged and the
                    // star and particle steps below still run.
                    try {
                        if(AppPreferences.instance.isSoundOn()) {
                            Application application = AppContext.application;
                            if(application != null) {
                                MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                                player.setOnCompletionListener(new CompletionListener(null));
                                player.start();
                            } else {
                                // The exception thrown here is caught by the catch block below, so
                                // a missing application only produces a log line.
                                Intrinsics.throwUninitializedPropertyAccessException("application");
                                throw null;
                            }
                        }
                    } catch (Exception ex) {
                        Log.e("playMediaFile Error", ex.toString());
                    }

                    LottieAnimationView colorful = (LottieAnimationView)AlphaSequenceActivity.this.findViewCached(R.id.lottieColorful);
                    Intrinsics.checkNotNullExpressionValue(colorful, "lottieColorful");
                    colorful.setVisibility(View.VISIBLE);
                    ((LottieAnimationView)AlphaSequenceActivity.this.findViewCached(R.id.lottieColorful)).playAnimation();
                    ++AlphaSequenceActivity.this.correctStars;
                    AppCompatTextView starCount = (AppCompatTextView)AlphaSequenceActivity.this.findViewCached(R.id.textStarCount);
                    Intrinsics.checkNotNullExpressionValue(starCount, "textStarCount");
                    // The text is the running star total, for example "3" after the third correct
                    // round since the last reset.
                    starCount.setText((CharSequence)String.valueOf(AlphaSequenceActivity.this.correctStars));
                    ((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageStar)).setImageResource(R.drawable.nm_star);
                    YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageStar));
                    // Leonids particle system with at most 30 star particles, each living 900.
                    // oneShot emits 30 of them from imageStar.
                    ParticleSystem particles = new ParticleSystem(AlphaSequenceActivity.this, 30, R.drawable.effect_star3, 900L);
                    particles.setSpeedRange(0.1F, 0.2F);
                    particles.oneShot((AppCompatImageView)AlphaSequenceActivity.this.findViewCached(R.id.imageStar), 30);
                    // Scheduled at 4000, after the last AlphaSequenceLambda at 3000.
                    AlphaSequenceActivity.this.runDelayed(new SequenceRewardAction(AlphaSequenceActivity.this), 4000L);
                } else {
                    // Wrong answer: the options stay visible and targetLetter is unchanged, so the
                    // child can tap again.
                    SoundPlayer2.companion.playSound(letter, FeedbackLambda.ONE_INSTANCE);
                    YoYo.with(Techniques.Shake).playOn(it);
                    ((LottieAnimationView)AlphaSequenceActivity.this.findViewCached(R.id.lottieLion)).setAnimation("lottie/lion_sad.json");
                    ((LottieAnimationView)AlphaSequenceActivity.this.findViewCached(R.id.lottieLion)).playAnimation();
                }

            }
        }
        AndroidUtils.setOnClick(view, new OptionClickHandler());
    }

    /**
     * Builds a new round. It plays the intro sound, resets the lion, then derives targetLetter,
     * sequenceLetters and optionLetters before populating the slots and options that depend on
     * them.
     */
    public final void setupRound() {
        try {
            if(AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if(application != null) {
                    MediaPlayer player = MediaPlayer.create(application, R.raw.alpha_sequence);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception ex) {
            // The intro sound is optional: any failure is logged and the round is still built.
            Log.e("playMediaFile Error", ex.toString());
        }

        ((LottieAnimationView)this.findViewCached(R.id.lottieLion)).setAnimation("lottie/lion_normal.json");
        ((LottieAnimationView)this.findViewCached(R.id.lottieLion)).playAnimation();
        // Unlike the audio block, a null application here is not caught, so setupRound throws and
        // no round is built.
        Application application = AppContext.application;
        if(application != null) {
            String[] alphabets = application.getResources().getStringArray(R.array.alphabets_array);
            Intrinsics.checkNotNullExpressionValue(alphabets, "application.resources.getStringArray(arrayRes)");
            // Taking the first element of a shuffled copy gives each array entry the same chance
            // of becoming the target.
            String alpha = CollectionsKt.first(CollectionsKt.shuffled(ArraysKt.toList(alphabets)));
            this.targetLetter = alpha;
            Intrinsics.checkNotNullParameter(alpha, "alpha");
            application = AppContext.application;
            if(application != null) {
                String[] allAlphabets = application.getResources().getStringArray(R.array.alphabets_array);
                Intrinsics.checkNotNullExpressionValue(allAlphabets, "application.resources.getStringArray(arrayRes)");
                List<String> letters = ArraysKt.toList(allAlphabets);
                int foundIndex = letters.indexOf(alpha);
                // Offset of the middle letter so that the three-letter window stays inside the alphabet
                int resRandom;
                // Example: at index 0 the shift is 1, so center is 1 and the window is entries 0
                // to 2 with the target first. At the last index L the shift is -1, so the window
                // is entries L-2 to L with the target last.
                if(foundIndex == 0) {
                    resRandom = 1;
                } else if(foundIndex == 1) {
                    // At index 1 the shift can only be 0 or 1, because a shift of -1 would put the
                    // window start at -1.
                    resRandom = RangesKt.random(new IntRange(0, 1), Random.Default);
                } else if(foundIndex == CollectionsKt.getLastIndex(letters)) {
                    resRandom = -1;
                } else if(foundIndex == CollectionsKt.getLastIndex(letters) - 1) {
                    resRandom = RangesKt.random(new IntRange(-1, 0), Random.Default);
                } else {
                    // Interior case: for index 5, a shift of -1 gives center 4 and window 3 to 5,
                    // so the target lands in the last slot.
                    resRandom = RangesKt.random(new IntRange(-1, 1), Random.Default);
                }

                int center = foundIndex + resRandom;
                // subList's end is exclusive, so this takes exactly center-1, center and center+1.
                // The array therefore needs at least three entries.
                this.sequenceLetters = letters.subList(center - 1, center + 2);
                application = AppContext.application;
                if(application != null) {
                    String[] optionSource = application.getResources().getStringArray(R.array.alphabets_array);
                    Intrinsics.checkNotNullExpressionValue(optionSource, "application.resources.getStringArray(arrayRes)");
                    List<String> remaining = ArraysKt.toList(optionSource);
                    // The target is removed so that none of the three distractors can equal it.
                    remaining.remove(alpha);
                    ArrayList<String> options = new ArrayList<>();
                    options.add(alpha);
                    // Taking three entries from the shuffled remainder requires the array to hold
                    // at least four letters.
                    options.addAll(CollectionsKt.shuffled(remaining).subList(0, 3));
                    // Shuffling again randomizes which of the four option views holds the correct
                    // answer.
                    this.optionLetters = CollectionsKt.shuffled(options);
                    ConstraintLayout optionLayout = (ConstraintLayout)this.findViewCached(R.id.layoutOption);
                    Intrinsics.checkNotNullExpressionValue(optionLayout, "layoutOption");
                    optionLayout.setVisibility(View.VISIBLE);
                    AppCompatImageView imageView = (AppCompatImageView)this.findViewCached(R.id.imageAlpha1);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageAlpha1");
                    showAlphaSlot(imageView, this.sequenceLetters.get(0));
                    imageView = (AppCompatImageView)this.findViewCached(R.id.imageAlpha2);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageAlpha2");
                    showAlphaSlot(imageView, this.sequenceLetters.get(1));
                    imageView = (AppCompatImageView)this.findViewCached(R.id.imageAlpha3);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageAlpha3");
                    showAlphaSlot(imageView, this.sequenceLetters.get(2));
                    imageView = (AppCompatImageView)this.findViewCached(R.id.imageOpt1);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageOpt1");
                    // The delay indices 1 to 4 stagger the reveals, so options appear left to
                    // right in imageOpt order.
                    setupOption(imageView, this.optionLetters.get(0), 1);
                    imageView = (AppCompatImageView)this.findViewCached(R.id.imageOpt2);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageOpt2");
                    setupOption(imageView, this.optionLetters.get(1), 2);
                    imageView = (AppCompatImageView)this.findViewCached(R.id.imageOpt3);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageOpt3");
                    setupOption(imageView, this.optionLetters.get(2), 3);
                    imageView = (AppCompatImageView)this.findViewCached(R.id.imageOpt4);
                    Intrinsics.checkNotNullExpressionValue(imageView, "imageOpt4");
                    setupOption(imageView, this.optionLetters.get(3), 4);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }

    /**
     * Tags the slot with its letter. Only the slot equal to targetLetter shows the question mark
     * with the zoom animation; the other two show their letter drawable.
     */
    public final void showAlphaSlot(AppCompatImageView view, String letter) {
        view.setTag(letter);
        view.clearAnimation();
        // The value 0 is View.VISIBLE.
        view.setVisibility(0);
        if(Intrinsics.areEqual(letter, this.targetLetter) == true) {
            view.setImageResource(R.drawable.question_mark_alpha);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout));
        } else {
            int drawableId = AlphabetDrawablesKt.getAlphabetDrawable(letter, false);
            view.setImageResource(drawableId);
        }

    }

    /**
     * The value -1 is Activity.RESULT_OK. Only that result with request code 1 starts a new game;
     * any other result leaves the current state untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == -1) {
            if(requestCode == 1) {
                // The stars and correctCount go back to zero and the star icon returns to its
                // blank image before a new round is built.
                this.correctStars = 0;
                ((AppCompatImageView)this.findViewCached(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
                AppCompatTextView starCount = (AppCompatTextView)this.findViewCached(R.id.textStarCount);
                Intrinsics.checkNotNullExpressionValue(starCount, "textStarCount");
                starCount.setText((CharSequence)String.valueOf(this.correctStars));
                this.correctCount = 0;
                this.setupRound();
                ((ConstraintLayout)this.findViewCached(R.id.layoutCage)).post(new SequenceCageMoveRunnable(this));
            }

        }
    }
}
