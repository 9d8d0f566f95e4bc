/*
 * Refreshes the toy shop's diamond counter when called with a Unit result: it reloads the diamond
 * total from AppPreferences into the owner's enclosing activity and writes that number into
 * textDiamondCount.
 */
package app.reward.screen;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

public final class DiamondCountUpdater extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ToyShopActivity.OpenDialogAction owner;

    public DiamondCountUpdater(ToyShopActivity.OpenDialogAction owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        // The field is updated before the text, and the text is built from the field, so both end
        // up holding the stored value.
        this.owner.this$0.diamonds = AppPreferences.instance.getDiamond();
        TextView textDiamondCount = (AppCompatTextView) this.owner.this$0.findViewCached(R.id.textDiamondCount);
        Intrinsics.checkNotNullExpressionValue(textDiamondCount, "textDiamondCount");
        textDiamondCount.setText(String.valueOf(this.owner.this$0.diamonds));
        return Unit.INSTANCE;
    }
}
