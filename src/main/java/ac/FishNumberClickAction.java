package ac;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.education.ui.number.NumberCompareActivity;
import net.sellevex.kids.vietnames.R;

/**
 * A tap on an answer fish. The count of the group on screen is right: the first group hands over
 * to the second, the second brings the result and the comparison. A wrong number shakes.
 */
public final class FishNumberClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int number;
    public final View view;
    public final NumberCompareActivity activity;

    public FishNumberClickAction(int number, View view, NumberCompareActivity activity) {
        super(1);
        this.number = number;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        NumberCompareActivity activity = this.activity;
        int count = activity.direction == 1 ? activity.firstCount : activity.secondCount;
        if (this.number != count) {
            SoundPlayer2.Companion.playWrong();
            YoYo.with(Techniques.Shake).playOn(this.view);
            return Unit.INSTANCE;
        }
        SoundPlayer2.Companion.playCount(this.number);
        activity.findCachedView(R.id.layoutAns1).setEnabled(false);
        activity.findCachedView(R.id.layoutAns2).setEnabled(false);
        activity.findCachedView(R.id.layoutAns3).setEnabled(false);
        if (activity.direction == 1) {
            activity.direction = 2;
            activity.prepareQuestion();
        } else {
            NumberCompareActivity.scheduleNextRound(this.number, activity);
        }
        return Unit.INSTANCE;
    }
}
