/*
 * Listens to the animation that flies a copy of a tapped object in the collection screen. When it
 * ends, it hides the copy layout (4 is View.INVISIBLE) and clears any view animation on it. It
 * then empties the activity's whole layoutAnimation container, which removes this copy along with
 * any other copies still in it.
 */
package app.alphabet;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.sellevex.kids.education.ui.alphabets.AlphaCollectionActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionAnimEndListener extends AnimatorListenerAdapter {
    public final AlphaCollectionActivity activity;
    public final ConstraintLayout layout;

    public CollectionAnimEndListener(AlphaCollectionActivity alphaCollectionActivity, ConstraintLayout constraintLayout) {
        this.activity = alphaCollectionActivity;
        this.layout = constraintLayout;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        super.onAnimationEnd(animator);
        this.layout.setVisibility(4);
        this.layout.clearAnimation();
        ((ConstraintLayout) this.activity.findViewCached(R.id.layoutAnimation)).removeAllViews();
    }
}
