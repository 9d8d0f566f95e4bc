/*
 * Wraps a star count view. bind hands the view to the private constructor, which finds the star
 * image and the count text by id once; getRoot returns that same view.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.sellevex.kids.vietnames.R;

/** View binding of a star count: the star and the count beside it. */
public final class StarCountBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView imageStar;
    public final AppCompatTextView textStarCount;

    private StarCountBinding(View root) {
        this.root = root;
        this.imageStar = root.findViewById(R.id.imageStar);
        // Stays null when the view has no child with this id.
        this.textStarCount = root.findViewById(R.id.textStarCount);
    }

    public static StarCountBinding bind(View view) {
        return new StarCountBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
