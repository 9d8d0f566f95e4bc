/*
 * newInstance stores the game-over flag in the arguments bundle. initData reads the flag back,
 * sets the result text and plays the matching sound, and initListeners wires the single button,
 * which picks onReplay or onContinue by the same flag. Both callbacks are public fields that the
 * caller sets after creating the dialog.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.audio.SoundPlayer2;
import app.ui.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.sellevex.kids.vietnames.R;

/**
 * The end-of-round dialog of the whack-a-mole game. Game over shows "try again" and its button
 * hands on to onReplay; a win claps and its button hands on to onContinue. The dialog closes
 * before the callback runs.
 */
public final class ResultDialog extends BaseDialogFragment {
    /**
     * Defaults to true, so a dialog with no arguments, or without the key, behaves as game over.
     */
    public boolean isGameOver = true;
    public Function1<? super Unit, Unit> onContinue;
    public Function1<? super Unit, Unit> onReplay;

    public static final class Companion {
        public static ResultDialog newInstance(boolean isGameOver) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_GAME_OVER", isGameOver);
            ResultDialog dialog = new ResultDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "ResultDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_result;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.isGameOver = bundle.getBoolean("IS_GAME_OVER", true);
        }
        // getView is used without a null check, so initData must run only after the dialog's view
        // exists.
        View view = getView();
        ((TextView) view.findViewById(R.id.textResult)).setText(this.isGameOver ? R.string.result_try_again : R.string.result_well_done);
        SoundPlayer2.playSound(this.isGameOver ? R.raw.tryagain : R.raw.clap, null);
    }

    @Override
    public void initListeners() {
        getView().findViewById(R.id.buttonResult).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            Function1<? super Unit, Unit> action = this.isGameOver ? this.onReplay : this.onContinue;
            // If the chosen callback is null, the click only closes the dialog.
            if (action != null) {
                action.invoke(Unit.INSTANCE);
            }
        });
    }
}
