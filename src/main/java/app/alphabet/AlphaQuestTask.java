/*
 * Handles one collected object in the alphabet collection quest. It speaks the letter in the
 * icon's tag, then decrements the counter kept as an Integer tag on the count label and updates
 * the text. When a counter reaches zero, the icon is dimmed, a completion sound plays and the
 * letter is dropped from the activity's alphabets collection. It then reads the tags of the five
 * textObject counters on the activity. Only when all of them are zero or below does it slide the
 * swimming Lottie off screen, cancel the activity's timer, empty the object layout and attach a
 * CollectionAnimationListener to the slide.
 */
package app.alphabet;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.SoundPlayer2;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import java.util.Timer;

import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaQuestTask extends Lambda<Unit> implements Function0<Unit> {
    public final AlphaCollectionActivity activity;
    /**
     * The tag of this label holds how many of this object are still to collect, and its text
     * mirrors that number as "x N".
     */
    public final TextView countView;
    /**
     * The tag of this icon is the letter string, used both for the sound and as the key removed
     * from the activity's alphabets.
     */
    public final ImageView imageView;

    public AlphaQuestTask(AlphaCollectionActivity alphaCollectionActivity, ImageView imageView2, TextView textView) {
        super(0);
        this.activity = alphaCollectionActivity;
        this.imageView = imageView2;
        this.countView = textView;
    }

    @Override
    public Unit invoke() {
        int i;
        String obj = this.imageView.getTag().toString();
        SoundPlayer2.Companion companion = SoundPlayer2.companion;
        // The letter plays on every tap, including taps after this counter has already reached
        // zero.
        companion.playAlphabet(obj, null);
        Object tag = this.countView.getTag();
        // A missing or non-Integer tag counts as 0, so the first decrement gives -1 and neither
        // branch below changes anything.
        if (!(tag instanceof Integer)) {
            tag = null;
        }
        Integer num2 = (Integer) tag;
        if (num2 != null) {
            i = num2.intValue();
        } else {
            i = 0;
        }
        // Example: a tag of 3 becomes 2 and the label reads "x 2"; a tag of 1 becomes 0 and the
        // completion branch runs.
        int i2 = i - 1;
        this.countView.setTag(Integer.valueOf(i2));
        int i3 = 50;
        // Negative results, from taps after completion, leave the text alone and do not replay the
        // completion sound or remove the letter again.
        if (i2 > 0) {
            this.countView.setText("x " + i2);
        } else if (i2 == 0) {
            this.countView.setText("");
            // An alpha of 50 out of 255 leaves the finished icon faint but still visible.
            this.imageView.setImageAlpha(i3);
            companion.playRaw(R.raw.quest_complete, null);
            this.activity.alphabets.remove(obj);
        }
        // The Tada bounce runs on every tap, whatever value the counter reached.
        YoYo.with(Techniques.Tada).duration(500L).playOn(this.imageView);
        AlphaCollectionActivity alphaCollectionActivity = this.activity;
        int i5 = AlphaCollectionActivity.ZERO_INDEX;
        // The quest is complete once every object counter has reached zero
        boolean completed = false;
        AppCompatTextView appCompatTextView = (AppCompatTextView) alphaCollectionActivity.findViewCached(R.id.textObject1);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textObject1");
        Object tag2 = appCompatTextView.getTag();
        if (!(tag2 instanceof Integer)) {
            tag2 = null;
        }
        Integer num3 = (Integer) tag2;
        if ((num3 == null ? 0 : num3.intValue()) <= 0) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) alphaCollectionActivity.findViewCached(R.id.textObject2);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textObject2");
            Object tag3 = appCompatTextView2.getTag();
            if (!(tag3 instanceof Integer)) {
                tag3 = null;
            }
            Integer num4 = (Integer) tag3;
            if ((num4 == null ? 0 : num4.intValue()) <= 0) {
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) alphaCollectionActivity.findViewCached(R.id.textObject3);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "textObject3");
                Object tag4 = appCompatTextView3.getTag();
                if (!(tag4 instanceof Integer)) {
                    tag4 = null;
                }
                Integer num5 = (Integer) tag4;
                if ((num5 == null ? 0 : num5.intValue()) <= 0) {
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) alphaCollectionActivity.findViewCached(R.id.textObject4);
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "textObject4");
                    Object tag5 = appCompatTextView4.getTag();
                    if (!(tag5 instanceof Integer)) {
                        tag5 = null;
                    }
                    Integer num6 = (Integer) tag5;
                    if ((num6 == null ? 0 : num6.intValue()) <= 0) {
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) alphaCollectionActivity.findViewCached(R.id.textObject5);
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "textObject5");
                        Object tag6 = appCompatTextView5.getTag();
                        if (!(tag6 instanceof Integer)) {
                            tag6 = null;
                        }
                        Integer num7 = (Integer) tag6;
                        if ((num7 == null ? 0 : num7.intValue()) <= 0) {
                            completed = true;
                        }
                    }
                }
            }
        }
        if (completed) {
            AlphaCollectionActivity alphaCollectionActivity2 = this.activity;
            Objects.requireNonNull(alphaCollectionActivity2);
            // Slides the swimmer left by one full screen width over 2000 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -(float) alphaCollectionActivity2.screenWidth, 0.0f, 0.0f);
            translateAnimation.setDuration(2000L);
            ((LottieAnimationView) alphaCollectionActivity2.findViewCached(R.id.lottieSwimmingLeo)).startAnimation(translateAnimation);
            // Timer.cancel discards any tasks still scheduled on it; a null timer means there is
            // nothing to cancel.
            Timer timer = alphaCollectionActivity2.timer;
            if (timer != null) {
                timer.cancel();
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) alphaCollectionActivity2.findViewCached(R.id.layoutObj);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutObj");
            // Each child's view animation is cleared before removeAllViews, so no running
            // animation is left on the detached views.
            int childCount = constraintLayout.getChildCount();
            if (childCount > 0) {
                for (int i4 = 0; i4 < childCount; i4++) {
                    View childAt = constraintLayout.getChildAt(i4);
                    Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                    childAt.clearAnimation();
                }
            }
            ((ConstraintLayout) alphaCollectionActivity2.findViewCached(R.id.layoutObj)).removeAllViews();
            // A view animation begins on a later frame, so attaching the listener after
            // startAnimation still delivers its callbacks.
            translateAnimation.setAnimationListener(new CollectionAnimationListener(alphaCollectionActivity2));
        }
        return Unit.INSTANCE;
    }
}
