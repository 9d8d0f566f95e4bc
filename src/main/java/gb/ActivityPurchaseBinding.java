/*
 * Holds the purchase screen's views as final fields: a back image, two buy images and two price
 * texts, monthly and yearly. inflate delegates to PurchaseBindingInflater and casts its result,
 * and getRoot returns the root layout.
 */
package gb;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.sellevex.kids.education.ui.main.PurchaseBindingInflater;

/**
 * View binding of activity_purchase, with the views PurchaseActivity reads;
 * ui.main.PurchaseBindingInflater looks them up and builds it.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageBack;
    /**
     * Buy images and price texts come in monthly and yearly pairs that are matched only by their
     * names.
     */
    public final AppCompatImageView imageBuyMonthly;
    public final AppCompatImageView imageBuyYearly;
    public final AppCompatTextView textPriceMonthly;
    public final AppCompatTextView textPriceYearly;

    /**
     * Stores each view as passed, without checks.
     */
    public ActivityPurchaseBinding(ConstraintLayout rootView, AppCompatImageView imageBack, AppCompatImageView imageBuyMonthly,
            AppCompatImageView imageBuyYearly, AppCompatTextView textPriceMonthly, AppCompatTextView textPriceYearly) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageBuyMonthly = imageBuyMonthly;
        this.imageBuyYearly = imageBuyYearly;
        this.textPriceMonthly = textPriceMonthly;
        this.textPriceYearly = textPriceYearly;
    }

    public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
        // The cast assumes PurchaseBindingInflater builds an ActivityPurchaseBinding; anything
        // else throws ClassCastException.
        return (ActivityPurchaseBinding) PurchaseBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
