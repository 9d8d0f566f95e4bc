/*
 * Wraps one inflated football-math layout: each field holds one of its views, set once in the
 * constructor. A screen gets it through inflate, which hands the inflater to
 * MathFootballBindingInflater and casts what comes back. The screen then shows getRoot(), as
 * BaseActivity.setContentLayout does with its binding.
 */
package binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import databinding.StarCountBinding;
import net.sellevex.kids.education.ui.math.MathFootballBindingInflater;

/**
 * View binding of activity_math_football, with the views MathFootballBindingInflater looks up.
 * No screen uses it yet.
 */
public final class MathFootballBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageBack;
    public final AppCompatImageView imageBall;
    public final LinearLayout layoutBanner;
    public final ConstraintLayout layoutNumber;
    public final ConstraintLayout layoutOpt1;
    public final ConstraintLayout layoutOpt2;
    public final ConstraintLayout layoutOpt3;
    /**
     * The star counter comes as its own binding, not a view, so its views are reached through this
     * object.
     */
    public final StarCountBinding layoutStarCount;
    public final LottieAnimationView lottieColorful;
    public final TextView textGoal;
    public final AppCompatTextView textNumber1;
    public final AppCompatTextView textNumber2;
    public final AppCompatTextView textNumber3;
    public final AppCompatTextView textOpt1;
    public final AppCompatTextView textOpt2;
    public final AppCompatTextView textOpt3;

    /**
     * Only stores the references. The three option ConstraintLayouts share a type, and so do the
     * six AppCompatTextView texts, so a caller that swaps two of them still compiles but wires the
     * wrong view; arguments must follow the field order.
     */
    public MathFootballBinding(ConstraintLayout rootView, AppCompatImageView imageBack, AppCompatImageView imageBall,
            LinearLayout layoutBanner, ConstraintLayout layoutNumber, ConstraintLayout layoutOpt1,
            ConstraintLayout layoutOpt2, ConstraintLayout layoutOpt3, StarCountBinding layoutStarCount,
            LottieAnimationView lottieColorful, TextView textGoal, AppCompatTextView textNumber1,
            AppCompatTextView textNumber2, AppCompatTextView textNumber3, AppCompatTextView textOpt1,
            AppCompatTextView textOpt2, AppCompatTextView textOpt3) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageBall = imageBall;
        this.layoutBanner = layoutBanner;
        this.layoutNumber = layoutNumber;
        this.layoutOpt1 = layoutOpt1;
        this.layoutOpt2 = layoutOpt2;
        this.layoutOpt3 = layoutOpt3;
        this.layoutStarCount = layoutStarCount;
        this.lottieColorful = lottieColorful;
        this.textGoal = textGoal;
        this.textNumber1 = textNumber1;
        this.textNumber2 = textNumber2;
        this.textNumber3 = textNumber3;
        this.textOpt1 = textOpt1;
        this.textOpt2 = textOpt2;
        this.textOpt3 = textOpt3;
    }

    public static MathFootballBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the inflater's function yields any other type.
        return (MathFootballBinding) MathFootballBindingInflater.INSTANCE.invoke(inflater);
    }

    /**
     * BaseActivity.setContentLayout passes this root to setContentView; the ConstraintLayout
     * return type spares callers a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
