/*
 * Wraps a star row. bind casts the given view to ConstraintLayout, and the private constructor
 * finds the five star images by id once; getRoot returns that layout.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.sellevex.kids.vietnames.R;

/** View binding of layout_star: a row of five stars. */
public final class LayoutStarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageStar1;
    public final AppCompatImageView imageStar2;
    public final AppCompatImageView imageStar3;
    public final AppCompatImageView imageStar4;
    public final AppCompatImageView imageStar5;

    private LayoutStarBinding(ConstraintLayout root) {
        this.root = root;
        // The stars are the fields imageStar1 to imageStar5, not an array, so code that fills
        // stars in order must name each one.
        this.imageStar1 = root.findViewById(R.id.imageStar1);
        this.imageStar2 = root.findViewById(R.id.imageStar2);
        this.imageStar3 = root.findViewById(R.id.imageStar3);
        this.imageStar4 = root.findViewById(R.id.imageStar4);
        this.imageStar5 = root.findViewById(R.id.imageStar5);
    }

    public static LayoutStarBinding bind(View view) {
        // Throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new LayoutStarBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
