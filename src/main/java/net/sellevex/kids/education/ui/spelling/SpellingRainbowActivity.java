/*
 * Runs a letter-spelling game for one word at a time: a random word's picture and uppercase text
 * are shown with four letter tiles, and the child taps the word's letters in order. setupOptions
 * picks the word and builds the tile letters, showWord writes them to the views and resets the
 * counters, and startPlaneAnimation flies the plane in and, when it lands, enables the tiles. Taps
 * go from the initListeners lambdas into onOptionClicked. A correct letter advances spelledCount,
 * and once the last letter is tapped the star count is animated and finish and next-word runnables
 * are posted; a wrong letter disables the tiles and plays the shock sequence. currentWord, options
 * and spelledCount are shared fields, so setupOptions must run before showWord and before any tap.
 */
package net.sellevex.kids.education.ui.spelling;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ads.AdsConfig;

import app.core.AppContext;

import base.BaseActivity;

import app.util.AndroidUtils;
import common.SoundResolver;
import common.WordRepository;

import databinding.ActivitySpellingRainbowBinding;

import kotlin.jvm.internal.Intrinsics;

import app.learn.model.GameType;
import letters.LetterUtils;

import model.WordItem;

import net.sellevex.kids.vietnames.R;

import com.plattysoft.leonids.ParticleSystem;

import app.audio.SoundPlayer2;

