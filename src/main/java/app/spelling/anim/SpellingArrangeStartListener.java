/*
 * Drives one spelling-arrange round around an animation on the activity's views. When the
 * animation starts, it plays a move sound and swaps imageObject to the current letter's picture.
 * When it ends, it plays a falling sound and fills three prefix text boxes for two known word
 * beginnings. It then shuffles the activity's letterList and sets up the four drag options and the
 * letter slots. Every sound goes through the same guarded block, so a sound failure is logged and
 * never stops the view setup that follows.
 */
package app.spelling.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.core.AppContext;

import java.util.Collections;
import java.util.Objects;

import net.sellevex.kids.education.ui.spelling.SpellingArrangeActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpellingArrangeStartListener implements Animation.AnimationListener {
    public final SpellingArrangeActivity activity;

    public SpellingArrangeStartListener(SpellingArrangeActivity spellingArrangeActivity) {
        this.activity = spellingArrangeActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        SpellingArrangeActivity spellingArrangeActivity = this.activity;
        int roundDelay = SpellingArrangeActivity.ROUND_DELAY;
        // requireNonNull throws a NullPointerException at once if the listener was built without
        // an activity, before any sound or view work.
        Objects.requireNonNull(spellingArrangeActivity);
        try {
            // Sound plays only when the user preference allows it. Otherwise the block is skipped
            // and the rest of the method still runs.
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.brick_fall);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // A missing application throws an UninitializedPropertyAccessException, which
                    // the catch below turns into a log line; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        AppCompatTextView appCompatTextView;
        // The match is case-sensitive (ignoreCase is false). A word that begins with neither
        // prefix leaves textPre1 to textPre3 holding whatever text they already had.
        if (StringsKt.startsWith(this.activity.word, "Con", false)) {
            appCompatTextView = (AppCompatTextView) this.activity.findCachedView(R.id.textPre1);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textPre1");
            appCompatTextView.setText("C");
            appCompatTextView = (AppCompatTextView) this.activity.findCachedView(R.id.textPre2);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textPre2");
            appCompatTextView.setText("O");
            appCompatTextView = (AppCompatTextView) this.activity.findCachedView(R.id.textPre3);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textPre3");
            appCompatTextView.setText("N");
        } else if (StringsKt.startsWith(this.activity.word, "Qu\u1ea3", false)) {
            appCompatTextView = (AppCompatTextView) this.activity.findCachedView(R.id.textPre1);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textPre1");
            appCompatTextView.setText("Q");
            appCompatTextView = (AppCompatTextView) this.activity.findCachedView(R.id.textPre2);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textPre2");
            appCompatTextView.setText("U");
            appCompatTextView = (AppCompatTextView) this.activity.findCachedView(R.id.textPre3);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textPre3");
            appCompatTextView.setText("\u1ea2");
        }
        // The list is shuffled in place, so the new order is also seen by any code that reads
        // letterList afterwards. The shuffle happens before the drag options are set up with
        // indices 0 to 3.
        Collections.shuffle(this.activity.letterList);
        View findCachedView = this.activity.findCachedView(R.id.dragOpt1);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "dragOpt1");
        // Each of the four options gets its own float value, its index and a different coloured
        // square background.
        this.activity.setupDragOption(findCachedView, 20.0f, 0, net.sellevex.kids.vietnames.R.drawable.jumble_red_sq);
        findCachedView = this.activity.findCachedView(R.id.dragOpt2);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "dragOpt2");
        this.activity.setupDragOption(findCachedView, -20.0f, 1, net.sellevex.kids.vietnames.R.drawable.jumble_blue_sq);
        findCachedView = this.activity.findCachedView(R.id.dragOpt3);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "dragOpt3");
        this.activity.setupDragOption(findCachedView, -30.0f, 2, net.sellevex.kids.vietnames.R.drawable.jumble_pink_sq);
        findCachedView = this.activity.findCachedView(R.id.dragOpt4);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "dragOpt4");
        this.activity.setupDragOption(findCachedView, 25.0f, 3, net.sellevex.kids.vietnames.R.drawable.jumble_yellow_sq);
        findCachedView = this.activity.findCachedView(R.id.dragLetter1);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "dragLetter1");
        ((AppCompatTextView) findCachedView.findViewById(R.id.textLetter)).setBackgroundResource(R.drawable.jumble_black_sq);
        findCachedView = this.activity.findCachedView(R.id.dragLetter2);
        Intrinsics.checkNotNullExpressionValue(findCachedView, "dragLetter2");
        ((AppCompatTextView) findCachedView.findViewById(R.id.textLetter)).setBackgroundResource(R.drawable.jumble_black_sq);
        // Slots 1 and 2 are always reset, slot 3 needs at least three letters and slot 4 at least
        // four. Example: with three letters, slots 1 to 3 get the black square and slot 4 is left
        // as it was.
        if (this.activity.letterList.size() > 2) {
            findCachedView = this.activity.findCachedView(R.id.dragLetter3);
            Intrinsics.checkNotNullExpressionValue(findCachedView, "dragLetter3");
            ((AppCompatTextView) findCachedView.findViewById(R.id.textLetter)).setBackgroundResource(R.drawable.jumble_black_sq);
        }
        if (this.activity.letterList.size() > 3) {
            findCachedView = this.activity.findCachedView(R.id.dragLetter4);
            Intrinsics.checkNotNullExpressionValue(findCachedView, "dragLetter4");
            ((AppCompatTextView) findCachedView.findViewById(R.id.textLetter)).setBackgroundResource(R.drawable.jumble_black_sq);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    /**
     * Runs as the animation begins, so the move sound and the new picture appear together with the
     * movement.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.effect_move);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageObject);
        // Unlike the other lookups, this one has no null check, so imageObject must exist in the
        // activity's layout.
        appCompatImageView.setImageResource(this.activity.currentLetter.imageResId);
    }
}
