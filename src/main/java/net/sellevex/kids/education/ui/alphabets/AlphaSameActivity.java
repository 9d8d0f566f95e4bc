/*
 * Runs a letter-matching round: three randomly chosen letters become draggable tiles, and three
 * coloured boxes show the same letters in a separately shuffled order. initData sets things up in
 * order: loadAlphabets fills listAlphabets and builds the tiles, setupBoxes reads that list to
 * build the boxes, and then a lock-game ad or a banner is shown. Each box's AGDragContainer calls
 * back on a correct or wrong drop. A correct drop removes the letter from listAlphabets, and when
 * the list empties a balloon, clap sound and star award play before a delayed SameBalloonAction. A
 * successful result with request code 1 starts a new round and resets starCount to zero.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ads.base.BaseAdActivity;
import app.alphabet.SameBalloonAction;
import app.alphabet.SameHandAnimationAction;
import app.audio.SoundPlayer2;
import app.color.ViewVisibilityListener;
import app.util.AndroidUtils;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.util.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import app.audio.CompletionListener;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class AlphaSameActivity
    extends BaseAdActivity
{
    /**
     * Lookup cache from view id to view, created lazily on the first call to
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;
    public final int layoutResId = R.layout.activity_alpha_same;
    /**
     * Letters still unmatched in the current round: loadAlphabets sets three, and each correct
     * drop removes one, so an empty list means the round is complete.
     */
    public ArrayList<String> listAlphabets = new ArrayList<>();
    /**
     * Rounds completed since start or the last reset: incremented when listAlphabets empties and
     * set back to 0 in onActivityResult.
     */
    public int starCount;
    
    public final void loadAlphabets()
    {
        try
        {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                // Because this check sits inside the try, the exception raised for an unset
                // application is caught and logged below, so only the sound is skipped and letter
                // setup still runs.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.alpha_matching);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        }
        catch (Exception localException)
        {
            Log.e("playMediaFile Error", localException.toString());
        }
        // Cleared first so that a replay from onActivityResult replaces the previous letters
        // instead of appending to them.
        this.listAlphabets.clear();
        Object localObject = this.listAlphabets;
        Application application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // A shuffled copy of the array is taken and its first three entries kept, for example a
        // shuffle starting [K, B, T, ...] gives [K, B, T]; the array needs at least three entries
        // or subList throws.
        String[] arrayOfString = application.getResources().getStringArray(R.array.alphabets_en_array);
        Intrinsics.checkNotNullExpressionValue(arrayOfString, "application.resources.getStringArray(arrayRes)");
        ((ArrayList)localObject).addAll(CollectionsKt.shuffled(ArraysKt.toList(arrayOfString)).subList(0, 3));
        localObject = _$_findCachedViewById(R.id.imageDrag1);
        Intrinsics.checkNotNullExpressionValue(localObject, "imageDrag1");
        // Tile n gets letter n and count n, so the three tiles pop in 500, 1000 and 1500 ms later.
        setupDragView((View)localObject, (String)this.listAlphabets.get(0), 1);
        localObject = _$_findCachedViewById(R.id.imageDrag2);
        Intrinsics.checkNotNullExpressionValue(localObject, "imageDrag2");
        setupDragView((View)localObject, (String)this.listAlphabets.get(1), 2);
        localObject = _$_findCachedViewById(R.id.imageDrag3);
        Intrinsics.checkNotNullExpressionValue(localObject, "imageDrag3");
        setupDragView((View)localObject, (String)this.listAlphabets.get(2), 3);
    }
    
    /**
     * The box order comes from a second, independent shuffle of listAlphabets, so it usually
     * differs from the tile order: tiles [K, B, T] might give boxes [T, K, B], with T in the blue
     * box. This must run after loadAlphabets, because it reads indices 0 to 2. Each box first gets
     * its closed image, and setupCard is passed the matching open image for use on a correct drop.
     */
    public final void setupBoxes()
    {
        List shuffledAlphabets = CollectionsKt.shuffled(this.listAlphabets);
        Object localObject = _$_findCachedViewById(R.id.layoutContainer1);
        Intrinsics.checkNotNullExpressionValue(localObject, "layoutContainer1");
        ((AppCompatImageView)((View)localObject).findViewById(R.id.imageBox)).setImageResource(R.drawable.box_blue);
        localObject = _$_findCachedViewById(R.id.layoutContainer1);
        Intrinsics.checkNotNullExpressionValue(localObject, "layoutContainer1");
        setupCard((View)localObject, (String)shuffledAlphabets.get(0), R.drawable.box_blueopen);
        localObject = _$_findCachedViewById(R.id.layoutContainer2);
        Intrinsics.checkNotNullExpressionValue(localObject, "layoutContainer2");
        ((AppCompatImageView)((View)localObject).findViewById(R.id.imageBox)).setImageResource(R.drawable.box_green);
        localObject = _$_findCachedViewById(R.id.layoutContainer2);
        Intrinsics.checkNotNullExpressionValue(localObject, "layoutContainer2");
        setupCard((View)localObject, (String)shuffledAlphabets.get(1), R.drawable.box_greenopen);
        localObject = _$_findCachedViewById(R.id.layoutContainer3);
        Intrinsics.checkNotNullExpressionValue(localObject, "layoutContainer3");
        ((AppCompatImageView)((View)localObject).findViewById(R.id.imageBox)).setImageResource(R.drawable.box_red);
        localObject = _$_findCachedViewById(R.id.layoutContainer3);
        Intrinsics.checkNotNullExpressionValue(localObject, "layoutContainer3");
        setupCard((View)localObject, (String)shuffledAlphabets.get(2), R.drawable.box_redopen);
    }
    
    /**
     * The box's letter picture is resolved by name, so tag "b" looks up drawable "card_b"; a
     * missing name or a lookup failure gives id 0. The container then scales from 10% to full size
     * over 1000 ms. If the drop area is an AGDragContainer, it is tagged with the letter, its own
     * dragging is turned off so it only receives drops, and it gets the correct and wrong
     * callbacks.
     */
    public final void setupCard(View containerView, String tag, int openBoxRes)
    {
        int n;
        String resourceName = "card_" + tag;
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        try
        {
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageApplication = AppContext.application;
            if (packageApplication == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            n = resources.getIdentifier(resourceName, "drawable", packageApplication.getPackageName());
        }
        catch (Exception ignored)
        {
            n = 0;
        }
        ((AppCompatImageView)containerView.findViewById(R.id.imageSameAlpha)).setImageResource(n);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(containerView, "scaleX", 0.1F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(containerView, "scaleY", 0.1F, 1.0F);
        AppUtils.playAnimators(AppUtils.createAnimatorSet(1000L, 0L), scaleX, scaleY, null, null);
        if (containerView.findViewById(R.id.dragSameContainer) instanceof AGDragContainer)
        {
            AGDragContainer dragContainer = (AGDragContainer)containerView.findViewById(R.id.dragSameContainer);
            Intrinsics.checkNotNullExpressionValue(dragContainer, "containerView.dragSameContainer");
            // The same letter is used as the tag on the tile's container in setupDragView, which
            // pairs each tile with its box.
            dragContainer.setTag(tag);
            ((AGDragContainer)containerView.findViewById(R.id.dragSameContainer)).setEnableDragView(false);
            // Runs on a correct drop into this box: it swaps in openBoxRes, plays a random Lottie
            // effect and the correct sound, and removes the letter. On the last letter it runs the
            // round-complete celebration.
            final class DragCorrectAction extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit>
            {
                @Override
                public Unit invoke(View draggingView, AGDragContainer sourceContainer, AGDragContainer landingContainer)
                {
                    AppUtils.checkNotNullArgs(draggingView, "draggingView", sourceContainer, "<anonymous parameter 1>",
                            landingContainer, "<anonymous parameter 2>", 4);
                    ((AppCompatImageView)containerView.findViewById(R.id.imageBox)).setImageResource(openBoxRes);
                    LottieAnimationView lottieCorrect = (LottieAnimationView)containerView.findViewById(R.id.lottieSameCorrect);
                    Intrinsics.checkNotNullExpressionValue(lottieCorrect, "containerView.lottieSameCorrect");
                    try
                    {
                        // IntRange(1, 4) is inclusive, so the index is one of 1 to 4: 1 gives
                        // anim_touch_1, 2 gives anim_touch_2, 3 gives anim_touch_3 and 4 gives
                        // anim_star.
                        int animationIndex = RangesKt.random(new IntRange(1, 4), Random.Default);
                        String animation = animationIndex != 1
                                ? animationIndex != 2 ? animationIndex != 3 && animationIndex == 4 ? "lottie/anim_star.json" : "lottie/anim_touch_3.json"
                                : "lottie/anim_touch_2.json" : "lottie/anim_touch_1.json";
                        lottieCorrect.setVisibility(View.VISIBLE);
                        lottieCorrect.setAnimation(animation);
                        // Old listeners are removed before one is added, so repeated plays on the
                        // same view do not pile up listeners.
                        lottieCorrect.removeAllAnimatorListeners();
                        ViewVisibilityListener listener = new ViewVisibilityListener(lottieCorrect);
                        // registers the listener with the view's animator
                        lottieCorrect.addAnimatorListener(listener);
                        lottieCorrect.playAnimation();
                    }
                    catch (Exception ignored) {}
                    SoundPlayer2.helper.playCorrectSound();
                    // Only the first equal string is removed; a tag no longer in the list leaves
                    // it unchanged.
                    AlphaSameActivity.this.listAlphabets.remove(tag);
                    // The list becomes empty only after the third distinct letter is matched,
                    // which ends the round.
                    if (AlphaSameActivity.this.listAlphabets.isEmpty())
                    {
                        AlphaSameActivity activity = AlphaSameActivity.this;
                        ImageView lottieBalloon = (LottieAnimationView)activity._$_findCachedViewById(R.id.lottieBalloon);
                        Intrinsics.checkNotNullExpressionValue(lottieBalloon, "lottieBalloon");
                        lottieBalloon.setVisibility(View.VISIBLE);
                        ((LottieAnimationView)activity._$_findCachedViewById(R.id.lottieBalloon)).playAnimation();
                        try
                        {
                            if (AppPreferences.Companion.isSoundOn()) {
                                Application application = AppContext.application;
                                if (application == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("application");
                                    throw null;
                                }
                                MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                                player.setOnCompletionListener(new CompletionListener(null));
                                player.start();
                            }
                        }
                        catch (Exception localException)
                        {
                            try
                            {
                                Log.e("playMediaFile Error", localException.toString());
                            }
                            catch (Exception ignored) {}
                        }
                        // One star is awarded per completed round, and the counter text is
                        // refreshed straight away.
                        activity.starCount++;
                        TextView textStarCount = (AppCompatTextView)activity._$_findCachedViewById(R.id.textStarCount);
                        Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
                        textStarCount.setText(String.valueOf(activity.starCount));
                        ((AppCompatImageView)activity._$_findCachedViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star);
                        YoYo.with(Techniques.Tada).repeat(1)
                                .playOn((AppCompatImageView)activity._$_findCachedViewById(R.id.imageStar));
                        // Emits one burst of 30 star particles, each living 900 ms, from the star
                        // icon.
                        ParticleSystem particles = new ParticleSystem(activity, 30, R.drawable.effect_star3, 900L);
                        particles.setSpeedRange(0.1F, 0.2F);
                        particles.oneShot((AppCompatImageView)activity._$_findCachedViewById(R.id.imageStar), 30);
                        // The next step waits 2500 ms so the balloon, clap and star effects can
                        // play first.
                        activity.runDelayed(new SameBalloonAction(activity), 2500L);
                    }
                    return Unit.INSTANCE;
                }

                public DragCorrectAction()
                {
                    // The argument 3 is the arity of this three-parameter callback.
                    super(3);
                }
            }
            ((AGDragContainer)containerView.findViewById(R.id.dragSameContainer)).setOnDragCorrect(new DragCorrectAction());
            ((AGDragContainer)containerView.findViewById(R.id.dragSameContainer)).setOnDragWrong(new WrongDropAction(containerView));
        }
    }
    
    /**
     * The tile image is resolved by name, so tag "b" gives drawable "alpha_small_b", or id 0 if it
     * is missing. The count argument is the 1-based tile position and sets the reveal delay. The
     * tile's container is tagged with the letter, and a touch handler speaks the letter. The tile
     * is then collapsed and hidden until a delayed ZoomInAction reveals it.
     */
    public final void setupDragView(View dragView, String tag, int count)
    {
        int n;
        String resourceName = "alpha_small_" + tag;
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        try
        {
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageApplication = AppContext.application;
            if (packageApplication == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            n = resources.getIdentifier(resourceName, "drawable", packageApplication.getPackageName());
        }
        catch (Exception ignored)
        {
            n = 0;
        }
        ((AppCompatImageView)dragView.findViewById(R.id.imageDrag)).setImageResource(n);
        dragView.setVisibility(View.VISIBLE);
        if (AppUtils.setVisibilityAndFindView((AppCompatImageView)dragView.findViewById(R.id.imageDrag), "dragView.imageDrag", 0, dragView, R.id.dragContainer) instanceof AGDragContainer)
        {
            AGDragContainer dragContainer = (AGDragContainer)dragView.findViewById(R.id.dragContainer);
            Intrinsics.checkNotNullExpressionValue(dragContainer, "dragView.dragContainer");
            dragContainer.setTag(tag);
            // Runs when a tile is touched: it speaks the tile's letter and hides the hint hand.
            final class TouchHandAction extends Lambda<Unit> implements Function1<Object, Unit>
            {
                @Override
                public Unit invoke(Object it)
                {
                    Intrinsics.checkNotNullParameter(it, "it");
                    SoundPlayer2.helper.speakAlphabet(tag, null);
                    ImageView imageHand = (AppCompatImageView)AlphaSameActivity.this._$_findCachedViewById(R.id.imageHand);
                    Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
                    imageHand.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }

                public TouchHandAction()
                {
                    super(1);
                }
            }
            ((AGDragContainer)dragView.findViewById(R.id.dragContainer)).setOnTouchView(new TouchHandAction());
        }
        // Scale and alpha start at zero so the tile stays invisible until its delayed zoom-in
        // brings it back.
        dragView.setScaleX(0.0f);
        dragView.setScaleY(0.0f);
        dragView.setAlpha(0.0f);
        // count 1, 2 and 3 give delays of 500, 1000 and 1500 ms, which staggers the tiles.
        runDelayed(new ZoomInAction(dragView), (long) count * 500);
    }
    
    /**
     * The first lookup of an id calls findViewById and stores the result, and later lookups reuse
     * it. A stored null counts as a miss, so an id that is not found is looked up again each time.
     */
    public View _$_findCachedViewById(int paramInt)
    {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View localView = (View)this._$_findViewCache.get(Integer.valueOf(paramInt));
        View localView2 = localView;
        if (localView == null)
        {
            localView2 = findViewById(paramInt);
            this._$_findViewCache.put(Integer.valueOf(paramInt), localView2);
        }
        return localView2;
    }
    
    @Override
    public int getLayoutId()
    {
        return this.layoutResId;
    }
    
    @Override
    public void initData()
    {
        super.initData();
        // The order matters: setupBoxes reads the letters that loadAlphabets has just chosen, and
        // the hint hand starts 2000 ms later.
        loadAlphabets();
        setupBoxes();
        runDelayed(new SameHandAnimationAction(this), 2000L);
        GameType gameType = GameType.AL_SAME;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        AppLockGames lockGames = AppPreferences.Companion.getAppLockGames();
        boolean locked = false;
        // The game counts as locked only when the lock flag is exactly TRUE and the game list
        // contains "AL_SAME"; missing settings or a missing list lead to the banner.
        if (lockGames != null && Intrinsics.areEqual(lockGames.isLockGame(), Boolean.TRUE))
        {
            List<String> games = lockGames.getGames();
            if (games != null) {
                locked = games.contains(gameType.name());
            }
        }
        if (locked)
        {
            showLockGameAd();
        }
        else
        {
            LinearLayout layoutContainer = (LinearLayout)_$_findCachedViewById(R.id.layoutBanner);
            Intrinsics.checkNotNullExpressionValue(layoutContainer, "layoutBanner");
            showBanner(layoutContainer);
        }
    }
    
    @Override
    public void initObservers()
    {
        AppCompatImageView imageBack = (AppCompatImageView)_$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.animateAlpha(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView)_$_findCachedViewById(R.id.imageBack)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View it)
            {
                AlphaSameActivity.this.onBackPressed();
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so any other result leaves the finished round as it is.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 1)
        {
            // Request code 1 replays the game with new letters and boxes, and the star shows blank
            // with the count back at "0".
            loadAlphabets();
            setupBoxes();
            this.starCount = 0;
            ((AppCompatImageView)_$_findCachedViewById(R.id.imageStar)).setImageResource(R.drawable.nm_star_blank);
            AppCompatTextView textStarCount = (AppCompatTextView)_$_findCachedViewById(R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
            textStarCount.setText(String.valueOf(this.starCount));
        }
    }
}
