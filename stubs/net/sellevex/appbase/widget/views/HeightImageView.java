// Stand-in for the maker's HeightImageView (its app-base widget library, not to be had here): a plain image view, own code.
package net.sellevex.appbase.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view; the jigsaw rows only set its image. */
public class HeightImageView extends AppCompatImageView {
    public HeightImageView(Context context) {
        super(context);
    }

    public HeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
