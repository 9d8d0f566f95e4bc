/*
 * Wraps a smiley count view. bind passes the view to the private constructor, which finds the
 * smiley image and the count text by id once; getRoot returns the view given to bind.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.sellevex.kids.vietnames.R;

/** View binding of layout_smiley_count: a smiley and the count beside it. */
public final class LayoutSmileyCountBinding implements ViewBinding {
    public final View root;
    public final AppCompatImageView imageSmiley;
    public final AppCompatTextView textSmileyCount;

    private LayoutSmileyCountBinding(View root) {
        this.root = root;
        // Each lookup gives null if no child of root has that id.
        this.imageSmiley = root.findViewById(R.id.imageSmiley);
        this.textSmileyCount = root.findViewById(R.id.textSmileyCount);
    }

    public static LayoutSmileyCountBinding bind(View view) {
        return new LayoutSmileyCountBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
