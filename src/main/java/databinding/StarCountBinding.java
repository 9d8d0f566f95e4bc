package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.sellevex.kids.vietnames.R;

/** View binding of layout_star_count: a star and the number of stars won. */
public final class StarCountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageStar;
    public final AppCompatTextView textStarCount;

    private StarCountBinding(ConstraintLayout root) {
        this.root = root;
        this.imageStar = root.findViewById(R.id.imageStar);
        this.textStarCount = root.findViewById(R.id.textStarCount);
    }

    public static StarCountBinding bind(View view) {
        return new StarCountBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
