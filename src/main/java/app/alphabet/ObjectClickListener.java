/*
 * Click handler for an object moving across the alphabet collection screen. Every tap bursts
 * bubble particles, plays a pop sound and clears the bubble image. When the tapped view has a tag,
 * that tag is matched against the five quest icons. On a match, the icon's screen location becomes
 * the target and a task built by AppUtils.createAlphabetViewHolder for that icon and its counter
 * is scheduled 300 ms later. A copy of the object's letter image then flies to the target while
 * the original is hidden, and CollectionAnimEndListener removes the copy. Untagged objects instead
 * slide off to the right under a FadeOutListener.
 */
package app.alphabet;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.util.AppUtils;

import unnamed.PositionAnimatorListener;

import java.util.Objects;

import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import net.sellevex.kids.vietnames.R;
import com.plattysoft.leonids.ParticleSystem;
import kotlin.jvm.internal.Intrinsics;
import app.audio.CompletionListener;

public final class ObjectClickListener implements View.OnClickListener {
    public final AlphaCollectionActivity activity;
    /**
     * This is the object view the listener was built for, and the tagged branch reads its tag,
     * layout params and imageAlpha child. The click argument is used only as the particle origin
     * and for the tag check.
     */
    public final View view;

    public ObjectClickListener(AlphaCollectionActivity alphaCollectionActivity, View view2) {
        this.activity = alphaCollectionActivity;
        this.view = view2;
    }

