// Stand-in for the maker's AGButton (its app-base widget library, not to be had here): a plain button, own code.
package net.sellevex.appbase.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button; the screens only set its text and tag. */
public class AGButton extends AppCompatButton {
    public AGButton(Context context) {
        super(context);
    }

    public AGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
