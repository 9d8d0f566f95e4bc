/*
 * Builds the view binding for the spelling screen from a LayoutInflater, and is shaped as a Kotlin
 * one-argument function so it can be handed over as a single object. Its only instance is passed
 * to the BaseActivity constructor. When called, invoke inflates the layout, looks up each required
 * child view by id in a fixed order, and wraps them all in an ActivitySpellingRainbowBinding. If
 * any lookup returns null, it stops there and throws, naming the id that was missing.
 */
package net.sellevex.kids.education.ui.spelling;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

import databinding.ActivitySpellingRainbowBinding;
import databinding.StarCountBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

/**
 * As a FunctionReferenceImpl it acts like a function reference to
 * ActivitySpellingRainbowBinding.inflate. It holds no state, so the single INSTANCE can be shared
 * by every activity instance.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The one shared instance, passed to the BaseActivity constructor by SpellingRainbowActivity.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Records arity 1, the owning class, and the target's name and JVM signature; these only
        // describe the reference, and the real work is done in invoke.
        super(1, ActivitySpellingRainbowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/sellevex/kids/education/databinding/ActivitySpellingRainbowBinding;", 0);
    }

    // Inflates the layout and fails with the resource name of the first missing view
    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object because of the Function1 contract; passing anything other
        // than a LayoutInflater fails here with a ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root unattached, so whoever receives
        // the binding must attach its root to a window.
        View inflate = layoutInflater.inflate(R.layout.activity_spelling_rainbow, null, false);
        // i2 always holds the id being looked up at that moment, so after a failed lookup the
        // error message names exactly that view. For example, if imageBack is found but
        // imageHandGuide is not, i2 is R.id.imageHandGuide when control reaches the throw.
        int i2 = R.id.imageBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageBack);
        if (appCompatImageView != null) {
            i2 = R.id.imageHandGuide;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageHandGuide);
            if (appCompatImageView2 != null) {
                i2 = R.id.imageSpelling;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageSpelling);
                if (appCompatImageView3 != null) {
                    i2 = R.id.imageThunder;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageThunder);
                    if (appCompatImageView4 != null) {
                        i2 = R.id.layoutBanner;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBanner);
                        if (linearLayout != null) {
                            i2 = R.id.layoutCloud;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutCloud);
                            if (constraintLayout != null) {
                                i2 = R.id.layoutPlain;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutPlain);
                                if (constraintLayout2 != null) {
                                    i2 = R.id.layoutStarCount;
                                    // layoutStarCount is fetched as a plain View because it is
                                    // handed to StarCountBinding.bind, which resolves that
                                    // sub-layout's own children such as textStarCount and
                                    // imageStar.
                                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.layoutStarCount);
                                    if (findChildViewById != null) {
                                        StarCountBinding inflate2 = StarCountBinding.bind(findChildViewById);
                                        i2 = R.id.layoutTransition;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTransition);
                                        if (constraintLayout3 != null) {
                                            i2 = R.id.lottieColorful;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieColorful);
                                            if (lottieAnimationView != null) {
                                                i2 = R.id.lottieMonkey;
                                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieMonkey);
                                                if (lottieAnimationView2 != null) {
                                                    i2 = R.id.lottieMonkeyShock;
                                                    LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieMonkeyShock);
                                                    if (lottieAnimationView3 != null) {
                                                        i2 = R.id.textOpt1;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textOpt1);
                                                        if (textView != null) {
                                                            i2 = R.id.textOpt2;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textOpt2);
                                                            if (textView2 != null) {
                                                                i2 = R.id.textOpt3;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textOpt3);
                                                                if (textView3 != null) {
                                                                    i2 = R.id.textOpt4;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textOpt4);
                                                                    if (textView4 != null) {
                                                                        i2 = R.id.textSpelling;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSpelling);
                                                                        if (textView5 != null) {
                                                                            // This is the only return. The root is cast to
                                                                            // ConstraintLayout, so a different root type in the
                                                                            // layout would fail here with a ClassCastException
                                                                            // rather than with the missing-view error.
                                                                            return new ActivitySpellingRainbowBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, constraintLayout, constraintLayout2, inflate2, constraintLayout3, lottieAnimationView, lottieAnimationView2, lottieAnimationView3, textView, textView2, textView3, textView4, textView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/textOpt3".
        String resourceName = inflate.getResources().getResourceName(i2);
        // Reordering the lookups above changes which missing view is reported first when several
        // are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
