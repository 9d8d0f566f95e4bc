/*
 * Binds the parents' gate screen: nine numbered code images, a code text view, a back image and
 * the root, all final and set once by the constructor. inflate delegates to BindingInflater and
 * casts its result, and getRoot returns the root layout.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.sellevex.kids.education.ui.main.BindingInflater;

/**
 * View binding of activity_parents (the parents' gate), with the views ParentsActivity reads;
 * ui.main.BindingInflater looks them up and builds it.
 */
public final class ActivityParentsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageBack;
    /**
     * The nine code images, numbered 1 to 9, are separate fields rather than an array, so code
     * that handles their taps must name each one.
     */
    public final AppCompatImageView imageCode1;
    public final AppCompatImageView imageCode2;
    public final AppCompatImageView imageCode3;
    public final AppCompatImageView imageCode4;
    public final AppCompatImageView imageCode5;
    public final AppCompatImageView imageCode6;
    public final AppCompatImageView imageCode7;
    public final AppCompatImageView imageCode8;
    public final AppCompatImageView imageCode9;
    /**
     * The one text view here, kept apart from the nine code images.
     */
    public final AppCompatTextView textCode;

    /**
     * Assigns every argument as given, in field order, without checking for null.
     */
    public ActivityParentsBinding(ConstraintLayout rootView, AppCompatImageView imageBack, AppCompatImageView imageCode1,
            AppCompatImageView imageCode2, AppCompatImageView imageCode3, AppCompatImageView imageCode4,
            AppCompatImageView imageCode5, AppCompatImageView imageCode6, AppCompatImageView imageCode7,
            AppCompatImageView imageCode8, AppCompatImageView imageCode9, AppCompatTextView textCode) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageCode1 = imageCode1;
        this.imageCode2 = imageCode2;
        this.imageCode3 = imageCode3;
        this.imageCode4 = imageCode4;
        this.imageCode5 = imageCode5;
        this.imageCode6 = imageCode6;
        this.imageCode7 = imageCode7;
        this.imageCode8 = imageCode8;
        this.imageCode9 = imageCode9;
        this.textCode = textCode;
    }

    public static ActivityParentsBinding inflate(LayoutInflater inflater) {
        // The cast assumes BindingInflater.INSTANCE builds an ActivityParentsBinding; any other
        // type throws ClassCastException.
        return (ActivityParentsBinding) BindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
