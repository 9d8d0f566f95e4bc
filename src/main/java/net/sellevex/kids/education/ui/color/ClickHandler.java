/*
 * Routes click events from the color hat screen to that screen's activity, using one function
 * class for five targets. The constructor stores a target index and the activity. invoke() picks
 * its branch by that index: 0 runs back navigation, 1 switches from the hat scene to the question
 * scene, and 2 to 4 each pass the tapped option view to ColorMagicHatActivity.onOptionClicked. The
 * activity is stored as a plain Object and cast to ColorMagicHatActivity in each branch.
 */
package net.sellevex.kids.education.ui.color;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.DisableOptionsAction;
import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Chooses the branch in invoke(): 0 is back, 1 is the hat, and 2 to 4 are the three option
     * images, matching the order in which initObservers wires them.
     */
    public final int index;
    /**
     * Held as Object and cast on each click, so it must be a ColorMagicHatActivity or the cast
     * throws ClassCastException.
     */
    public final Object activity;

    @Override
    public final Unit invoke(View view) {
        int i = this.index;
        if (i == 0) {
            ((ColorMagicHatActivity) this.activity).onBackPressed();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ColorMagicHatActivity colorActivity = (ColorMagicHatActivity) this.activity;
            int initialState = ColorMagicHatActivity.INITIAL_STATE;
            // The hat tap hides the fun scene and the cannon, and shows the question panel, the
            // option row and the object image.
            ConstraintLayout constraintLayout = (ConstraintLayout) colorActivity.getView(R.id.layoutFun);
            constraintLayout.setVisibility(View.INVISIBLE);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) colorActivity.getView(R.id.layoutQuestion);
            constraintLayout2.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout3 = (ConstraintLayout) colorActivity.getView(R.id.layoutCannon);
            constraintLayout3.setVisibility(View.INVISIBLE);
            LinearLayout linearLayout = (LinearLayout) colorActivity.getView(R.id.layoutOption);
            // 0 is View.VISIBLE.
            linearLayout.setVisibility(0);
            AppCompatImageView appCompatImageView = (AppCompatImageView) colorActivity.getView(R.id.imageObject);
            appCompatImageView.setVisibility(0);
            // The object image zooms in over 500 ms while the sparkle sound plays.
            Animation loadAnimation = AnimationUtils.loadAnimation(colorActivity, R.anim.zoom);
            loadAnimation.setDuration(500);
            ((AppCompatImageView) colorActivity.getView(R.id.imageObject)).startAnimation(loadAnimation);
            try {
                // If the player can't be created or started, the failure is only logged, so the
                // scene change still goes ahead.
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.random_effect_sparkle);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // DisableOptionsAction is scheduled 500 ms later, the same length as the zoom above.
            colorActivity.runDelayed(new DisableOptionsAction(colorActivity), 500L);
            LinearLayout linearLayout2 = (LinearLayout) colorActivity.getView(R.id.layoutOption);
            int childCount = linearLayout2.getChildCount();
            // Each option child is set to 4, which is View.INVISIBLE. The row itself stays visible
            // and keeps its layout space, but its items are not shown yet.
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = ((LinearLayout) colorActivity.getView(R.id.layoutOption)).getChildAt(i2);
                childAt.setVisibility(4);
            }
            return Unit.INSTANCE;
        } else if (i == 2) {
            ColorMagicHatActivity colorActivity = (ColorMagicHatActivity) this.activity;
            // Branches 2 to 4 differ only in which option view arrives here. The answer check
            // reads that view's tag.
            ColorMagicHatActivity.onOptionClicked(colorActivity, view);
            return Unit.INSTANCE;
        } else if (i == 3) {
            ColorMagicHatActivity colorActivity = (ColorMagicHatActivity) this.activity;
            ColorMagicHatActivity.onOptionClicked(colorActivity,
                    view
            );
            return Unit.INSTANCE;
        } else if (i == 4) {
            ColorMagicHatActivity colorActivity = (ColorMagicHatActivity) this.activity;
            ColorMagicHatActivity.onOptionClicked(colorActivity,
                    view
            );
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public ClickHandler(int index, Object activity) {
        // The 1 is the arity of the Kotlin function, a single View argument.
        super(1);
        this.index = index;
        this.activity = activity;
    }
}
