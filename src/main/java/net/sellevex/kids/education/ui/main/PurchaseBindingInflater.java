/*
 * Builds the purchase screen's view binding. It is packaged as a Kotlin one-argument function, so
 * it can be passed wherever a LayoutInflater-to-binding function is expected. invoke inflates
 * activity_purchase and then looks up the five required children one after another. Once all five
 * are found, they are wrapped in an ActivityPurchaseBinding. The first lookup that returns null
 * stops the chain, and invoke throws an exception naming that view's resource.
 */
package net.sellevex.kids.education.ui.main;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import gb.ActivityPurchaseBinding;

import net.sellevex.kids.vietnames.R;

/**
 * Binding factory passed to PurchaseActivity's constructor. It inflates activity_purchase with no
 * parent and requires all five views.
 */
public final class PurchaseBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The class has no fields of its own, so this one instance can serve every inflation.
     */
    public static final PurchaseBindingInflater INSTANCE = new PurchaseBindingInflater();

    public PurchaseBindingInflater() {
        // The arity of 1, the owner class, the method name and the JVM signature describe
        // ActivityPurchaseBinding.inflate(LayoutInflater) as the referenced function. They are
        // what the reference reports about itself; invoke never reads them.
        super(1, ActivityPurchaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/sellevex/kids/education/databinding/ActivityPurchaseBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null argument is rejected here, before any inflation, with an exception naming the
        // parameter "p0".
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // unattached, for the caller to install as the screen's content.
        View root = inflater.inflate(R.layout.activity_purchase, null, false);
        // missingId follows the lookup order imageBack, imageBuyMonthly, imageBuyYearly,
        // textPriceMonthly, textPriceYearly, so the exception names the first absent view.
        int missingId = R.id.imageBack;
        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBack);
        if (imageBack != null) {
            missingId = R.id.imageBuyMonthly;
            AppCompatImageView imageBuyMonthly = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBuyMonthly);
            if (imageBuyMonthly != null) {
                missingId = R.id.imageBuyYearly;
                AppCompatImageView imageBuyYearly = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageBuyYearly);
                if (imageBuyYearly != null) {
                    missingId = R.id.textPriceMonthly;
                    AppCompatTextView textPriceMonthly = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textPriceMonthly);
                    if (textPriceMonthly != null) {
                        missingId = R.id.textPriceYearly;
                        AppCompatTextView textPriceYearly = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.textPriceYearly);
                        if (textPriceYearly != null) {
                            // The layout root must be a ConstraintLayout. Any other root type
                            // fails this cast.
                            return new ActivityPurchaseBinding((ConstraintLayout) root, imageBack, imageBuyMonthly, imageBuyYearly, textPriceMonthly, textPriceYearly);
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName gives the full
        // "package:type/name" form of missingId. For example, if only imageBuyYearly is absent,
        // missingId holds R.id.imageBuyYearly and the name ends in "id/imageBuyYearly".
        String resourceName = root.getResources().getResourceName(missingId);
        // The error surfaces as a NullPointerException carrying that resource name, rather than as
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
