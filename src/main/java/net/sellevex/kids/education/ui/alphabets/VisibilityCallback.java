/*
 * Maps a fixed code to one visibility change on the four letter tiles of AlphaPracticeActivity and
 * runs as the completion action that fadeAlphaLayouts passes to each fade. Codes 0 to 3 set
 * layoutAlpha1 to layoutAlpha4 GONE after a fade-out, and codes 4 to 7 set the same tiles VISIBLE
 * after a fade-in.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class VisibilityCallback extends Lambda<Unit> implements Function1<Unit, Unit> {
    /**
     * Selects both the tile and the target visibility. It must lie in 0 to 7, because any other
     * value reaches the default branch and throws NullPointerException.
     */
    public final int index;
    /**
     * Held as Object and cast to AlphaPracticeActivity on each invoke, so a wrong type fails with
     * ClassCastException only when the callback runs.
     */
    public final Object activity;

    /**
     * Ignores its Unit argument and returns Unit.INSTANCE for every valid code.
     */
    public final Unit invoke(Unit it) {
        switch(this.index) {
            case 0:
                View layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha1);
                layout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 1:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha2);
                layout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 2:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha3);
                layout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 3:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha4);
                layout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 4:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha1);
                layout.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 5:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha2);
                layout.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 6:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha3);
                layout.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            case 7:
                layout = ((AlphaPracticeActivity)this.activity)._$_findCachedViewById(R.id.layoutAlpha4);
                layout.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public VisibilityCallback(int index, Object activity) {
        super(1);
        this.index = index;
        this.activity = activity;
    }
}
