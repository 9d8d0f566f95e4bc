/*
 * A no-argument callback built with the second group's count: it shows the comparison layout,
 * enables the activity's buttons and gives each of the three sign images a click handler. Each
 * handler is told when it is made whether its sign is right, so a tap either plays wrong feedback
 * or records the answer.
 */
package ac;

import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.audio.SoundPlayer2;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberCompareActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Shows the smaller / bigger / equal signs. The sign that compares the first count with number
 * (the second count) goes between the groups and gives a star; another sign shakes.
 */
public final class ShowCompareAction extends Lambda<Unit> implements Function0<Unit> {
    public final int number;
    public final NumberCompareActivity activity;

    public ShowCompareAction(int number, NumberCompareActivity activity) {
        super(0);
        this.number = number;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        int first = this.activity.firstCount;
        // 0 is View.VISIBLE.
        this.activity.findCachedView(R.id.layoutCompare).setVisibility(0);
        this.activity.setButtonsEnabled(true);
        // For any two ints exactly one of the three tests holds, so one sign is right; with first
        // 3 and number 5 only imageSmaller is.
        onSign(R.id.imageSmaller, first < this.number);
        onSign(R.id.imageBigger, first > this.number);
        onSign(R.id.imageEqual, first == this.number);
        return Unit.INSTANCE;
    }

    /**
     * right is fixed when the handler is made; first was read once in invoke, so a later change to
     * firstCount does not move the right sign.
     */
    private void onSign(int id, boolean right) {
        NumberCompareActivity activity = this.activity;
        AndroidUtils.setOnClick(activity.findCachedView(id), (View view) -> {
            if (!right) {
                SoundPlayer2.Companion.playWrong();
                YoYo.with(Techniques.Shake).playOn(view);
                return Unit.INSTANCE;
            }
            // Buttons are turned off before addStar, the step that scores the round.
            activity.setButtonsEnabled(false);
            ((ImageView) activity.findCachedView(R.id.imageResultSign)).setImageDrawable(((ImageView) view).getDrawable());
            NumberCompareActivity.addStar(activity);
            return Unit.INSTANCE;
        });
    }
}
