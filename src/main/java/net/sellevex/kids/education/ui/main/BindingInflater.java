/*
 * Inflates the parents screen layout and builds an ActivityParentsBinding from it, as a Kotlin
 * one-argument function object. invoke checks the eleven required child views one after another,
 * and the first one not found stops the chain. It then throws a NullPointerException that names
 * the missing view's resource. ParentsActivity passes INSTANCE to its base class as the factory
 * that turns a LayoutInflater into its binding.
 */
package net.sellevex.kids.education.ui.main;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import databinding.ActivityParentsBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance is enough because invoke keeps no state between calls.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    /**
     * Arity 1, the owning binding class, the function name and its JVM signature describe the
     * referenced inflate function to Kotlin's reflection support; the final 0 is the flags value.
     */
    public BindingInflater() {
        super(1, ActivityParentsBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lnet/sellevex/kids/education/databinding/ActivityParentsBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-LayoutInflater argument fails this cast with ClassCastException, and a null
        // argument is rejected by the check on the next line.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the returned root stands alone; it is
        // cast to ConstraintLayout when the binding is built.
        View view = layoutInflater.inflate(R.layout.activity_parents, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.imageBack;
        // Before each lookup, id is set to the view about to be searched, so when a lookup returns
        // null, id still names that view. For example, if imageCode3 is absent, id was set to
        // R.id.imageCode3 just before its lookup and is left unchanged after the nested ifs.
        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBack);
        if (imageBack != null) {
            id = R.id.imageCode1;
            AppCompatImageView imageCode1 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCode1);
            if (imageCode1 != null) {
                id = R.id.imageCode2;
                AppCompatImageView imageCode2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCode2);
                if (imageCode2 != null) {
                    id = R.id.imageCode3;
                    AppCompatImageView imageCode3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCode3);
                    if (imageCode3 != null) {
                        id = R.id.imageCode4;
                        AppCompatImageView imageCode4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCode4);
                        if (imageCode4 != null) {
                            id = R.id.imageCode5;
                            AppCompatImageView imageCode5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCode5);
                            if (imageCode5 != null) {
                                id = R.id.imageCode6;
                                AppCompatImageView imageCode6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCode6);
                                if (imageCode6 != null) {
                                    id = R.id.imageCode7;
                                    AppCompatImageView imageCode7 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                            R.id.imageCode7);
                                    if (imageCode7 != null) {
                                        id = R.id.imageCode8;
                                        AppCompatImageView imageCode8 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                R.id.imageCode8);
                                        if (imageCode8 != null) {
                                            id = R.id.imageCode9;
                                            AppCompatImageView imageCode9 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                    R.id.imageCode9);
                                            if (imageCode9 != null) {
                                                id = R.id.textCode;
                                                AppCompatTextView textCode = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.textCode);
                                                if (textCode != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root view itself becomes the binding's root.
                                                    return new ActivityParentsBinding((ConstraintLayout) view,
                                                            imageBack, imageCode1, imageCode2, imageCode3,
                                                            imageCode4, imageCode5, imageCode6, imageCode7,
                                                            imageCode8, imageCode9, textCode);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; Resources.getResourceName gives the full
        // package:type/entry name of that id, which goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
