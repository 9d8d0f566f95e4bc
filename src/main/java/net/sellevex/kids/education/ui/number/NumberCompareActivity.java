/*
 * Runs a fish-counting comparison round: two fish counts from 1 to 20 and two fish images are
 * drawn, then the first group slides in from the left for the child to tap one fish at a time
 * while a counting sound plays. When the number of counted taps reaches the group's size, three
 * answer values are generated and handed to the ac.* actions on a 500 ms stagger. Other steps are
 * posted through postDelayed as ac.* actions, and addStar and scheduleNextRound are static helpers
 * that take the activity as an argument. All view lookups go through findCachedView, and the first
 * round waits for the fish list to be laid out, because fish size comes from its height.
 */
package net.sellevex.kids.education.ui.number;

import app.color.AnimationPicker;
import androidx.core.content.ContextCompat;

import ac.AnswerOneAction;
import ac.AnswerThreeAction;
import ac.AnswerTwoAction;
import ac.CompareHintAction;
import ac.FishNumberClickAction;
import ac.NextRoundAction;
import ac.ShowCompareAction;
import ac.ShowResultAction;
import ac.SlideInListener;
import ac.SlideOutListener;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bb.FishAdapter;

import ads.AdsConfig;
import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.core.AppContext;
import kotlin.random.RandomKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ads.base.BaseAdActivity;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import hc.Animations;
import hc.ChoiceGenerator;
import app.color.HandHintAnimator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.audio.SoundPlayer2;

import app.learn.model.GameType;
import mb.BackClickListener;

import net.sellevex.kids.education.entity.NumberChoose;
import net.sellevex.kids.vietnames.R;

