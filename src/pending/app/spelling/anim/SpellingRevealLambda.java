/*
 * Runs after the colourful Lottie view on the word-search screen and hides that view first. With
 * onlyReward set, it either prepares another grid or opens a reward screen. Otherwise it slides
 * the object image left off screen, and SpellingEndListener shows the current word when the slide
 * ends.
 */
package app.spelling.anim;

import android.content.Intent;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.ui.spelling.SpellingWordSearchActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class SpellingRevealLambda extends Lambda<Unit> implements Function0<Unit> {
    /**
     * True takes the reward path; false takes the image-slide path.
     */
    public final boolean $onlyReward;
    public final SpellingWordSearchActivity activity;

    public SpellingRevealLambda(SpellingWordSearchActivity spellingWordSearchActivity, boolean z) {
        super(0);
        this.activity = spellingWordSearchActivity;
        this.$onlyReward = z;
    }

    @Override
    public Unit invoke() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.activity.getCachedView(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
        lottieAnimationView.setVisibility(8);
        if (this.$onlyReward) {
            SpellingWordSearchActivity spellingWordSearchActivity = this.activity;
            // With fewer than three correct answers, it fills the grid, shows the word and sets up
            // touch handling, in that order. At three or more, a draw from 1..2 opens the sticker
            // reward on 1 and the diamond reward on 2, both with request code 1.
            if (spellingWordSearchActivity.correctCount < 3) {
                spellingWordSearchActivity.fillGrid();
                this.activity.showCurrentWord();
                this.activity.setupGridTouch();
            } else if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
                this.activity.startActivityForResult(new Intent(spellingWordSearchActivity, DiamondRewardActivity.class), 1);
            } else {
                spellingWordSearchActivity.startActivityForResult(new Intent(spellingWordSearchActivity, StickerRewardActivity.class), 1);
            }
        } else {
            SpellingWordSearchActivity spellingWordSearchActivity2 = this.activity;
            AppCompatImageView appCompatImageView = (AppCompatImageView) spellingWordSearchActivity2.getCachedView(R.id.imageObj);
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageObj");
            appCompatImageView.setVisibility(0);
            // The image moves from x offset 0 to minus the screen width. For example, a width of
            // 1080 gives -1080, which carries an on-screen image past the left edge. fillAfter
            // keeps it at that end position.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, -(float) spellingWordSearchActivity2.screenWidth, 0.0f, 0.0f);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            ((AppCompatImageView) spellingWordSearchActivity2.getCachedView(R.id.imageObj)).startAnimation(translateAnimation);
            // The listener is attached just after startAnimation. It still receives the end
            // callback when the one-second slide finishes, because the animation only advances on
            // later frames.
            translateAnimation.setAnimationListener(new SpellingEndListener(spellingWordSearchActivity2));
        }
        return Unit.INSTANCE;
    }
}