    @Override
    public final void onClick(View view2) {
        AlphaCollectionActivity alphaCollectionActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(view2, "it");
        int i = AlphaCollectionActivity.ZERO_INDEX;
        // The system holds up to 100 bubble_100 particles, each living 5000 ms, and oneShot emits
        // 20 of them from the tapped view at speeds from 0.2 to 0.25.
        ParticleSystem bubbles = new ParticleSystem(alphaCollectionActivity, 100, R.drawable.bubble_100, 5000L);
        bubbles.setSpeedRange(0.2f, 0.25f);
        bubbles.oneShot(view2, 20);
        // Any failure while creating or starting the player is only logged, so a sound problem
        // never stops the tap. The same pattern repeats below for the tick and wrong sounds, and
        // each player gets a CompletionListener before start.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // throwUninitializedPropertyAccessException throws a runtime exception inside the
                // try, so a null application is caught and logged like any other sound failure.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer create = MediaPlayer.create(application, (int) R.raw.pop);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e2) {
            Log.e("playMediaFile Error", e2.toString());
        }
        ((AppCompatImageView) this.view.findViewById(R.id.imageBubble)).setImageResource(0);
        // Only tagged objects can be collected. This branch returns after starting the fly
        // animation, so the slide-off at the end runs only for untagged taps.
        if (view2.getTag() != null) {
            AlphaCollectionActivity alphaCollectionActivity2 = this.activity;
            View view3 = this.view;
            Objects.requireNonNull(alphaCollectionActivity2);
            String obj = view3.getTag().toString();
            // The target stays at {0, 0} when no icon matches, and that value later picks the
            // wrong sound and the fly target.
            int[] iArr = {0, 0};
            int i2 = R.id.imageObj1;
            // The else chain tries imageObj1 to imageObj5 in order and stops at the first icon
            // whose tag equals the object's tag. At most one counter task is therefore scheduled
            // per tap, even if two icons share a tag.
            if (AppUtils.isViewTagEqual((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj1), "imageObj1", obj)) {
                int[] iArr2 = new int[2];
                ((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj1)).getLocationOnScreen(iArr2);
                // The target comes from getLocationOnScreen, which gives absolute screen pixels
                // rather than a position inside a parent.
                iArr[0] = iArr2[0];
                iArr[1] = iArr2[1];
                AppCompatTextView appCompatTextView = (AppCompatTextView) alphaCollectionActivity2.findViewCached(R.id.textObject1);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textObject1");
                // i2 holds the matched icon id, and the built task receives that icon twice along
                // with its counter label. runDelayed runs the task after 300 ms, the same length
                // as the fly animation below.
                alphaCollectionActivity2.runDelayed(AppUtils.createAlphabetViewHolder((AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), "imageObj1", alphaCollectionActivity2, (AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), appCompatTextView), 300L);
            } else {
                // Each miss moves i2 to the next icon id before testing it, so i2 always names the
                // icon that matched.
                i2 = R.id.imageObj2;
                if (AppUtils.isViewTagEqual((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj2), "imageObj2", obj)) {
                    int[] iArr3 = new int[2];
                    ((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj2)).getLocationOnScreen(iArr3);
                    iArr[0] = iArr3[0];
                    iArr[1] = iArr3[1];
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) alphaCollectionActivity2.findViewCached(R.id.textObject2);
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textObject2");
                    alphaCollectionActivity2.runDelayed(AppUtils.createAlphabetViewHolder((AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), "imageObj2", alphaCollectionActivity2, (AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), appCompatTextView2), 300L);
                } else {
                    i2 = R.id.imageObj3;
                    if (AppUtils.isViewTagEqual((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj3), "imageObj3", obj)) {
                        int[] iArr4 = new int[2];
                        ((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj3)).getLocationOnScreen(iArr4);
                        iArr[0] = iArr4[0];
                        iArr[1] = iArr4[1];
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) alphaCollectionActivity2.findViewCached(R.id.textObject3);
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "textObject3");
                        alphaCollectionActivity2.runDelayed(AppUtils.createAlphabetViewHolder((AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), "imageObj3", alphaCollectionActivity2, (AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), appCompatTextView3), 300L);
                    } else {
                        i2 = R.id.imageObj4;
                        if (AppUtils.isViewTagEqual((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj4), "imageObj4", obj)) {
                            int[] iArr5 = new int[2];
                            ((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj4)).getLocationOnScreen(iArr5);
                            iArr[0] = iArr5[0];
                            iArr[1] = iArr5[1];
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) alphaCollectionActivity2.findViewCached(R.id.textObject4);
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "textObject4");
                            alphaCollectionActivity2.runDelayed(AppUtils.createAlphabetViewHolder((AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), "imageObj4", alphaCollectionActivity2, (AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), appCompatTextView4), 300L);
                        } else {
                            i2 = R.id.imageObj5;
                            if (AppUtils.isViewTagEqual((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj5), "imageObj5", obj)) {
                                int[] iArr6 = new int[2];
                                ((AppCompatImageView) alphaCollectionActivity2.findViewCached(R.id.imageObj5)).getLocationOnScreen(iArr6);
                                iArr[0] = iArr6[0];
                                iArr[1] = iArr6[1];
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) alphaCollectionActivity2.findViewCached(R.id.textObject5);
                                Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "textObject5");
                                alphaCollectionActivity2.runDelayed(AppUtils.createAlphabetViewHolder((AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), "imageObj5", alphaCollectionActivity2, (AppCompatImageView) alphaCollectionActivity2.findViewCached(i2), appCompatTextView5), 300L);
                            }
                        }
                    }
                }
            }
            // The flying copy is a new ConstraintLayout that takes the object's layout params and
            // holds a new ImageView using the imageAlpha child's params and drawable. The copy is
            // built for both matched and unmatched tags.
            ConstraintLayout constraintLayout = new ConstraintLayout(alphaCollectionActivity2);
            constraintLayout.clearAnimation();
            constraintLayout.setLayoutParams(view3.getLayoutParams());
            ImageView imageView = new ImageView(alphaCollectionActivity2);
            AppCompatImageView appCompatImageView = (AppCompatImageView) view3.findViewById(R.id.imageAlpha);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "view.imageAlpha");
            imageView.setLayoutParams(appCompatImageView.getLayoutParams());
            constraintLayout.addView(imageView);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) view3.findViewById(R.id.imageAlpha);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "view.imageAlpha");
            Drawable drawable = appCompatImageView2.getDrawable();
            // If the object has no drawable, the copy flies as an empty image.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
            constraintLayout.setVisibility(0);
            view3.clearAnimation();
            // 4 is View.INVISIBLE. The original keeps its space but disappears once the copy is
            // added to layoutAnimation.
            view3.setVisibility(4);
            ((ConstraintLayout) alphaCollectionActivity2.findViewCached(R.id.layoutAnimation)).addView(constraintLayout);
            // The tick sound needs both target coordinates to be non-zero, and the untouched {0,
            // 0} from no match plays the wrong sound. Either way the copy still flies.
            if (iArr[0] != 0 && iArr[1] != 0) {
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application2 = AppContext.application;
                        if (application2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer create2 = MediaPlayer.create(application2, (int) R.raw.correcttick);
                        create2.setOnCompletionListener(new CompletionListener(null));
                        create2.start();
                    }
                } catch (Exception e3) {
                    Log.e("playMediaFile Error", e3.toString());
                }
            } else {
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer create3 = MediaPlayer.create(application3, (int) R.raw.wrong);
                        create3.setOnCompletionListener(new CompletionListener(null));
                        create3.start();
                    }
                } catch (Exception e4) {
                    Log.e("playMediaFile Error", e4.toString());
                }
            }
            // Two animators move the copy from the object's current x and y to the target. Each
            // one feeds a PositionAnimatorListener on the copy, one built with 0 and one with 1.
            // When no icon matched, the target is (0, 0), so the copy moves to the top-left of its
            // container.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(view3.getX(), (float) iArr[0]);
            ofFloat.addUpdateListener(new PositionAnimatorListener(0, constraintLayout));
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(view3.getY(), (float) iArr[1]);
            ofFloat2.addUpdateListener(new PositionAnimatorListener(1, constraintLayout));
            Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat");
            ofFloat.setDuration(300L);
            Intrinsics.checkNotNullExpressionValue(ofFloat2, "ofFloat2");
            ofFloat2.setDuration(300L);
            AnimatorSet animatorSet = new AnimatorSet();
            // play(...).with(...) starts both axis animators together, so the copy moves
            // diagonally over 300 ms.
            animatorSet.play(ofFloat).with(ofFloat2);
            animatorSet.start();
            // The end callback comes 300 ms after start, so adding the listener after start still
            // receives onAnimationEnd. That callback hides the copy and empties layoutAnimation.
            animatorSet.addListener(new CollectionAnimEndListener(alphaCollectionActivity2, constraintLayout));
            return;
        }
        AlphaCollectionActivity alphaCollectionActivity3 = this.activity;
        View view4 = this.view;
        Objects.requireNonNull(alphaCollectionActivity3);
        // An untagged object slides right by one screen width over 1000 ms. The view animation
        // begins on a later frame, so the FadeOutListener attached afterwards still gets its
        // callbacks.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float) alphaCollectionActivity3.screenWidth, 0.0f, 0.0f);
        translateAnimation.setDuration(1000L);
        view4.clearAnimation();
        view4.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new FadeOutListener(view4));
    }
}