import spellinganim.FinishWordRunnable;
import spellinganim.NextWordRunnable;
import spellinganim.ShockEndRunnable;
import spellinganim.ShockAnimationListener;
import spellinganim.ZoomInListener;
import spellinganim.StartAnimationRunnable;
import spellinganim.SlideDownListener;
import spellinganim.SlideUpListener;
import spellinganim.ZoomOutListener;
import spellinganim.PlaneExitListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SpellingRainbowActivity extends BaseActivity<ActivitySpellingRainbowBinding> {
    /**
     * Loaded once from a resource array and shuffled in place each time setupOptions pads the
     * options, so its order keeps changing over the activity's life.
     */
    public final String[] alphabets;
    /**
     * Holds a placeholder until setupOptions picks the first word of the shuffled pool.
     */
    public WordItem currentWord;
    /**
     * Both screen sizes are zero until initViews reads the display metrics, so animations started
     * before that move zero-based distances.
     */
    public int screenHeight;
    public int screenWidth;
    /**
     * Shuffled in place each round. An empty pool makes setupOptions throw NoSuchElementException
     * from CollectionsKt.first.
     */
    public ArrayList<WordItem> wordPool;
    /**
     * Index of the next letter of currentWord to be tapped, and also the length of the green
     * prefix. It is reset to 0 by showWord.
     */
    public int spelledCount;
    public int optionIndex;
    /**
     * Uppercase tile letters; indices 0 to 3 map to textOpt1 to textOpt4, both in showWord and in
     * the click lambdas.
     */
    public ArrayList<String> options;

    /**
     * Requires AppContext.application to be set before the activity is constructed.
     * Otherwise the constructor ends in "throw null", which the language turns into a
     * NullPointerException.
     */
    public SpellingRainbowActivity() {
        // Hands over the shared inflater so BaseActivity can build the binding that getBinding
        // returns.
        super(BindingInflater.INSTANCE);
        if (AppContext.application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Reads the alphabet through the global application context because this runs before the
        // activity has its own context set up.
        String[] stringArray = AppContext.getApplication().getResources().getStringArray(R.array.alphabets_array);
        Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
        this.alphabets = stringArray;
        this.wordPool = WordRepository.getWords();
        this.currentWord = new WordItem(null, 0, 0, 15);
        this.options = new ArrayList<>();
    }

    /**
     * Handles a tap on tile view2 showing letter str, and needs spelledCount to be below the word
     * length; otherwise charAt throws StringIndexOutOfBoundsException. The hand guide is hidden on
     * every tap, right or wrong.
     */
    public static final void onOptionClicked(SpellingRainbowActivity spellingRainbowActivity, View view2, String str) {
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).imageHandGuide.clearAnimation();
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).imageHandGuide.setVisibility(View.GONE);
        boolean z = true;
        // The expected letter is compared in uppercase with Locale.ROOT, matching how options were
        // built, so case in the word list does not matter.
        String valueOf = String.valueOf(spellingRainbowActivity.currentWord.word.charAt(spellingRainbowActivity.spelledCount));
        Locale locale = Locale.ROOT;
        String upperCase = valueOf.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Example: word "cat" with spelledCount 1 expects "A". Tapping "A" raises spelledCount to
        // 2, and the text is redrawn with "CA" coloured.
        if (Intrinsics.areEqual(str, upperCase)) {
            SoundPlayer2.Companion.play(SoundResolver.resolve(LetterUtils.toLetterKey(str)), null);
            // Incremented before the span is built, so the span length includes the letter just
            // tapped.
            spellingRainbowActivity.spelledCount++;
            view2.clearAnimation();
            // INVISIBLE rather than GONE keeps the tile's space, so the other tiles do not shift.
            view2.setVisibility(View.INVISIBLE);
            // Leonids emitter with at most 5 particles living 1000 ms each; oneShot fires all 5
            // once from the tapped tile.
            ParticleSystem sparkEmitter = new ParticleSystem(spellingRainbowActivity, 5, R.drawable.ag_blast_cloud1, 1000);
            sparkEmitter.setSpeedRange(0.1f, 0.2f);
            sparkEmitter.oneShot(view2, 5);
            // A new SpannableString is built on every correct tap, so only the range from 0 to
            // spelledCount is coloured and earlier spans never pile up.
            String upperCase2 = spellingRainbowActivity.currentWord.word.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            SpannableString spannableString = new SpannableString(upperCase2);
            // Colour the letters spelled so far green
            spannableString.setSpan(new ForegroundColorSpan(-16711936), 0, spellingRainbowActivity.spelledCount, 33);
            ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).textSpelling.setText(spannableString);
            // The word is complete when spelledCount reaches its length; for "cat" that is after
            // the third correct tap.
            if (spellingRainbowActivity.spelledCount >= spellingRainbowActivity.currentWord.word.length()) {
                spellingRainbowActivity.setOptionsClickable(false);
                AppCompatTextView appCompatTextView = ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).layoutStarCount.textStarCount;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.layoutStarCount.textStarCount");
                AppCompatImageView appCompatImageView = ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).layoutStarCount.imageStar;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.layoutStarCount.imageStar");
                spellingRainbowActivity.animateStarCount(appCompatTextView, appCompatImageView);
                // The delays are 500 and 1000 ms, so FinishWordRunnable always runs before
                // NextWordRunnable.
                spellingRainbowActivity.postDelayed(new FinishWordRunnable(spellingRainbowActivity), 500);
                spellingRainbowActivity.postDelayed(new NextWordRunnable(spellingRainbowActivity), 1000);
                return;
            }
            // The word is not finished yet, so the tiles stay enabled for the next letter.
            return;
        }
        // Wrong letter: the tiles are disabled so no taps land during the shock sequence; nothing
        // in this method enables them again.
        spellingRainbowActivity.setOptionsClickable(false);
        YoYo.with(Techniques.Shake).playOn(view2);
        SoundPlayer2.Companion.play(R.raw.shock, null);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).imageThunder.setVisibility(View.VISIBLE);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).imageThunder.setImageResource(R.drawable.thunder);
        // The thunder frames start only if the drawable is an AnimationDrawable; otherwise the
        // image is shown as a still picture.
        Drawable drawable = ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).imageThunder.getDrawable();
        AnimationDrawable animationDrawable = null;
        if (!(drawable instanceof AnimationDrawable)) {
            z = false;
        }
        if (z) {
            animationDrawable = (AnimationDrawable) drawable;
        }
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        // The shock runnable is queued for 1200 ms later, while the shocked monkey plays and its
        // listener is attached below.
        spellingRainbowActivity.postDelayed(new ShockEndRunnable(spellingRainbowActivity), 1200);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.clearAnimation();
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.setVisibility(View.INVISIBLE);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkeyShock.setVisibility(View.VISIBLE);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkeyShock.playAnimation();
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkeyShock.addAnimatorListener(new ShockAnimationListener(spellingRainbowActivity));
    }

    /**
     * Swaps the idle monkey back in and loops its Lottie file forever, since a repeat count of -1
     * means infinite.
     */
    public static final void showIdleMonkey(SpellingRainbowActivity spellingRainbowActivity) {
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.clearAnimation();
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.setVisibility(View.VISIBLE);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.setAnimation("lottie/monkey_ideal.json");
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.setRepeatCount(-1);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.playAnimation();
        // A view-level move animation runs on top of the Lottie playback, so the monkey moves
        // while it animates.
        Animation loadAnimation = AnimationUtils.loadAnimation(spellingRainbowActivity, R.anim.move_fish);
        loadAnimation.setDuration(1500);
        ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.startAnimation(loadAnimation);
    }

    @Override
    public final void initViews() {
        // Called first so the base class finishes its own setup before ads and metrics are handled
        // here.
        super.initViews();
        if (AdsConfig.isEnabled(GameType.SPELLING_RAINBOW)) {
            showInterstitial();
        } else {
            LinearLayout linearLayout = ((ActivitySpellingRainbowBinding) getBinding()).layoutBanner;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutBanner");
            loadBanner(linearLayout);
        }
        // The screen height and width must be read before startPlaneAnimation, which uses
        // screenWidth for the plane's start offset.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenHeight = displayMetrics.heightPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        this.screenWidth = displayMetrics2.widthPixels;
        SoundPlayer2.Companion.play(R.raw.help_monkey_rainbow, null);
        // The order matters: showWord reads options and currentWord set by setupOptions, and the
        // plane's arrival is what makes the tiles clickable.
        setupOptions();
        showWord();
        startPlaneAnimation();
    }

    /**
     * Starts a new round with the same sequence as initViews, but reuses the stored screen sizes
     * and does not touch the ads.
     */
    @Override
    public final void onReload() {
        SoundPlayer2.Companion.play(R.raw.help_monkey_rainbow, null);
        ((ActivitySpellingRainbowBinding) getBinding()).lottieMonkey.clearAnimation();
        ((ActivitySpellingRainbowBinding) getBinding()).lottieMonkey.setVisibility(View.INVISIBLE);
        AppCompatTextView appCompatTextView = ((ActivitySpellingRainbowBinding) getBinding()).layoutStarCount.textStarCount;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.layoutStarCount.textStarCount");
        AppCompatImageView appCompatImageView = ((ActivitySpellingRainbowBinding) getBinding()).layoutStarCount.imageStar;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.layoutStarCount.imageStar");
        // Refreshes the star counter views so they show the current total at the start of the
        // round.
        showStarCount(appCompatTextView, appCompatImageView);
        setupOptions();
        showWord();
        startPlaneAnimation();
    }

    public final void setupOptions() {
        this.options.clear();
        // The pool is shuffled in place and its first item becomes the word, so repeats across
        // rounds are possible.
        Collections.shuffle(this.wordPool);
        this.currentWord = CollectionsKt.first(this.wordPool);
        // One option is added per letter, duplicates included, so "book" gives B, O, O, K.
        char[] charArray = this.currentWord.word.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
        for (char c2 : charArray) {
            ArrayList<String> arrayList = this.options;
            String upperCase = String.valueOf(c2).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            arrayList.add(upperCase);
        }
        // Pad the options with letters from the shuffled alphabet until four are available
        while (this.options.size() < 4) {
            // Shuffling before each pick changes which alphabet entry sits at index 0, and so the
            // source of each padding letter. A two-letter word such as "ox" gets two padded
            // letters, which may repeat letters already in the word.
            ArraysKt.shuffle(this.alphabets);
            String[] alphabetArray = this.alphabets;
            Intrinsics.checkNotNullParameter(alphabetArray, "<this>");
            // Matches Kotlin's first() on arrays: an empty alphabet resource throws here instead
            // of indexing past the end.
            if (alphabetArray.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            // The padding letter comes from LetterUtils.randomLetter applied to the first entry of
            // the freshly shuffled alphabet.
            String str = LetterUtils.randomLetter(alphabetArray[0]);
            ArrayList<String> arrayList2 = this.options;
            String upperCase2 = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            arrayList2.add(upperCase2);
        }
        // The final shuffle puts the tile letters in random order, so the word's letters are not
        // shown in sequence.
        Collections.shuffle(this.options);
    }

    /**
     * Needs options to hold at least four entries, which setupOptions ensures; otherwise get
     * throws IndexOutOfBoundsException.
     */
    public final void showWord() {
        this.optionIndex = 0;
        this.spelledCount = 0;
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt1.setText(this.options.get(0));
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt2.setText(this.options.get(1));
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt3.setText(this.options.get(2));
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt4.setText(this.options.get(3));
        TextView textView = ((ActivitySpellingRainbowBinding) getBinding()).textSpelling;
        String upperCase = this.currentWord.word.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Plain text replaces the previous spannable, which removes the green prefix left from the
        // last word.
        textView.setText(upperCase);
        ((ActivitySpellingRainbowBinding) getBinding()).imageSpelling.setImageResource(this.currentWord.imageRes);
    }

    /**
     * Tile number i2 starts zooming after i2 times 500 ms, so tiles 0 to 3 start at 0, 500, 1000
     * and 1500 ms, one after another.
     */
    public static final void zoomInText(int i2, TextView textView, SpellingRainbowActivity spellingRainbowActivity) {
        spellingRainbowActivity.getClass();
        Animation loadAnimation = AnimationUtils.loadAnimation(spellingRainbowActivity, R.anim.zoomin);
        loadAnimation.setDuration(500);
        loadAnimation.setAnimationListener(new ZoomInListener(i2, textView, spellingRainbowActivity));
        spellingRainbowActivity.postDelayed(new StartAnimationRunnable(textView, loadAnimation), ((long) i2) * 500);
    }

    public static final void slideLayoutDown(SpellingRainbowActivity spellingRainbowActivity, ConstraintLayout constraintLayout) {
        spellingRainbowActivity.getClass();
        // Slides from the layout's current place to its own height plus the screen height lower
        // down. For example, a 400 px layout on a 1920 px screen moves 2320 px, fully out of view,
        // over 2 s.
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (constraintLayout.getHeight() + spellingRainbowActivity.screenHeight));
        translateAnimation.setDuration(2000);
        translateAnimation.start();
        translateAnimation.setAnimationListener(new SlideDownListener(spellingRainbowActivity));
        // Clearing first cancels any slide still running on this layout before the new one starts.
        constraintLayout.clearAnimation();
        constraintLayout.setVisibility(View.VISIBLE);
        constraintLayout.startAnimation(translateAnimation);
    }

    public static final void slideLayoutUp(SpellingRainbowActivity spellingRainbowActivity, ConstraintLayout constraintLayout) {
        spellingRainbowActivity.getClass();
        // Enters from one screen height above its final place and settles at its laid-out position
        // over 2 s.
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-spellingRainbowActivity.screenHeight), 0.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.start();
        translateAnimation.setAnimationListener(new SlideUpListener(spellingRainbowActivity));
        constraintLayout.clearAnimation();
        constraintLayout.setVisibility(View.VISIBLE);
        constraintLayout.startAnimation(translateAnimation);
    }

    /**
     * The back button runs handleBack; each tile reads its letter from options at tap time, not
     * when the listener is registered.
     */
    @Override
    public final void initListeners() {
        AppCompatImageView appCompatImageView = ((ActivitySpellingRainbowBinding) getBinding()).imageBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageBack");
        AndroidUtils.setupBackButton(appCompatImageView);
        AppCompatImageView appCompatImageView2 = ((ActivitySpellingRainbowBinding) getBinding()).imageBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.imageBack");
        AndroidUtils.setClick(appCompatImageView2, it -> {
            Intrinsics.checkNotNullParameter((View) it, "it");
            handleBack();
            return Unit.INSTANCE;
        });
        TextView textView = ((ActivitySpellingRainbowBinding) getBinding()).textOpt1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.textOpt1");
        // Because the index is read when tapped, the same listener stays correct after
        // setupOptions refills and reshuffles options for a new round.
        AndroidUtils.setClick(textView, it -> {
            View view = (View) it;
            Intrinsics.checkNotNullParameter(view, "it");
            String letter = this.options.get(0);
            Intrinsics.checkNotNullExpressionValue(letter, "listLetter[0]");
            onOptionClicked(this, view, letter);
            return Unit.INSTANCE;
        });
        TextView textView2 = ((ActivitySpellingRainbowBinding) getBinding()).textOpt2;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.textOpt2");
        AndroidUtils.setClick(textView2, it -> {
            View view = (View) it;
            Intrinsics.checkNotNullParameter(view, "it");
            String letter = this.options.get(1);
            Intrinsics.checkNotNullExpressionValue(letter, "listLetter[1]");
            onOptionClicked(this, view, letter);
            return Unit.INSTANCE;
        });
        TextView textView3 = ((ActivitySpellingRainbowBinding) getBinding()).textOpt3;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.textOpt3");
        AndroidUtils.setClick(textView3, it -> {
            View view = (View) it;
            Intrinsics.checkNotNullParameter(view, "it");
            String letter = this.options.get(2);
            Intrinsics.checkNotNullExpressionValue(letter, "listLetter[2]");
            onOptionClicked(this, view, letter);
            return Unit.INSTANCE;
        });
        TextView textView4 = ((ActivitySpellingRainbowBinding) getBinding()).textOpt4;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.textOpt4");
        AndroidUtils.setClick(textView4, it -> {
            View view = (View) it;
            Intrinsics.checkNotNullParameter(view, "it");
            String letter = this.options.get(3);
            Intrinsics.checkNotNullExpressionValue(letter, "listLetter[3]");
            onOptionClicked(this, view, letter);
            return Unit.INSTANCE;
        });
    }

    public final void zoomOutText(TextView textView) {
        // Tiles hidden by a correct tap are skipped, so only tiles still showing zoom out.
        if (!(textView.getVisibility() == View.VISIBLE)) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
        loadAnimation.setDuration(500);
        textView.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new ZoomOutListener(textView));
    }

    public final void startPlaneAnimation() {
        // The plane enters from one and a half screen widths to the right
        Animation translateAnimation = new TranslateAnimation(this.screenWidth / 2.0f + this.screenWidth, 0.0f, 0.0f, 0.0f);
        // With a screen width of 1080 px the plane starts 1620 px to the right and reaches its
        // laid-out place in 1 s.
        translateAnimation.setDuration(1000);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                SoundPlayer2.Companion.play(R.raw.plane_anim_short, null);
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // When stage is 0, the tiles stay disabled and the monkey drops in from above
                // instead; PlaneExitListener takes over from there.
                if (SpellingRainbowActivity.this.stage == 0) {
                    SpellingRainbowActivity.this.setOptionsClickable(false);
                    SpellingRainbowActivity spellingRainbowActivity = SpellingRainbowActivity.this;
                    spellingRainbowActivity.getClass();
                    // The drop starts one screen height above and lasts 1 s. The shocked monkey is
                    // hidden first, so only the normal monkey is seen falling.
                    Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, (float) (-spellingRainbowActivity.screenHeight), 0.0f);
                    translateAnimation.setDuration(1000);
                    translateAnimation.start();
                    translateAnimation.setAnimationListener(new PlaneExitListener(spellingRainbowActivity));
                    ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkeyShock.setVisibility(View.INVISIBLE);
                    ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.setVisibility(View.VISIBLE);
                    ((ActivitySpellingRainbowBinding) spellingRainbowActivity.getBinding()).lottieMonkey.startAnimation(translateAnimation);
                    return;
                }
                // In every other stage the plane's landing is what makes the tiles clickable for
                // the round.
                SpellingRainbowActivity.this.setOptionsClickable(true);
            }
        });
        ((ActivitySpellingRainbowBinding) getBinding()).layoutPlain.startAnimation(translateAnimation);
        ((ActivitySpellingRainbowBinding) getBinding()).layoutPlain.setVisibility(View.VISIBLE);
    }

    /**
     * Sets all four tiles to the same clickable state; it is used to block taps during shocks and
     * after a word is finished.
     */
    public final void setOptionsClickable(boolean z) {
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt1.setClickable(z);
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt2.setClickable(z);
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt3.setClickable(z);
        ((ActivitySpellingRainbowBinding) getBinding()).textOpt4.setClickable(z);
    }
}
