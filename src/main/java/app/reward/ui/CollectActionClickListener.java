/*
 * Turns the answer to a rewarded offer into dialog changes on the owner reached through
 * CollectHost. A non-null answer adds the reward to the stored diamond count and swaps the close
 * and watch controls for an animated collect button. A null answer just dismisses the owner.
 */
package app.reward.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class CollectActionClickListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CollectHost outer;

    @Override
    public Unit invoke(Boolean rewardItem) {
        // Any non-null Boolean takes this branch, including false; only null goes to dismissal.
        if (rewardItem != null) {
            AppPreferences prefs = AppPreferences.instance;
            // Adds rewardAmount to the diamonds already stored, e.g. 40 stored plus a reward of 10
            // saves 50.
            prefs.setDiamond(prefs.getDiamond() + outer.owner.rewardAmount);
            ImageView img = (AppCompatImageView) outer.owner.findCachedView(R.id.imageClose);
            // GONE removes the close button, so the user can't leave before collecting.
            img.setVisibility(View.GONE);

            img = (AppCompatImageView) outer.owner.findCachedView(R.id.buttonWatch);
            // INVISIBLE hides the watch button but keeps its space in the layout, so the other
            // views don't move.
            img.setVisibility(View.INVISIBLE);

            TextView text = (AppCompatTextView) outer.owner.findCachedView(R.id.textCollect);

            StringBuilder builder = new StringBuilder();

            String collectText = AppContext.application.getString(R.string.collect);

            // The label is the collect string, a space, then the amount, e.g. the collect word
            // followed by " 10".
            text.setText(builder.append(collectText).append(' ').append(outer.owner.rewardAmount).toString());
            ViewGroup group = (ConstraintLayout) outer.owner.findCachedView(R.id.buttonCollect);
            group.setVisibility(View.VISIBLE);

            // This second lookup returns the same view from the owner's cache, so the animation
            // runs on the button just shown.
            ConstraintLayout layout = (ConstraintLayout) outer.owner.findCachedView(R.id.buttonCollect);
            Animation zoom = AnimationUtils.loadAnimation(outer.owner.getActivity(), R.anim.zoomin_zoomout);
            layout.startAnimation(zoom);

        } else {
            // With no answer there is nothing to collect, so the dialog simply closes.
            outer.owner.dismiss();
        }

        return Unit.INSTANCE;
    }

    public CollectActionClickListener(CollectHost outer) {
        super(1);
        this.outer = outer;
    }
}