import com.plattysoft.leonids.ParticleSystem;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class NumberCompareActivity extends BaseAdActivity {
    /**
     * Replaced by a fresh adapter on every prepareQuestion call; null until the first round, which
     * is why onWindowFocus checks it.
     */
    public FishAdapter fishAdapter;
    /**
     * Both counts are drawn in resetRound from the inclusive range 1..20, and the two targets hold
     * drawable resource ids.
     */
    public int firstCount;
    public int secondCount;
    public int firstTarget;
    public int secondTarget;
    public final int layoutId = R.layout.activity_number_compare;
    /**
     * The first group always takes a fish from this array and the second group from oddFishImages,
     * so the two groups always use different pictures.
     */
    public final Integer[] evenFishImages = {Integer.valueOf(R.drawable.fish_math2), Integer.valueOf(R.drawable.fish_math4), Integer.valueOf(R.drawable.fish_math6), Integer.valueOf(R.drawable.fish_math8)};
    public final Integer[] oddFishImages = {Integer.valueOf(R.drawable.fish_math3), Integer.valueOf(R.drawable.fish_math5), Integer.valueOf(R.drawable.fish_math7), Integer.valueOf(R.drawable.fish_math9)};
    /**
     * 1 means the first group is shown and 2 the second; any other value gives zero fish and no
     * slide-in animation.
     */
    public int direction = 1;
    /**
     * Set once in initViews and used both as the slide distance and as the width limit that
     * decides between two and three rows.
     */
    public int screenWidth;
    public int starCount;
    /**
     * Keyed by view id as an Integer; filled lazily by findCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void initViews() {
        super.initViews();
        // Width in pixels from the default display, read once when the views are created.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenWidth = metrics.widthPixels;
        ((AppCompatImageView) findCachedView(R.id.imageFrontWave)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.fish_catch_anim));
        ((RecyclerView) findCachedView(R.id.recyclerFish)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Deferred to the first layout pass because prepareQuestion sizes the fish from
                // the RecyclerView's height, which would still be 0 before layout; the listener
                // then removes itself so the round starts only once.
                NumberCompareActivity.this.resetRound();
                ((RecyclerView) NumberCompareActivity.this.findCachedView(R.id.recyclerFish)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // With ads enabled for this game, a native ad is loaded and the banner is skipped
        // entirely; otherwise the banner goes into layoutBanner.
        if (AdsConfig.isEnabled(GameType.NUMBER_COMPARE)) {
            loadNativeAd();
            return;
        }
        LinearLayout layoutBanner = (LinearLayout) findCachedView(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
        loadBannerAd(layoutBanner);
    }

    /**
     * Starts a fresh round: resets direction to the first group, redraws both counts and images,
     * hides the result and compare panels (8 is GONE), then builds the first question.
     */
    public final void resetRound() {
        this.direction = 1;
        IntRange countRange = new IntRange(1, 20);
        Random.Default rng = Random.Default;
        this.firstCount = RandomKt.nextInt(rng, countRange);
        this.firstTarget = ((Number) ArraysKt.random(this.evenFishImages, rng)).intValue();
        this.secondCount = RandomKt.nextInt(rng, new IntRange(1, 20));
        this.secondTarget = ((Number) ArraysKt.random(this.oddFishImages, rng)).intValue();
        ((ConstraintLayout) findCachedView(R.id.layoutResult)).setVisibility(8);
        ((ConstraintLayout) findCachedView(R.id.layoutCompare)).setVisibility(8);
        prepareQuestion();
    }

    public final void prepareQuestion() {
        int selected;
        ((ConstraintLayout) findCachedView(R.id.layoutAns)).setVisibility(8);
        ((RecyclerView) findCachedView(R.id.recyclerFish)).setVisibility(0);
        // Picks how many fish to show from the current direction; an unknown direction yields 0.
        int currentDirection = this.direction;
        if (currentDirection == 1) {
            selected = this.firstCount;
        } else if (currentDirection == 2) {
            selected = this.secondCount;
        } else {
            selected = 0;
        }
        int count = selected;
        // Held in an IntRef so the click callback below can advance it; it counts accepted taps
        // for this question and starts at 0.
        IntRef position = new IntRef();
        ArrayList<NumberChoose> items = new ArrayList<>();
        // Builds items numbered 1..count, for example count 4 gives 1, 2, 3, 4, later shuffled;
        // with count 0 the list stays empty.
        if (1 <= count) {
            int number = 1;
            while (true) {
                items.add(new NumberChoose(number, false, false));
                if (number == count) {
                    break;
                } else {
                    number++;
                }
            }
        }
        // The layout manager is horizontal (orientation 0), so this span count is the number of
        // rows. Example: a 600 px tall list gives 300 px fish; 7 fish need ceil(3.5) = 4 columns,
        // 4 × 300 = 1200 px, which exceeds a 1080 px screen, so three rows of 200 px are used
        // instead.
        int columns = 2;
        int fishHeight = (int) (((RecyclerView) findCachedView(R.id.recyclerFish)).getHeight() / 2.0f);
        // Switch to three rows when two rows of fish would not fit the screen width
        if ((float) fishHeight * (float) Math.ceil(count / 2.0f) > this.screenWidth) {
            columns = 3;
            fishHeight = (int) (((RecyclerView) findCachedView(R.id.recyclerFish)).getHeight() / 3.0f);
        }
        ((RecyclerView) findCachedView(R.id.recyclerFish)).setLayoutManager(new StaggeredGridLayoutManager(columns, 0));
        RecyclerView recyclerFish = (RecyclerView) findCachedView(R.id.recyclerFish);
        Intrinsics.checkNotNullExpressionValue(recyclerFish, "recyclerFish");
        // A new adapter per question, so the previous group's items and click handler are dropped.
        FishAdapter adapter = new FishAdapter(recyclerFish);
        this.fishAdapter = adapter;
        adapter.itemHeight = fishHeight;
        adapter.image = this.direction == 1 ? this.firstTarget : this.secondTarget;
        adapter.setItems(CollectionsKt.shuffled(items));
        FishAdapter fishAdapter = this.fishAdapter;
        if (fishAdapter != null) {
            fishAdapter.onItemClick = new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return invoke((NumberChoose) obj, (View) obj2);
                }

                // Any fish tap first stops and hides the hand hint, whether or not the tap is
                // accepted.
                public final Unit invoke(NumberChoose numberChoose, View view) {
                    Intrinsics.checkNotNullParameter(numberChoose, "item");
                    Intrinsics.checkNotNullParameter(view, "view");
                    ((AppCompatImageView) NumberCompareActivity.this.findCachedView(R.id.imageHandCount)).clearAnimation();
                    ((AppCompatImageView) NumberCompareActivity.this.findCachedView(R.id.imageHandCount)).setVisibility(8);
                    // Fish marked as chosen or minus are rejected with the wrong sound and a
                    // random shake, and the tap counter does not move.
                    if (numberChoose.isChoose() || numberChoose.isMinus()) {
                        SoundPlayer2.Companion.playWrong();
                        YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(view);
                        return Unit.INSTANCE;
                    }
                    // The sound uses the counter before it is incremented, so the first accepted
                    // tap plays 1, the second 2, and so on.
                    SoundPlayer2.Companion.playCount(position.element + 1);
                    position.element++;
                    // A burst of 20 bubbles from the tapped fish, drawn from a pool of 100
                    // particles that live for 5000 ms.
                    ParticleSystem emitter = new ParticleSystem(NumberCompareActivity.this, 100, R.drawable.bubble_100, 5000L);
                    emitter.setSpeedRange(0.2f, 0.25f);
                    emitter.oneShot(view, 20);
                    // Reached once the accepted taps equal the group size; the three answer slots
                    // are made invisible (4) and disabled before the three actions run at 500,
                    // 1000 and 1500 ms with the same answer list.
                    if (position.element >= count) {
                        NumberCompareActivity activity = NumberCompareActivity.this;
                        List<Integer> answers = ChoiceGenerator.instance.generate(count, 3);
                        ((ConstraintLayout) activity.findCachedView(R.id.layoutAns)).setVisibility(0);
                        activity.findCachedView(R.id.layoutAns1).setVisibility(4);
                        activity.findCachedView(R.id.layoutAns1).setEnabled(false);
                        activity.findCachedView(R.id.layoutAns2).setVisibility(4);
                        activity.findCachedView(R.id.layoutAns2).setEnabled(false);
                        activity.findCachedView(R.id.layoutAns3).setVisibility(4);
                        activity.findCachedView(R.id.layoutAns3).setEnabled(false);
                        activity.postDelayed(new AnswerOneAction(activity, answers), 500L);
                        activity.postDelayed(new AnswerTwoAction(activity, answers), 1000L);
                        activity.postDelayed(new AnswerThreeAction(activity, answers), 1500L);
                    }
                    return Unit.INSTANCE;
                }
            };
        }
        // The first group slides in from one screen width to the left and the second from the
        // right, each over 2000 ms; fillAfter keeps the list at its end position after the
        // animation.
        if (this.direction == 1) {
            RecyclerView view = (RecyclerView) findCachedView(R.id.recyclerFish);
            Intrinsics.checkNotNullExpressionValue(view, "recyclerFish");
            TranslateAnimation translateAnimation = new TranslateAnimation(-(float) this.screenWidth, 0.0f, 0.0f, 0.0f);
            translateAnimation.setDuration(2000L);
            translateAnimation.setFillAfter(true);
            translateAnimation.setAnimationListener(new SlideOutListener());
            view.setVisibility(0);
            view.startAnimation(translateAnimation);
        } else if (this.direction == 2) {
            RecyclerView view2 = (RecyclerView) findCachedView(R.id.recyclerFish);
            Intrinsics.checkNotNullExpressionValue(view2, "recyclerFish");
            TranslateAnimation translateAnimation2 = new TranslateAnimation(this.screenWidth, 0.0f, 0.0f, 0.0f);
            translateAnimation2.setDuration(2000L);
            translateAnimation2.setFillAfter(true);
            translateAnimation2.setAnimationListener(new SlideInListener());
            view2.setVisibility(0);
            view2.startAnimation(translateAnimation2);
        }
        // The hand hint appears after 2000 ms, the same length as the slide-in, so it shows once
        // the fish have arrived.
        postDelayed(new Function0() {
            @Override
            public final Object invoke() {
                ((AppCompatImageView) NumberCompareActivity.this.findCachedView(R.id.imageHandCount)).setVisibility(0);
                HandHintAnimator handShow = HandHintAnimator.instance;
                AppCompatImageView imageHandCount = (AppCompatImageView) NumberCompareActivity.this.findCachedView(R.id.imageHandCount);
                Intrinsics.checkNotNullExpressionValue(imageHandCount, "imageHandCount");
                handShow.show(imageHandCount);
                return Unit.INSTANCE;
            }
        }, 2000L);
    }

    /**
     * Shows a number on the given view using the current group's fish image tinted with the
     * default text colour, pops it in, and binds a FishNumberClickAction with that same number; it
     * throws if AppContext.application has not been set.
     */
    public static final void showFishNumber(int number, View view, NumberCompareActivity numberCompareActivity) {
        view.setVisibility(0);
        SoundPlayer2.Companion.play(R.raw.wordpop, null);
        ((AppCompatImageView) view.findViewById(R.id.imageFish)).setImageResource(numberCompareActivity.direction == 1 ? numberCompareActivity.firstTarget : numberCompareActivity.secondTarget);
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageFish);
        Application application = AppContext.application;
        if (application != null) {
            appCompatImageView.setColorFilter(ContextCompat.getColor(application, R.color.text_default));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        ((AppCompatTextView) view.findViewById(R.id.textFishNumber)).setText(String.valueOf(number));
        AndroidUtils.bounceIn(view);
        AndroidUtils.setOnClick(view, new FishNumberClickAction(number, view, numberCompareActivity));
    }

    /**
     * On regaining focus, waits for the next layout and recomputes the fish height from the list's
     * current height. The row decision here uses the number of attached child views rather than
     * the group size, and only itemHeight changes, not the layout manager's row count.
     */
    @Override
    public final void onWindowFocus(boolean hasFocus) {
        if (hasFocus) {
            ((RecyclerView) findCachedView(R.id.recyclerFish)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressLint({"NotifyDataSetChanged"})
                public final void onGlobalLayout() {
                    int fishHeight = (int) (((RecyclerView) NumberCompareActivity.this.findCachedView(R.id.recyclerFish)).getHeight() / 2.0f);
                    float ceil = (float) fishHeight * (float) Math.ceil(((RecyclerView) NumberCompareActivity.this.findCachedView(R.id.recyclerFish)).getChildCount() / 2.0f);
                    NumberCompareActivity numberCompareActivity = NumberCompareActivity.this;
                    if (ceil > numberCompareActivity.screenWidth) {
                        fishHeight = (int) (((RecyclerView) numberCompareActivity.findCachedView(R.id.recyclerFish)).getHeight() / 3.0f);
                    }
                    FishAdapter fishAdapter = NumberCompareActivity.this.fishAdapter;
                    if (fishAdapter != null) {
                        fishAdapter.itemHeight = fishHeight;
                    }
                    if (fishAdapter != null) {
                        // The listener removes itself after one pass, so each focus gain triggers
                        // a single refresh.
                        fishAdapter.refresh();
                    }
                    ((RecyclerView) NumberCompareActivity.this.findCachedView(R.id.recyclerFish)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Adds one star: plays the sound and confetti animation, shows the new total, switches to the
     * filled star image, plays a Tada animation repeated once plus 30 star particles lasting 900
     * ms, then posts NextRoundAction after 2000 ms.
     */
    public static final void addStar(NumberCompareActivity numberCompareActivity) {
        SoundPlayer2.Companion.playStar();
        ((LottieAnimationView) numberCompareActivity.findCachedView(R.id.lottieColorful)).setVisibility(0);
        ((LottieAnimationView) numberCompareActivity.findCachedView(R.id.lottieColorful)).playAnimation();
        numberCompareActivity.starCount++;
        ((AppCompatTextView) numberCompareActivity.findCachedView(R.id.textStarCount)).setText(String.valueOf(numberCompareActivity.starCount));
        ((AppCompatImageView) numberCompareActivity.findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star);
        YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) numberCompareActivity.findCachedView(R.id.imageStar));
        ParticleSystem emitter = new ParticleSystem(numberCompareActivity, 30, R.drawable.effect_star3, 900L);
        emitter.setSpeedRange(0.1f, 0.2f);
        emitter.oneShot((AppCompatImageView) numberCompareActivity.findCachedView(R.id.imageStar), 30);
        numberCompareActivity.postDelayed(new NextRoundAction(numberCompareActivity), 2000L);
    }

    /**
     * Posts three actions 1 s apart at 500, 1500 and 2500 ms, in that fixed order; only
     * ShowCompareAction receives the number.
     */
    public static final void scheduleNextRound(int number, NumberCompareActivity numberCompareActivity) {
        numberCompareActivity.postDelayed(new ShowResultAction(numberCompareActivity), 500L);
        numberCompareActivity.postDelayed(new ShowCompareAction(number, numberCompareActivity), 1500L);
        numberCompareActivity.postDelayed(new CompareHintAction(numberCompareActivity), 2500L);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result code leaves the stars and the round
        // untouched.
        if (resultCode != -1) {
            return;
        }
        // Request code 1 clears the star total, restores the blank star image and starts a
        // brand-new round.
        if (requestCode == 1) {
            this.starCount = 0;
            ((AppCompatImageView) findCachedView(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatTextView) findCachedView(R.id.textStarCount)).setText(String.valueOf(this.starCount));
            resetRound();
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void initListeners() {
        Animator animator = Animations.animator;
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        // The back button pulses as an attention cue; its click is handled by BackClickListener
        // with this activity.
        Animations.Effects.pulse(imageBack);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new BackClickListener(3, this));
    }

    /**
     * Toggles the smaller, bigger and equal buttons together so they are always in the same
     * enabled state.
     */
    public final void setButtonsEnabled(boolean enabled) {
        ((AppCompatImageView) findCachedView(R.id.imageSmaller)).setEnabled(enabled);
        ((AppCompatImageView) findCachedView(R.id.imageBigger)).setEnabled(enabled);
        ((AppCompatImageView) findCachedView(R.id.imageEqual)).setEnabled(enabled);
    }

    /**
     * Only non-null lookups are cached, so an id missing from the layout is searched again on
     * every call and returns null; callers cast and dereference the result without a null check.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view == null) {
            View viewFindViewById = findViewById(id);
            if (viewFindViewById != null) {
                map.put(Integer.valueOf(id), viewFindViewById);
                return viewFindViewById;
            }
            return null;
        }
        return view;
    }

    /** The ac.* actions and the hand hint run through here, delay in milliseconds. */
    public final void postDelayed(Function0<Unit> action, long delay) {
        // Delegates to runDelayed from the base activity with the delay unchanged.
        runDelayed(action, delay);
    }
}
