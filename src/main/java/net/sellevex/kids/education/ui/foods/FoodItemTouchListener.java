/*
 * Touch callback for the draggable food item, built by FoodSortingActivity.loadRandomItem with the
 * shuffled list whose first entry is the food now shown. Each call resolves that name as a raw
 * resource, hands the id to SoundPlayer2, then stops the hand guide that the activity's delayed
 * task started.
 */
package net.sellevex.kids.education.ui.foods;

import android.view.View;

import app.core.AppContext;

import app.audio.SoundPlayer2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

// Plays the sound named after the food when the drag item is touched and hides the hand guide.
public final class FoodItemTouchListener extends Lambda implements Function1 {
    public final ArrayList<String> list;
    public final FoodSortingActivity activity;

    @Override
    public final Object invoke(Object obj) {
        int rawResId;
        // CollectionsKt.first throws NoSuchElementException if the list is empty.
        String name = CollectionsKt.first(this.list);
        try {
            rawResId = AppContext.application.getResources().getIdentifier(name, "raw", AppContext.application.getPackageName());
        } catch (Exception unused) {
            // A lookup that throws ends like a name with no matching resource, because
            // getIdentifier also returns 0 then; id 0 is what the player receives.
            rawResId = 0;
        }
        SoundPlayer2.Companion.play(rawResId, null);
        // Only a visible guide is cleared, so touches made before the guide appears, or after it
        // is gone, change no view.
        if (this.activity.getBinding().imageHandGuide.getVisibility() == View.VISIBLE) {
            this.activity.getBinding().imageHandGuide.clearAnimation();
            this.activity.getBinding().imageHandGuide.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public FoodItemTouchListener(ArrayList<String> arrayList, FoodSortingActivity foodSortingActivity) {
        super(1);
        this.list = arrayList;
        this.activity = foodSortingActivity;
    }
}
