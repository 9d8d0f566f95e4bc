/*
 * Starts the closing half of the match popup. It plays the zoom-out animation on the picture and
 * its ray, then schedules PopupDismissAction one second later so the animation runs before the
 * layout is hidden. The advance flag is only passed along; it tells the dismiss step whether to
 * celebrate the win.
 */
package app.memory.board;

import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.memory.MemoryMatchingActivity;
import net.sellevex.kids.vietnames.R;

public final class PopupShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final MemoryMatchingActivity activity;
    public final boolean advance;

    @Override
    public Unit invoke() {
        MemoryMatchingActivity activity = this.activity;
        boolean advance = this.advance;
        int i = MemoryMatchingActivity.STATIC_MARKER;
        // START:: Pop up Animation zoom out
        AppCompatImageView appCompatImageView = (AppCompatImageView) activity.
                findViewCached(R.id.imagePicturePop);
        appCompatImageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoomout));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) activity.
                findViewCached(R.id.imagePopRay);
        // This zoomout replaces the rotate animation the ray has been running since the reveal.
        appCompatImageView2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoomout));
        // END
        activity.runDelayed(new PopupDismissAction(activity, advance), 1000L);
        return Unit.INSTANCE;
    }

    public PopupShowAction(MemoryMatchingActivity memoryMatchingActivity, boolean z) {
        super(0);
        this.activity = memoryMatchingActivity;
        this.advance = z;
    }
}
