/*
 * Advances a cupcake building game each time the drag callback fires, using a step counter kept on
 * the activity. Instance 0 handles the first drop: it bumps step, shows the plate and tags the
 * drop target with the mould resource. Instance 1 handles later drops while step is below 5. Each
 * of those drops reveals the layer named by the previous tag and then tags the target for the next
 * one: mould, cupcake, cream, the activity's decoTag, then null. Both paths play a random
 * celebration on one shared animation view, and the final step slides the decoration panel away
 * and hands off to an exit listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.CupCakeExitListener;
import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.color.ViewVisibilityListener;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import app.core.AppContext;

import java.util.Objects;

import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ColorCupCakeDropLambda extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    /**
     * Held as Object and cast to the cupcake activity on every use. The step, cupCake and decoTag
     * values are read and written on that activity, so this lambda shares that state with it.
     */
    public final Object activity;
    /**
     * Fixed at construction: 0 selects the first-drop path and 1 the later-step path.
     */
    public final int caseIndex;

    public ColorCupCakeDropLambda(int i, Object obj) {
        super(3);
        this.caseIndex = i;
        this.activity = obj;
    }

    // caseIndex 0 handles the first drop (plate), 1 the following steps of the cupcake.
    @Override
    public final Unit invoke(View obj, AGDragContainer obj2, AGDragContainer obj3) {
        ConstraintLayout constraintLayout;
        TranslateAnimation translateAnimation;
        // Name passed to each null check of the drag layout lookup, so a failed lookup reports it
        // in the exception message.
        String str = "layoutCupCakeDrag";
        if (this.caseIndex != 0) {
            if (this.caseIndex != 1) {
                // Any other index throws a NullPointerException.
                throw null;
            }
            View view = (View) obj;
            AGDragContainer aGDragContainer = (AGDragContainer) obj2;
            AGDragContainer aGDragContainer2 = (AGDragContainer) obj3;
            // All three arguments must be non-null. Only the dragged view is used afterwards, in
            // the step 5 branch.
            Intrinsics.checkNotNullParameter(view, "draggingView");
            Intrinsics.checkNotNullParameter(aGDragContainer, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(aGDragContainer2, "<anonymous parameter 2>");
            // Drops after the last step are ignored. For example, at step 4 the check passes, step
            // becomes 5 and the step 5 branch runs. The next call sees 5 and does nothing.
            if (((ColorCupCakeActivity) this.activity).step < 5) {
                ((ColorCupCakeActivity) this.activity).step++;
                SoundPlayer2.Companion.getInstance();
                View dragLayout = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                Intrinsics.checkNotNullExpressionValue(dragLayout, str);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) dragLayout.findViewById(R.id.lottieCorrectCupCake);
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "layoutCupCakeDrag.lottieCorrectCupCake");
                Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieBox");
                // Any failure while loading or playing the celebration is swallowed, so the step
                // handling below still runs.
                try {
                    // Picks a number from 1 to 4 inclusive. A 1 or 2 picks the touch animation
                    // with that number, a 4 picks the star, and a 3 keeps the default set just
                    // below.
                    int randomInt = RangesKt.random(new IntRange(1, 4), Random.Default);
                    String str2 = "lottie/anim_touch_3.json";
                    if (randomInt != 1) {
                        if (randomInt != 2) {
                            if (randomInt != 3) {
                                if (randomInt == 4) {
                                    str2 = "lottie/anim_star.json";
                                }
                            }
                        } else {
                            str2 = "lottie/anim_touch_2.json";
                        }
                    } else {
                        str2 = "lottie/anim_touch_1.json";
                    }
                    lottieAnimationView.setVisibility(0);
                    lottieAnimationView.setAnimation(str2);
                    // Old listeners are cleared first so that repeated drops on this shared view
                    // do not pile up listeners.
                    lottieAnimationView.removeAllAnimatorListeners();
                    // The listener is handed the animation view itself.
                    lottieAnimationView.addAnimatorListener(new ViewVisibilityListener(lottieAnimationView));
                    lottieAnimationView.playAnimation();
                } catch (Exception unused) {
                }
                // Read after the increment, so the branch matches the step just entered. A drop
                // made at step 1 lands in the step 2 branch.
                int i2 = ((ColorCupCakeActivity) this.activity).step;
                // Step 2 shows the mould that the first drop tagged and arms the target with the
                // cupcake resource.
                if (i2 == 2) {
                    View dragLayout2 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout2, str);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) dragLayout2.findViewById(R.id.imageMould);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "layoutCupCakeDrag.imageMould");
                    appCompatImageView.setVisibility(0);
                    View dragLayout3 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout3, str);
                    ((AppCompatImageView) dragLayout3.findViewById(R.id.imageMould)).setImageResource(((ColorCupCakeActivity) this.activity).cupCake.getMould());
                    View dragLayout4 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout4, str);
                    AGDragContainer aGDragContainer3 = (AGDragContainer) dragLayout4.findViewById(R.id.dragCupCake);
                    Intrinsics.checkNotNullExpressionValue(aGDragContainer3, "layoutCupCakeDrag.dragCupCake");
                    // The tag holds the drawable id of the layer the next drop reveals. Step 3
                    // sets exactly this id on imageCupCake.
                    aGDragContainer3.setTag(Integer.valueOf(((ColorCupCakeActivity) this.activity).cupCake.getCupcake()));
                    ((ColorCupCakeActivity) this.activity).refreshOptions();
                } else if (i2 == 3) {
                    // Step 3 reveals the cupcake and arms the target with the cream resource.
                    View dragLayout5 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout5, str);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) dragLayout5.findViewById(R.id.imageCupCake);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "layoutCupCakeDrag.imageCupCake");
                    appCompatImageView2.setVisibility(0);
                    View dragLayout6 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout6, str);
                    ((AppCompatImageView) dragLayout6.findViewById(R.id.imageCupCake)).setImageResource(((ColorCupCakeActivity) this.activity).cupCake.getCupcake());
                    View dragLayout7 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout7, str);
                    AGDragContainer aGDragContainer4 = (AGDragContainer) dragLayout7.findViewById(R.id.dragCupCake);
                    Intrinsics.checkNotNullExpressionValue(aGDragContainer4, "layoutCupCakeDrag.dragCupCake");
                    aGDragContainer4.setTag(Integer.valueOf(((ColorCupCakeActivity) this.activity).cupCake.getCream()));
                    ((ColorCupCakeActivity) this.activity).refreshOptions();
                } else if (i2 == 4) {
                    // Step 4 reveals the cream and then switches from the layer options to the
                    // decoration panel.
                    View dragLayout8 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout8, str);
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) dragLayout8.findViewById(R.id.imageCream);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "layoutCupCakeDrag.imageCream");
                    appCompatImageView3.setVisibility(0);
                    View dragLayout9 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout9, str);
                    ((AppCompatImageView) dragLayout9.findViewById(R.id.imageCream)).setImageResource(((ColorCupCakeActivity) this.activity).cupCake.getCream());
                    View dragLayout10 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout10, str);
                    AGDragContainer aGDragContainer5 = (AGDragContainer) dragLayout10.findViewById(R.id.dragCupCake);
                    Intrinsics.checkNotNullExpressionValue(aGDragContainer5, "layoutCupCakeDrag.dragCupCake");
                    // From here on, the tag is the activity's decoTag rather than a drawable id.
                    aGDragContainer5.setTag(((ColorCupCakeActivity) this.activity).decoTag);
                    ColorCupCakeActivity colorCupCakeActivity = (ColorCupCakeActivity) this.activity;
                    View dragOpt1 = colorCupCakeActivity.findCachedViewById(R.id.dragOpt1);
                    Intrinsics.checkNotNullExpressionValue(dragOpt1, "dragOpt1");
                    // A value of 4 is INVISIBLE, so the four options keep their space in the
                    // layout while hidden.
                    dragOpt1.setVisibility(4);
                    View dragOpt2 = colorCupCakeActivity.findCachedViewById(R.id.dragOpt2);
                    Intrinsics.checkNotNullExpressionValue(dragOpt2, "dragOpt2");
                    dragOpt2.setVisibility(4);
                    View dragOpt3 = colorCupCakeActivity.findCachedViewById(R.id.dragOpt3);
                    Intrinsics.checkNotNullExpressionValue(dragOpt3, "dragOpt3");
                    dragOpt3.setVisibility(4);
                    View dragOpt4 = colorCupCakeActivity.findCachedViewById(R.id.dragOpt4);
                    Intrinsics.checkNotNullExpressionValue(dragOpt4, "dragOpt4");
                    dragOpt4.setVisibility(4);
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) colorCupCakeActivity.findCachedViewById(R.id.layoutDeco);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutDeco");
                    // A value of 0 is VISIBLE. The panel is shown before its drop-in animation
                    // starts.
                    constraintLayout2.setVisibility(0);
                    try {
                        if (AppPreferences.instance.isSoundOn()) {
                            // This sound plays only when sound is on. A null player from create
                            // fails inside the try and is only logged.
                            MediaPlayer create = MediaPlayer.create(AppContext.application, R.raw.random_anim_boing);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    // Moves the panel from 500 px above its place down to its place over 2000 ms,
                    // and fillAfter holds the end position once the animation finishes.
                    translateAnimation = new TranslateAnimation(0.0f, 0.0f, -500.0f, 0.0f);
                    translateAnimation.setDuration(2000);
                    translateAnimation.setFillAfter(true);
                    constraintLayout = (ConstraintLayout) colorCupCakeActivity.findCachedViewById(R.id.layoutDeco);
                    constraintLayout.startAnimation(translateAnimation);
                } else if (i2 == 5) {
                    // Step 5 clears the target tag to null, which ends the tagged sequence.
                    View dragLayout15 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                    Intrinsics.checkNotNullExpressionValue(dragLayout15, str);
                    AGDragContainer aGDragContainer6 = (AGDragContainer) dragLayout15.findViewById(R.id.dragCupCake);
                    Intrinsics.checkNotNullExpressionValue(aGDragContainer6, "layoutCupCakeDrag.dragCupCake");
                    aGDragContainer6.setTag(null);
                    // The dragged view's picture is copied onto imageDeco only if that view is an
                    // ImageView with a drawable. Otherwise the decoration image stays as it was,
                    // and the exit animation still runs.
                    if (view instanceof ImageView) {
                        ImageView imageView = (ImageView) view;
                        Drawable drawable = imageView.getDrawable();
                        if (drawable != null) {
                            View dragLayout16 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                            Intrinsics.checkNotNullExpressionValue(dragLayout16, str);
                            ((AppCompatImageView) dragLayout16.findViewById(R.id.imageDeco)).setImageDrawable(drawable);
                            View dragLayout17 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
                            Intrinsics.checkNotNullExpressionValue(dragLayout17, str);
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) dragLayout17.findViewById(R.id.imageDeco);
                            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "layoutCupCakeDrag.imageDeco");
                            appCompatImageView4.setVisibility(0);
                        }
                    }
                    ColorCupCakeActivity colorCupCakeActivity2 = (ColorCupCakeActivity) this.activity;
                    Objects.requireNonNull(colorCupCakeActivity2);
                    // Reverses the step 4 move: the panel goes from its place to 500 px above over
                    // 2000 ms and is held there by fillAfter.
                    translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -500.0F);
                    translateAnimation.setDuration(2000);
                    translateAnimation.setFillAfter(true);
                    ((ConstraintLayout) colorCupCakeActivity2.findCachedViewById(R.id.layoutDeco)).startAnimation(translateAnimation);
                    // Attached in the same call as the start, before the animation can run a
                    // frame, so the exit listener still receives its callbacks.
                    translateAnimation.setAnimationListener(new CupCakeExitListener(colorCupCakeActivity2));
                }
            }
        } else {
            // First-drop path. Unlike instance 1 it has no step guard, so every call increments
            // step.
            View view2 = (View) obj;
            AGDragContainer aGDragContainer7 = (AGDragContainer) obj2;
            AGDragContainer aGDragContainer8 = (AGDragContainer) obj3;
            // None of the three arguments is used after these checks.
            Intrinsics.checkNotNullParameter(view2, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(aGDragContainer7, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(aGDragContainer8, "<anonymous parameter 2>");
            ((ColorCupCakeActivity) this.activity).step++;
            SoundPlayer2.Companion.getInstance();
            View dragLayout18 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
            Intrinsics.checkNotNullExpressionValue(dragLayout18, str);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) dragLayout18.findViewById(R.id.lottieCorrectCupCake);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "layoutCupCakeDrag.lottieCorrectCupCake");
            Intrinsics.checkNotNullParameter(lottieAnimationView2, "lottieBox");
            // Same random celebration as the later-step path, with failures likewise swallowed.
            try {
                int randomInt2 = RangesKt.random(new IntRange(1, 4), Random.Default);
                String str3 = "lottie/anim_touch_3.json";
                if (randomInt2 != 1) {
                    if (randomInt2 != 2) {
                        if (randomInt2 != 3) {
                            if (randomInt2 == 4) {
                                str3 = "lottie/anim_star.json";
                            }
                        }
                    } else {
                        str3 = "lottie/anim_touch_2.json";
                    }
                } else {
                    str3 = "lottie/anim_touch_1.json";
                }
                lottieAnimationView2.setVisibility(0);
                lottieAnimationView2.setAnimation(str3);
                lottieAnimationView2.removeAllAnimatorListeners();
                lottieAnimationView2.addAnimatorListener(new ViewVisibilityListener(lottieAnimationView2));
                lottieAnimationView2.playAnimation();
            } catch (Exception unused2) {
            }
            // Shows the plate picture taken from the activity's cupCake set.
            View dragLayout19 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
            Intrinsics.checkNotNullExpressionValue(dragLayout19, str);
            AppCompatImageView appCompatImageView5 = (AppCompatImageView) dragLayout19.findViewById(R.id.imagePlate);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "layoutCupCakeDrag.imagePlate");
            appCompatImageView5.setVisibility(0);
            View dragLayout20 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
            Intrinsics.checkNotNullExpressionValue(dragLayout20, str);
            ((AppCompatImageView) dragLayout20.findViewById(R.id.imagePlate)).setImageResource(((ColorCupCakeActivity) this.activity).cupCake.getPlate());
            View dragLayout21 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
            Intrinsics.checkNotNullExpressionValue(dragLayout21, str);
            AGDragContainer aGDragContainer9 = (AGDragContainer) dragLayout21.findViewById(R.id.dragCupCake);
            Intrinsics.checkNotNullExpressionValue(aGDragContainer9, "layoutCupCakeDrag.dragCupCake");
            // Makes the target visible and arms it with the mould id, which the step 2 branch then
            // displays.
            aGDragContainer9.setVisibility(0);
            View dragLayout22 = ((ColorCupCakeActivity) this.activity).findCachedViewById(R.id.layoutCupCakeDrag);
            Intrinsics.checkNotNullExpressionValue(dragLayout22, str);
            AGDragContainer aGDragContainer10 = (AGDragContainer) dragLayout22.findViewById(R.id.dragCupCake);
            Intrinsics.checkNotNullExpressionValue(aGDragContainer10, "layoutCupCakeDrag.dragCupCake");
            aGDragContainer10.setTag(Integer.valueOf(((ColorCupCakeActivity) this.activity).cupCake.getMould()));
            ((ColorCupCakeActivity) this.activity).refreshOptions();
        }
        return Unit.INSTANCE;
    }
}
