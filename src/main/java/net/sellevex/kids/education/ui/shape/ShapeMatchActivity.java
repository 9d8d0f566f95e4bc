/*
 * Runs a shape-matching round. Three of six named shape slots are shown, and the player drags one
 * shape picture onto them. AGDragContainer reports each drop as correct or wrong through callbacks
 * set here, and each correct drop moves a duck one step across the water toward a duckling.
 * initData picks the shapes with setupShapes, places the duck with resetDuck once layout is done,
 * starts the wave loops and shows a banner. When correctCount reaches targetCount, a reward
 * animation plays and a ShapeMatchRewardHandler runs after a delay. A successful result with
 * request code 1 starts a fresh round, and findCachedView backs nearly every view lookup.
 */
package net.sellevex.kids.education.ui.shape;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.color.ViewVisibilityListener;
import app.audio.SoundPlayer2;
import app.melnovia.anim.ShapeMatchHandGuideAction;
import app.melnovia.anim.ShapeMatchHandSoundAction;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import app.util.AndroidUtils;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import unnamed.ShapeMatchRewardHandler;
import app.audio.CompletionListener;

public final class ShapeMatchActivity extends BaseAdActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Correct drops since the last resetDuck; the drop callbacks compare it with targetCount to
     * choose between a step across the water and the move to the right bank.
     */
    public int correctCount;
    /**
     * Display width in pixels, set in initData after setupShapes. Only the drop callbacks read it,
     * and they run after initData, so it is filled by then.
     */
    public int screenWidth;
    /**
     * Drawable id of the picture being dragged, shown later inside the slot that receives a
     * correct drop; 0 when no drawable was found.
     */
    public int shapeResId;
    /**
     * Keyed by view id, filled lazily by findCachedView.
     */
    public HashMap viewCache;
    public final int layoutId;
    // Number of correct matches needed for the duck to reach the right bank.
    public int targetCount;
    /**
     * Name of the shape the player must match; it is also the tag on the drag source.
     */
    public String currentShape;

    /**
     * Picks a new round: three distinct names out of six, one of them as the target, a random
     * drawable for the target, and the setup of all three slots plus the drag source.
     */
    public final void setupShapes() {
        ArrayList<String> allShapes = new ArrayList<>();
        allShapes.add("H\u00ecnh Tr\u00f2n");
        allShapes.add("H\u00ecnh Ch\u1eef nh\u1eadt");
        allShapes.add("H\u00ecnh B\u1ea7u D\u1ee5c");
        allShapes.add("H\u00ecnh L\u1ee5c Gi\u00e1c");
        allShapes.add("H\u00ecnh Vu\u00f4ng");
        allShapes.add("H\u00ecnh Tam Gi\u00e1c");
        // Shuffling before subList(0, 3) makes the three names distinct and random; the second
        // shuffle then chooses the target from among those three.
        List<String> shapes = CollectionsKt.shuffled(allShapes).subList(0, 3);
        this.currentShape = CollectionsKt.first(CollectionsKt.shuffled(shapes));
        String name = this.currentShape;
        String resourceName = "";
        if (name.equals("H\u00ecnh Tr\u00f2n")) {
            // IntRange is inclusive, so the suffix runs 1 to 10 here; the hexagon and oval
            // prefixes below only go up to 5.
            resourceName = "d_circle" + RangesKt.random(new IntRange(1, 10), Random.Default);
        } else if (name.equals("H\u00ecnh Vu\u00f4ng")) {
            resourceName = "d_sqaure" + RangesKt.random(new IntRange(1, 10), Random.Default);
        } else if (name.equals("H\u00ecnh Tam Gi\u00e1c")) {
            resourceName = "d_tringle" + RangesKt.random(new IntRange(1, 10), Random.Default);
        } else if (name.equals("H\u00ecnh Ch\u1eef nh\u1eadt")) {
            resourceName = "d_rectangle" + RangesKt.random(new IntRange(1, 10), Random.Default);
        } else if (name.equals("H\u00ecnh L\u1ee5c Gi\u00e1c")) {
            resourceName = "d_hexagon" + RangesKt.random(new IntRange(1, 5), Random.Default);
        } else if (name.equals("H\u00ecnh B\u1ea7u D\u1ee5c")) {
            resourceName = "d_oval" + RangesKt.random(new IntRange(1, 5), Random.Default);
        }
        int resourceId;
        // A name that matches no branch leaves resourceName empty and resourceId 0, so no lookup
        // is tried.
        if (resourceName.isEmpty()) {
            resourceId = 0;
        } else {
            try {
                Application application = AppContext.application;
                // getIdentifier returns 0 when no drawable has that name; a missing application or
                // any thrown exception also gives 0.
                resourceId = application != null ? application.getResources().getIdentifier(resourceName, "drawable", application.getPackageName()) : 0;
            } catch (Exception unused) {
                resourceId = 0;
            }
        }
        this.shapeResId = resourceId;
        // Slots are given pop-in indices 1 to 3, so they appear at 500, 1000 and 1500 ms. The drag
        // source gets index 4 and appears at 2000 ms.
        View layoutShape1 = findCachedView(R.id.layoutShape1);
        setupShapeView(layoutShape1, shapes.get(0), 1);
        View layoutShape2 = findCachedView(R.id.layoutShape2);
        setupShapeView(layoutShape2, shapes.get(1), 2);
        View layoutShape3 = findCachedView(R.id.layoutShape3);
        setupShapeView(layoutShape3, shapes.get(2), 3);
        AGDragContainer layoutDragShapeContainer = (AGDragContainer) findCachedView(R.id.layoutDragShapeContainer);
        animatePopIn(layoutDragShapeContainer, 4);
        FrameLayout frameLayout2 = (AGDragContainer) findCachedView(R.id.layoutDragShapeContainer);
        frameLayout2.setVisibility(0);
        ImageView imageView = (AppCompatImageView) findCachedView(R.id.imageDragShape);
        imageView.setVisibility(0);
        ((AppCompatImageView) findCachedView(R.id.imageDragShape)).setImageResource(this.shapeResId);
        FrameLayout frameLayout3 = (AGDragContainer) findCachedView(R.id.layoutDragShapeContainer);
        // The drag source carries the target name as its tag, the same kind of value
        // setupShapeView puts on each slot's container.
        frameLayout3.setTag(this.currentShape);
        ((AGDragContainer) findCachedView(R.id.layoutDragShapeContainer)).setOnTouchView(new ShapeMatchHandSoundAction(this));
    }

    /**
     * Prepares one slot: its background for the given name, an empty object image, and the wrong
     * and correct drop handlers on its drag container; then it schedules the slot's pop-in by
     * index.
     */
    public final void setupShapeView(final View root, final String name, final int index) {
        AppCompatImageView imageShapeBG = (AppCompatImageView) root.findViewById(R.id.imageShapeBG);
        // Unknown names fall through to 0, which leaves the background empty.
        imageShapeBG.setImageResource(name.equals("H\u00ecnh Tr\u00f2n") ? R.drawable.sha_bg_cicrle : name.equals("H\u00ecnh Vu\u00f4ng") ? R.drawable.sha_bg_sqaure : name.equals("H\u00ecnh Tam Gi\u00e1c") ? R.drawable.sha_bg_tringle : name.equals("H\u00ecnh Ch\u1eef nh\u1eadt") ? R.drawable.sha_bg_rectangle : name.equals("H\u00ecnh L\u1ee5c Gi\u00e1c") ? R.drawable.sha_bg_hexagon : name.equals("H\u00ecnh B\u1ea7u D\u1ee5c") ? R.drawable.sha_bg_oval : 0);
        ((AppCompatImageView) root.findViewById(R.id.imageShapeObj)).setImageResource(0);
        AGDragContainer dragShapeContainer = (AGDragContainer) root.findViewById(R.id.dragShapeContainer);
        if (dragShapeContainer != null) {
            dragShapeContainer.setTag(name);
            ((AGDragContainer) root.findViewById(R.id.dragShapeContainer)).setEnableDragView(false);
            ((AGDragContainer) root.findViewById(R.id.dragShapeContainer)).setOnDragWrong((draggedView, sourceContainer, landingContainer) -> {
                try {
                    if (AppPreferences.isSoundOn()) {
                        MediaPlayer create = MediaPlayer.create(AppContext.application, R.raw.wrong);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                YoYo.with(Techniques.Shake).playOn(landingContainer);
                ((AppCompatImageView) findCachedView(R.id.imageDuck)).setImageResource(R.drawable.duck_no);
                AppCompatImageView imageDuck = (AppCompatImageView) findCachedView(R.id.imageDuck);
                Drawable duckDrawable = imageDuck.getDrawable();
                AnimationDrawable duckAnimation = duckDrawable instanceof AnimationDrawable ? (AnimationDrawable) duckDrawable : null;
                if (duckAnimation != null) {
                    duckAnimation.start();
                }
                return Unit.INSTANCE;
            });
            ((AGDragContainer) root.findViewById(R.id.dragShapeContainer)).setOnDragCorrect((draggingView, sourceContainer, landingContainer) -> {
                LottieAnimationView lottieShapeCorrect = (LottieAnimationView) root.findViewById(R.id.lottieShapeCorrect);
                try {
                    // A draw of 1, 2 or 4 picks its own file, and 3 falls to anim_touch_3.
                    // Listeners are cleared before a new one is added so they do not pile up
                    // across repeated correct drops on this slot.
                    int number = RangesKt.random(new IntRange(1, 4), Random.Default);
                    String animationFile = number == 1 ? "lottie/anim_touch_1.json" : number == 2 ? "lottie/anim_touch_2.json" : number == 4 ? "lottie/anim_star.json" : "lottie/anim_touch_3.json";
                    lottieShapeCorrect.setVisibility(0);
                    lottieShapeCorrect.setAnimation(animationFile);
                    lottieShapeCorrect.removeAllAnimatorListeners();
                    lottieShapeCorrect.addAnimatorListener(new ViewVisibilityListener(lottieShapeCorrect));
                    lottieShapeCorrect.playAnimation();
                } catch (Exception ignored) {
                }
                SoundPlayer2.Companion.playCorrect();
                ((AppCompatImageView) root.findViewById(R.id.imageShapeObj)).setImageResource(this.shapeResId);
                // The dragged picture is hidden because the slot's object image now shows the same
                // shapeResId.
                draggingView.setVisibility(8);
                ((AppCompatImageView) findCachedView(R.id.imageDuck)).setImageResource(R.drawable.duck_happy);
                float targetX;
                float targetY;
                View frontView;
                // Only the drop that makes the count exactly equal to targetCount takes this
                // branch. Its target places the duck's left edge at screenWidth minus half the
                // right bank's width: with a 1080 px screen and a 200 px bank, x becomes 980.
                if (++this.correctCount == this.targetCount) {
                    float width = this.screenWidth;
                    AppCompatImageView imageLandRight = (AppCompatImageView) findCachedView(R.id.imageLandRight);
                    targetX = width - imageLandRight.getWidth() / 2;
                    float y = ((AppCompatImageView) findCachedView(R.id.imageLandRight)).getY();
                    targetY = y - ((AppCompatImageView) findCachedView(R.id.imageDuck)).getHeight() / 2;
                    ((AppCompatImageView) findCachedView(R.id.imageLandLeft)).bringToFront();
                    ((AppCompatImageView) findCachedView(R.id.imageLandRight)).bringToFront();
                    ((AppCompatImageView) findCachedView(R.id.imageDuckling)).bringToFront();
                    frontView = findCachedView(R.id.imageDuck);
                } else {
                    float x = ((AppCompatImageView) findCachedView(R.id.imageDuck)).getX();
                    AppCompatImageView imageLandLeft = (AppCompatImageView) findCachedView(R.id.imageLandLeft);
                    targetX = x + (this.screenWidth - imageLandLeft.getWidth() * 2) / (this.targetCount - 1);
                    float y = ((AppCompatImageView) findCachedView(R.id.imageWave2)).getY();
                    // Waves and banks are raised here before the duckling, so the swimming duck
                    // stays behind the first wave.
                    targetY = y - ((AppCompatImageView) findCachedView(R.id.imageDuck)).getHeight() / 4;
                    ((AppCompatImageView) findCachedView(R.id.imageWave1)).bringToFront();
                    ((AppCompatImageView) findCachedView(R.id.imageLandLeft)).bringToFront();
                    ((AppCompatImageView) findCachedView(R.id.imageLandRight)).bringToFront();
                    frontView = findCachedView(R.id.imageDuckling);
                }
                ((AppCompatImageView) frontView).bringToFront();
                ((AGDragContainer) findCachedView(R.id.layoutDragShapeContainer)).bringToFront();
                ((LottieAnimationView) findCachedView(R.id.lottieAnimation)).bringToFront();
                // The move is animated over one second from wherever the duck is now, so each step
                // builds on the previous one.
                ViewPropertyAnimator animator = ((AppCompatImageView) findCachedView(R.id.imageDuck)).animate();
                animator.setDuration(1000L);
                animator.x(targetX);
                animator.y(targetY);
                ShapeMatchRewardHandler nextAction;
                long delay;
                // The reward uses >= while the bank branch above uses ==, so any count at or past
                // targetCount plays the clap, the overlay and the united duck and happy duckling
                // animations.
                if (this.correctCount >= this.targetCount) {
                    try {
                        if (AppPreferences.isSoundOn()) {
                            MediaPlayer create = MediaPlayer.create(AppContext.application, R.raw.clap);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    LottieAnimationView lottieAnimation = (LottieAnimationView) findCachedView(R.id.lottieAnimation);
                    lottieAnimation.setVisibility(0);
                    ((LottieAnimationView) findCachedView(R.id.lottieAnimation)).playAnimation();
                    ((AppCompatImageView) findCachedView(R.id.imageDuck)).setImageResource(R.drawable.duck_united);
                    Drawable duckDrawable = ((AppCompatImageView) findCachedView(R.id.imageDuck)).getDrawable();
                    AnimationDrawable duckAnimation = duckDrawable instanceof AnimationDrawable ? (AnimationDrawable) duckDrawable : null;
                    if (duckAnimation != null) {
                        duckAnimation.start();
                    }
                    ((AppCompatImageView) findCachedView(R.id.imageDuckling)).setImageResource(R.drawable.duckling_happy);
                    Drawable ducklingDrawable = ((AppCompatImageView) findCachedView(R.id.imageDuckling)).getDrawable();
                    AnimationDrawable ducklingAnimation = ducklingDrawable instanceof AnimationDrawable ? (AnimationDrawable) ducklingDrawable : null;
                    if (ducklingAnimation != null) {
                        ducklingAnimation.start();
                    }
                    // Mode 0 runs 4000 ms after the final match, giving the reward animations
                    // time; mode 1 runs 2000 ms after an ordinary match.
                    nextAction = new ShapeMatchRewardHandler(0, this);
                    delay = 4000L;
                } else {
                    nextAction = new ShapeMatchRewardHandler(1, this);
                    delay = 2000L;
                }
                runDelayed(nextAction, delay);
                return Unit.INSTANCE;
            });
        }
        animatePopIn(root, index);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initObservers() {
        // Pressing the back arrow has the same effect as the system back action.
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addTouchEffect(imageBack, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShapeMatchActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setupShapes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        ((AppCompatImageView) findCachedView(R.id.imageDuck)).post(new Runnable() {
            @Override
            public final void run() {
                ShapeMatchActivity.this.resetDuck();
            }
        });
        AppCompatImageView imageWave1 = (AppCompatImageView) findCachedView(R.id.imageWave1);
        animateWave(imageWave1, 20.0f);
        AppCompatImageView imageWave2 = (AppCompatImageView) findCachedView(R.id.imageWave2);
        animateWave(imageWave2, -20.0f);
        // The 2000 ms delay matches the drag source's pop-in at index 4 × 500 ms.
        runDelayed(new ShapeMatchHandGuideAction(this), 2000L);
        LinearLayout layoutBanner = (LinearLayout) findCachedView(R.id.layoutBanner);
        showBanner(layoutBanner);
    }

    /**
     * Puts the round back at its start: clears correctCount, places the duck at the left bank,
     * sets the sad images and plays the duck sound when sound is on.
     */
    public final void resetDuck() {
        this.correctCount = 0;
        AppCompatImageView imageLandLeft = (AppCompatImageView) findCachedView(R.id.imageLandLeft);
        // Half the bank's width minus half the duck's width: a 200 px bank and a 120 px duck give
        // x = 40.
        float width = (imageLandLeft.getWidth() / 2) - (((AppCompatImageView) findCachedView(R.id.imageDuck)).getWidth() / 2);
        AppCompatImageView imageLandLeft2 = (AppCompatImageView) findCachedView(R.id.imageLandLeft);
        // The duck's vertical centre sits on the left bank's top edge, so its lower half overlaps
        // the land.
        float y = imageLandLeft2.getY() - (((AppCompatImageView) findCachedView(R.id.imageDuck)).getHeight() / 2);
        ((AppCompatImageView) findCachedView(R.id.imageDuck)).setX(width);
        ((AppCompatImageView) findCachedView(R.id.imageDuck)).setY(y);
        ((AppCompatImageView) findCachedView(R.id.imageLandLeft)).bringToFront();
        ((AppCompatImageView) findCachedView(R.id.imageLandRight)).bringToFront();
        ((AppCompatImageView) findCachedView(R.id.imageDuckling)).bringToFront();
        ((AppCompatImageView) findCachedView(R.id.imageDuck)).bringToFront();
        ((AppCompatImageView) findCachedView(R.id.imageDuck)).setImageResource(R.drawable.duck_sad);
        ((AppCompatImageView) findCachedView(R.id.imageDuckling)).setImageResource(R.drawable.duckling_sad);
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer create = MediaPlayer.create(AppContext.application, R.raw.duck_anim);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    /**
     * Returns the view for an id, looking it up once and caching it. A null result is stored too,
     * but get returns null for it, so that id is looked up again on every call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    public ShapeMatchActivity() {
        // targetCount 5 means the duck takes four water steps and then the bank move on the fifth
        // correct drop.
        this.layoutId = R.layout.activity_shape_match;
        this.targetCount = 5;
        this.currentShape = "";
    }

    /**
     * Starts two endless translationY animators on v over 2000 ms, one toward getY minus toYDelta
     * and one toward getY plus it. Repeat count -1 means infinite, and mode 2 reverses each pass.
     * initData gives the two waves opposite signs.
     */
    public final void animateWave(final View v, float toYDelta) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "translationY", v.getY(), v.getY() - toYDelta);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "translationY", v.getY(), v.getY() + toYDelta);
        scaleX.setRepeatCount(-1);
        scaleX.setRepeatMode(2);
        scaleY.setRepeatCount(-1);
        scaleY.setRepeatMode(2);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(2000L);
        animSet.play(scaleX).with(scaleY);
        animSet.start();
    }

    /**
     * Hides v at zero scale and alpha, then after index × 500 ms plays the pop sound if sound is
     * on and a 500 ms zoom-in.
     */
    public final void animatePopIn(final View v, int index) {
        v.setScaleX(0.0f);
        v.setScaleY(0.0f);
        v.setAlpha(0.0f);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The main-looper Handler still runs the task after the activity is destroyed, so
                // this check skips the sound and animation in that case.
                if (!ShapeMatchActivity.this.isDestroyed()) {
                    try {
                        if (AppPreferences.isSoundOn()) {
                            MediaPlayer create = MediaPlayer.create(AppContext.application, R.raw.wordpop);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    YoYo.with(Techniques.ZoomIn).duration(500L).playOn(v);
                }
            }
        }, index * 500L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Only an OK result with request code 1 re-picks the shapes and
        // resets the duck; every other result leaves the round unchanged.
        if (resultCode == -1) {
            if (requestCode != 1) {
                return;
            }
            setupShapes();
            resetDuck();
        }
    }
}
