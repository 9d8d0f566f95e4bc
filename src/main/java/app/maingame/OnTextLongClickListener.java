/*
 * On a click, shows the textLongClick hint on MainGameActivity and asks the activity to run a
 * local zero-argument lambda after a 2000 delay through runDelayed. That lambda hides the hint
 * again. The clicked view itself is never consulted.
 */
package app.maingame;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import net.sellevex.kids.education.ui.main.MainGameActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnTextLongClickListener implements View.OnClickListener {
    public final MainGameActivity activity;

    @Override
    public final void onClick(View v) {
        TextView textLongClick = (AppCompatTextView) this.activity.findViewCached(R.id.textLongClick);
        Intrinsics.checkNotNullExpressionValue(textLongClick, "textLongClick");
        // Made visible first; the delayed task below is the only step here that hides it again.
        textLongClick.setVisibility(View.VISIBLE);
        // Hides the hint text again once the delay has passed
        final class HideLongClickText extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                // Looks the view up again when the delay fires instead of capturing the one found
                // in onClick.
                TextView hintText = (AppCompatTextView) OnTextLongClickListener.this.activity.findViewCached(R.id.textLongClick);
                Intrinsics.checkNotNullExpressionValue(hintText, "textLongClick");
                hintText.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            public HideLongClickText() {
                // Arity 0 for the Kotlin Lambda base, matching Function0.
                super(0);
            }
        }
        // A new lambda instance is scheduled on every click.
        this.activity.runDelayed(new HideLongClickText(), 2000L);
    }

    public OnTextLongClickListener(MainGameActivity activity) {
        this.activity = activity;
    }
}
