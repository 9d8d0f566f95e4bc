/*
 * Sizes the items of the fish RecyclerView from the list's measured height, then tells the adapter
 * to redraw. Item size starts at half the height and drops to a third when the largest number,
 * halved, exceeds how many half-height items fit across the screen. When half the height is 0,
 * nothing changes.
 */
package app.number.animation;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.learn.adapter.MathFishAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.sellevex.kids.vietnames.R;

public final class FishLayoutRunnable implements Runnable {
    public final SpellingMatchOwner wrapper;

    public FishLayoutRunnable(SpellingMatchOwner spellingMatchOwner) {
        this.wrapper = spellingMatchOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // numberList's largest value, or 0 for an empty list, is halved and rounded up. For
        // example, 9 gives ceil(4.5) = 5.0.
        Integer value = CollectionsKt.maxOrNull(this.wrapper.activity.numberList);
        float ceil = (float) Math.ceil((value != null ? value.intValue() : 0) / 2.0f);
        RecyclerView recyclerView = (RecyclerView) this.wrapper.activity.findCachedView(R.id.recyclerFish);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerFish");
        // The default item size is half the RecyclerView height in pixels; integer division drops
        // any remainder.
        int height = recyclerView.getHeight() / 2;
        if (height > 0) {
            Activity activity = this.wrapper.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // Use smaller items when one row of half-height items does not fit the screen width
            if (ceil > displayMetrics.widthPixels / height) {
                RecyclerView recyclerView2 = (RecyclerView) this.wrapper.activity.findCachedView(R.id.recyclerFish);
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerFish");
                height = recyclerView2.getHeight() / 3;
            }
            MathFishAdapter mathFishAdapter = this.wrapper.activity.fishAdapter;
            if (mathFishAdapter != null) {
                // The adapter may not exist yet; the size and the refresh apply only when it does.
                mathFishAdapter.itemSize = height;
            }
            if (mathFishAdapter != null) {
                mathFishAdapter.notifyDataSetChanged();
            }
        }
    }

    public FishLayoutRunnable(net.sellevex.kids.education.ui.number.NumberMathFishActivity activity) {
        // Builds a new SpellingMatchOwner around the activity for the main constructor.
        this(new SpellingMatchOwner(activity));
    }
}
