/*
 * Holds the spelling-rainbow screen's views as final fields: images, three inner constraint
 * layouts, a nested star count binding, three Lottie views, four option texts and the spelling
 * text. Unlike the food and parents bindings it has no inflate method; it is built only through
 * its public constructor. getRoot returns root.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_spelling_rainbow; the spelling BindingInflater builds it. */
public final class ActivitySpellingRainbowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageHandGuide;
    public final AppCompatImageView imageSpelling;
    public final AppCompatImageView imageThunder;
    public final LinearLayout layoutBanner;
    /**
     * Three inner layouts, cloud, plain and transition, each a ConstraintLayout that can be shown
     * or hidden as one group.
     */
    public final ConstraintLayout layoutCloud;
    public final ConstraintLayout layoutPlain;
    /**
     * The star count comes as its own binding; reach its star and count through this field.
     */
    public final StarCountBinding layoutStarCount;
    public final ConstraintLayout layoutTransition;
    public final LottieAnimationView lottieColorful;
    public final LottieAnimationView lottieMonkey;
    public final LottieAnimationView lottieMonkeyShock;
    /**
     * Four option text views, textOpt1 to textOpt4. They are plain TextView, not
     * AppCompatTextView.
     */
    public final TextView textOpt1;
    public final TextView textOpt2;
    public final TextView textOpt3;
    public final TextView textOpt4;
    public final TextView textSpelling;

    /**
     * Assigns each argument unchanged and checks nothing, so a missing view shows up only when a
     * caller reads its field.
     */
    public ActivitySpellingRainbowBinding(ConstraintLayout root, AppCompatImageView imageBack,
            AppCompatImageView imageHandGuide, AppCompatImageView imageSpelling, AppCompatImageView imageThunder,
            LinearLayout layoutBanner, ConstraintLayout layoutCloud, ConstraintLayout layoutPlain,
            StarCountBinding layoutStarCount, ConstraintLayout layoutTransition, LottieAnimationView lottieColorful,
            LottieAnimationView lottieMonkey, LottieAnimationView lottieMonkeyShock, TextView textOpt1,
            TextView textOpt2, TextView textOpt3, TextView textOpt4, TextView textSpelling) {
        this.root = root;
        this.imageBack = imageBack;
        this.imageHandGuide = imageHandGuide;
        this.imageSpelling = imageSpelling;
        this.imageThunder = imageThunder;
        this.layoutBanner = layoutBanner;
        this.layoutCloud = layoutCloud;
        this.layoutPlain = layoutPlain;
        this.layoutStarCount = layoutStarCount;
        this.layoutTransition = layoutTransition;
        this.lottieColorful = lottieColorful;
        this.lottieMonkey = lottieMonkey;
        this.lottieMonkeyShock = lottieMonkeyShock;
        this.textOpt1 = textOpt1;
        this.textOpt2 = textOpt2;
        this.textOpt3 = textOpt3;
        this.textOpt4 = textOpt4;
        this.textSpelling = textSpelling;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
