// Stand-in for the maker's AGTextView (its app-base widget library, not to be had here): a plain text view, own code.
package net.sellevex.appbase.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view; the screens only set its text and visibility. */
public class AGTextView extends AppCompatTextView {
    public AGTextView(Context context) {
        super(context);
    }

    public AGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
