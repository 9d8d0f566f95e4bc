/*
 * Closes the match popup. It hides the popup layout and stops the animations left on the picture
 * and ray views. When the popup belonged to the board's last pair, it then hands over to the win
 * celebration.
 */
package app.memory.board;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.memory.MemoryMatchingActivity;
import net.sellevex.kids.vietnames.R;

public final class PopupDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final MemoryMatchingActivity activity;
    public final boolean advance;

    @Override
    public Unit invoke() {
        ConstraintLayout constraintLayout = (ConstraintLayout) activity.
                findViewCached(R.id.layoutPicturePop);
        constraintLayout.setVisibility(View.GONE);
        AppCompatImageView appCompatImageView = (AppCompatImageView) activity.
                findViewCached(R.id.imagePicturePop);
        appCompatImageView.clearAnimation();
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) activity.
                findViewCached(R.id.imagePopRay);
        appCompatImageView2.clearAnimation();
        // advance carries the lastPair flag from MatchRevealAction. With the 2000 ms and 1000 ms
        // delays, the win starts about three seconds after the match, once the popup is gone.
        if (advance) {
            MemoryMatchingActivity.celebrateWin(activity);
        }
        return Unit.INSTANCE;
    }

    public PopupDismissAction(MemoryMatchingActivity memoryMatchingActivity, boolean z) {
        super(0);
        this.activity = memoryMatchingActivity;
        this.advance = z;
    }
}
