/*
 * Builds the binding for the math football screen: it inflates the layout, finds each required
 * child view by id and, if all are present, wraps them in a MathFootballBinding. The class is a
 * one-argument Kotlin function object, so it can be passed wherever a LayoutInflater-to-binding
 * function is expected, and the shared INSTANCE avoids creating a new one per use. The lookups run
 * in a fixed chain, and each step records the id it is about to look for. Control reaches the
 * constructor only when every lookup succeeds; otherwise it falls out of the chain and throws,
 * naming the first id that was missing.
 */
package net.sellevex.kids.education.ui.math;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import binding.MathFootballBinding;
import databinding.StarCountBinding;

import net.sellevex.kids.vietnames.R;

public final class MathFootballBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance; invoke keeps no fields, so callers can reuse it freely.
     */
    public static final MathFootballBindingInflater INSTANCE;

    public MathFootballBindingInflater() {
        // Arity 1 and the "inflate" name and signature describe this object as a reference to
        // MathFootballBinding's inflate method taking a LayoutInflater.
        super(1, MathFootballBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/sellevex/kids/education/databinding/ActivityMathFootballBinding;", 0);
    }

    static {
        INSTANCE = new MathFootballBindingInflater();
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped through Function1, so the cast fails with
        // ClassCastException if anything but a LayoutInflater is passed.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater stops here with a Kotlin null-parameter exception instead of failing
        // later inside inflate.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller must place the root view itself,
        // for example as the activity content.
        View root = layoutInflater.inflate(R.layout.activity_math_football, null, false);
        // missingId always holds the id being looked up right now, so when a lookup returns null
        // the fall-through at the end reports exactly that view; if imageBall is absent, missingId
        // is R.id.imageBall when the throw runs.
        int missingId = R.id.imageBack;
        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBack);
        if (imageBack != null) {
            missingId = R.id.imageBall;
            AppCompatImageView imageBall = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBall);
            if (imageBall != null) {
                missingId = R.id.imageGoal1;
                AppCompatImageView imageGoal1 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageGoal1);
                if (imageGoal1 != null) {
                    missingId = R.id.imageGoal2;
                    AppCompatImageView imageGoal2 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageGoal2);
                    if (imageGoal2 != null) {
                        missingId = R.id.imageGoal3;
                        AppCompatImageView imageGoal3 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageGoal3);
                        if (imageGoal3 != null) {
                            missingId = R.id.imageHand;
                            AppCompatImageView imageHand = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageHand);
                            if (imageHand != null) {
                                missingId = R.id.layoutBanner;
                                LinearLayout layoutBanner = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutBanner);
                                if (layoutBanner != null) {
                                    missingId = R.id.layoutField;
                                    ConstraintLayout layoutField = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutField);
                                    if (layoutField != null) {
                                        missingId = R.id.layoutNumber;
                                        ConstraintLayout layoutNumber = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutNumber);
                                        if (layoutNumber != null) {
                                            missingId = R.id.layoutOpt1;
                                            ConstraintLayout layoutOpt1 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutOpt1);
                                            if (layoutOpt1 != null) {
                                                missingId = R.id.layoutOpt2;
                                                ConstraintLayout layoutOpt2 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutOpt2);
                                                if (layoutOpt2 != null) {
                                                    missingId = R.id.layoutOpt3;
                                                    ConstraintLayout layoutOpt3 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.layoutOpt3);
                                                    if (layoutOpt3 != null) {
                                                        missingId = R.id.layoutStarCount;
                                                        // Kept as a plain View, because this id belongs to
                                                        // an included layout that gets its own binding
                                                        // below.
                                                        View starCountView = ViewBindings.findChildViewById(root, R.id.layoutStarCount);
                                                        if (starCountView != null) {
                                                            // StarCountBinding.bind does its own lookups inside
                                                            // the included view, so the star counter's children
                                                            // are checked separately from this chain.
                                                            StarCountBinding starCount = StarCountBinding.bind(starCountView);
                                                            missingId = R.id.lottieColorful;
                                                            LottieAnimationView lottieColorful = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottieColorful);
                                                            if (lottieColorful != null) {
                                                                missingId = R.id.textGoal;
                                                                TextView textGoal = (TextView) ViewBindings.findChildViewById(root, R.id.textGoal);
                                                                if (textGoal != null) {
                                                                    missingId = R.id.textNumber1;
                                                                    AppCompatTextView textNumber1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textNumber1);
                                                                    if (textNumber1 != null) {
                                                                        missingId = R.id.textNumber2;
                                                                        AppCompatTextView textNumber2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textNumber2);
                                                                        if (textNumber2 != null) {
                                                                            missingId = R.id.textNumber3;
                                                                            AppCompatTextView textNumber3 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textNumber3);
                                                                            if (textNumber3 != null) {
                                                                                missingId = R.id.textOpt1;
                                                                                AppCompatTextView textOpt1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textOpt1);
                                                                                if (textOpt1 != null) {
                                                                                    missingId = R.id.textOpt2;
                                                                                    AppCompatTextView textOpt2 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textOpt2);
                                                                                    if (textOpt2 != null) {
                                                                                        missingId = R.id.textOpt3;
                                                                                        AppCompatTextView textOpt3 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textOpt3);
                                                                                        if (textOpt3 != null) {
                                                                                            missingId = R.id.viewDisable;
                                                                                            ConstraintLayout viewDisable = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.viewDisable);
                                                                                            if (viewDisable != null) {
                                                                                                // Reached only when every lookup above returned
                                                                                                // non-null. The root is cast to ConstraintLayout, so
                                                                                                // the layout's top element has to be one or this
                                                                                                // throws ClassCastException.
                                                                                                return new MathFootballBinding((ConstraintLayout) root, imageBack, imageBall, layoutBanner, layoutNumber, layoutOpt1, layoutOpt2, layoutOpt3, starCount, lottieColorful, textGoal, textNumber1, textNumber2, textNumber3, textOpt1, textOpt2, textOpt3);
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
                        }
                    }
                }
            }
        }
        // Only reached after some lookup failed; getResourceName turns the numeric id into its
        // readable package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        // Signals a layout that lacks a required view as a NullPointerException whose message
        // carries the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
