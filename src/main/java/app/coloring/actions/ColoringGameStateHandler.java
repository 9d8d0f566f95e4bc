/*
 * Callback that receives an ActivityCategory, stores it as the coloring activity's coloringType
 * and then rebuilds that activity's picture list.
 */
package app.coloring.actions;

import app.learn.model.ActivityCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;

public final class ColoringGameStateHandler extends Lambda<Unit> implements Function1<ActivityCategory, Unit> {
    public final ColoringGameActivity activity;

    public ColoringGameStateHandler(ColoringGameActivity coloringGameActivity) {
        super(1);
        this.activity = coloringGameActivity;
    }

    @Override
    public Unit invoke(ActivityCategory obj) {
        ActivityCategory activityCategory = (ActivityCategory) obj;
        // A null category fails this check before the activity is touched.
        Intrinsics.checkNotNullParameter(activityCategory, "it");
        ColoringGameActivity coloringGameActivity = this.activity;
        // The category is stored first, so setupPictureList runs only after the new value is in
        // place.
        coloringGameActivity.coloringType = activityCategory;
        coloringGameActivity.setupPictureList();
        return Unit.INSTANCE;
    }
}
