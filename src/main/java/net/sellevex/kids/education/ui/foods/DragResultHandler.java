/*
 * Gives feedback when a food is dropped on one of the food containers, with one instance per
 * outcome: action 0 runs the correct-drop path and action 1 the wrong-drop path. Each instance
 * holds the activity as target and the container view as container. FoodTruckActivity.bindFoodItem
 * creates both for every container and passes them to the container's setOnDragCorrect and
 * setOnDragWrong. The correct path shrinks the activity's shared foodNames list, then either
 * starts the next round or plays the closing sequence once the list is empty. The wrong path only
 * gives feedback and leaves the list untouched.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.audio.SoundPlayer;
import app.color.ViewVisibilityListener;
import app.food.animation.ResetDogImage;
import app.food.animation.ResetDogImage2;
import app.food.animation.ShutterAnimationAction;
import app.food.animation.VanAnimationListener2;
import app.prefs.AppPreferences;

import app.core.AppContext;

import app.util.AndroidUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.Objects;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;
import app.audio.SoundPlayer2;
import kotlin.ranges.RangesKt;

/**
 * Implements Kotlin's three-argument function type so an instance can be passed as a function of
 * the dragged view and two containers; super(3) declares that arity to the Lambda base.
 */
public final class DragResultHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    /**
     * Selects the branch in invoke: 0 for a correct drop, 1 for a wrong one; any other value makes
     * invoke throw a NullPointerException.
     */
    public final int action;
    /**
     * Cast to FoodTruckActivity in both branches, so it must be that activity or invoke fails with
     * a ClassCastException.
     */
    public final Object target;
    /**
     * The per-item container view given to bindFoodItem; it is cast to View and searched for
     * imageFood and lottieCorrect.
     */
    public final Object container;

    public DragResultHandler(int i, Object obj, Object obj2) {
        super(3);
        this.action = i;
        this.target = obj;
        this.container = obj2;
    }

    @Override
    public final Unit invoke(View obj, AGDragContainer obj2, AGDragContainer obj3) {
        int i = this.action;
        String str = "playMediaFile Error";
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(obj2, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(obj3, "<anonymous parameter 2>");
                // Sound plays only when enabled; because the application lookup sits inside the
                // try, an uninitialized application is only logged here, unlike on the correct
                // path.
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.wrong);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e2) {
                    try {
                        Log.e(str, e2.toString());
                    } catch (Exception e3) {
                        // logging failures are ignored
                    }
                }
                // Shakes the container the food was dropped on, not the dragged view.
                YoYo.with(Techniques.Shake).playOn((View) this.container);
                FoodTruckActivity foodTruckActivity = (FoodTruckActivity) this.target;
                int i4 = FoodTruckActivity.DEFAULT_INDEX;
                ((AppCompatImageView) foodTruckActivity.findCachedView(R.id.imageDog)).setImageResource(R.drawable.dog_sad);
                // The sad dog shows for 500 ms before ResetDogImage2 runs; foodNames is not
                // touched, so the same food stays the one to place.
                foodTruckActivity.runDelayed(new ResetDogImage2(foodTruckActivity), 500L);
                return Unit.INSTANCE;
            }
            // Any action other than 0 or 1 ends here with a NullPointerException.
            throw null;
        }
        Intrinsics.checkNotNullParameter(obj, "draggingView");
        Intrinsics.checkNotNullParameter(obj2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(obj3, "<anonymous parameter 2>");
        // Hides the view that was being dragged (8 is View.GONE).
        obj.setVisibility(8);
        SoundPlayer2.Companion.playCorrect();
        ImageView appCompatImageView = (AppCompatImageView) ((View) this.container).findViewById(R.id.imageFood);
        // This lookup is outside any try, so an uninitialized application throws out of invoke
        // here.
        Application application2 = AppContext.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Replaces the text_default tint that bindFoodItem put on this container's image with the
        // transparent color.
        appCompatImageView.setColorFilter(ContextCompat.getColor(application2, R.color.transparent));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ((View) this.container).findViewById(R.id.lottieCorrect);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "containerFood.lottieCorrect");
        Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieBox");
        try {
            // Draws 1 to 4 inclusive with equal chance: 1 and 2 pick touch animations 1 and 2, 4
            // picks the star, and 3 falls through to the else branch, anim_touch_3.json.
            int randomInt = RangesKt.random(new IntRange(1, 4), Random.Default);
            String animationFile = randomInt == 1 ? "lottie/anim_touch_1.json"
                    : randomInt == 2 ? "lottie/anim_touch_2.json"
                    : randomInt == 4 ? "lottie/anim_star.json"
                    : "lottie/anim_touch_3.json";
            lottieAnimationView.setVisibility(0);
            lottieAnimationView.setAnimation(animationFile);
            ViewVisibilityListener viewVisibilityListener = new ViewVisibilityListener(lottieAnimationView);
            // Clears earlier listeners so that only the ViewVisibilityListener added next is
            // attached to this view when it plays.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.addAnimatorListener(viewVisibilityListener);
            lottieAnimationView.playAnimation();
        } catch (Exception unused) {
            // the star animation is only decoration
        }
        FoodTruckActivity foodTruckActivity2 = (FoodTruckActivity) this.target;
        int i5 = FoodTruckActivity.DEFAULT_INDEX;
        ((AppCompatImageView) foodTruckActivity2.findCachedView(R.id.imageDog)).setImageResource(R.drawable.dog_2);
        foodTruckActivity2.runDelayed(new ResetDogImage(foodTruckActivity2), 500L);
        ((FoodTruckActivity) this.target).foodNames.remove(0);
        if (((FoodTruckActivity) this.target).foodNames.isEmpty()) {
            FoodTruckActivity foodTruckActivity3 = (FoodTruckActivity) this.target;
            Objects.requireNonNull(foodTruckActivity3);
            // Closing sequence: slide_down is set to 1000 ms and handed to ShutterAnimationAction
            // after a 1000 ms delay, with VanAnimationListener2 attached to it.
            Animation loadAnimation = AnimationUtils.loadAnimation(foodTruckActivity3, R.anim.slide_down);
            Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation");
            loadAnimation.setDuration(1000L);
            foodTruckActivity3.runDelayed(new ShutterAnimationAction(foodTruckActivity3, loadAnimation), 1000L);
            loadAnimation.setAnimationListener(new VanAnimationListener2(foodTruckActivity3));
            ImageView lottieAnimationView2 = (LottieAnimationView) foodTruckActivity3.findCachedView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lottieColorful");
            lottieAnimationView2.setVisibility(0);
            ((LottieAnimationView) foodTruckActivity3.findCachedView(R.id.lottieColorful)).playAnimation();
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application3 = AppContext.application;
                    if (application3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer create = MediaPlayer.create(application3, R.raw.clap);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                }
            } catch (Exception e2) {
                try {
                    Log.e("playMediaFile Error", e2.toString());
                } catch (Exception e3) {
                    // logging failures are ignored
                }
            }
        } else {
            // Otherwise the next food is prepared; startRound reads first(foodNames), which works
            // only because the list was just found non-empty.
            FoodTruckActivity.startRound((FoodTruckActivity) this.target);
        }
        return Unit.INSTANCE;
    }
}
