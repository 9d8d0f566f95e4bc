/*
 * Handles a touch on one numbered fish by speaking its number and storing that fish's sprite
 * drawable in the activity's fishDrawable field. On the first touch only, it stops and hides the
 * hand guide and clears showHandGuide, so later touches skip that step.
 */
package net.sellevex.kids.education.ui.number;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.audio.SoundPlayer2;

import net.sellevex.kids.vietnames.R;

import kotlin.Unit;

public final class FishTouchHandler extends Lambda implements Function1 {
    public final int fishNumber;
    public final NumberFishingActivity activity;
    public final View fishView;

    public FishTouchHandler(int fishNumber, NumberFishingActivity activity, View fishView) {
        super(1);

        this.fishNumber = fishNumber;
        this.activity = activity;
        this.fishView = fishView;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SoundPlayer2.Companion.playNumber(fishNumber);

        AppCompatImageView fishSprite = (AppCompatImageView) fishView.findViewById(R.id.imageFish);
        // The drawable is read from the touched fish's own imageFish child, so fishDrawable always
        // matches the fish touched most recently.
        activity.fishDrawable = fishSprite.getDrawable();

        if (activity.showHandGuide) {
            activity.showHandGuide = false;
            AppCompatImageView handGuide = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHandGuide);
            handGuide.clearAnimation();
            AppCompatImageView handGuideView = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHandGuide);
            handGuideView.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

}
