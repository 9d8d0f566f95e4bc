/*
 * Returns the cash register image on the toy shop screen to its resting picture each time this
 * no-argument callback runs. It first stops any frame animation the current drawable is playing,
 * then swaps in the pss_cash_register0 drawable through the activity's cached view lookup.
 */
package app.reward.screen;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

public final class CashRegisterResetTask extends Lambda<Unit> implements Function0<Unit> {
    public final ToyShopActivity activity;

    public CashRegisterResetTask(ToyShopActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ImageView imageCashRegister = (AppCompatImageView) this.activity.findViewCached(R.id.imageCashRegister);
        Intrinsics.checkNotNullExpressionValue(imageCashRegister, "imageCashRegister");
        Drawable drawable = imageCashRegister.getDrawable();
        // Only an AnimationDrawable can be stopped; any other drawable type, or no drawable at
        // all, becomes null here and the stop is skipped.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        ((AppCompatImageView) this.activity.findViewCached(R.id.imageCashRegister)).setImageResource(R.drawable.pss_cash_register0);
        return Unit.INSTANCE;
    }
}
